/*
 * Connects MyPointsActivity's zone label, four total labels and two buttons to views found under a
 * root view, and sends clicks on either button to the activity's single onClick; unbind clears
 * every field and listener.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MyPointsActivity_ViewBinding implements Unbinder {
  private MyPointsActivity target;

  private View view7f080091;

  private View view7f080092;

  public MyPointsActivity_ViewBinding(MyPointsActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyPointsActivity_ViewBinding(final MyPointsActivity target, View source) {
    this.target = target;

    View view;
    target.tvCurZone = Utils.findRequiredViewAsType(source, R.id.tv0_curZone, "field 'tvCurZone'", TextView.class);
    target.tvMyPoints = Utils.findRequiredViewAsType(source, R.id.tvMyPoints, "field 'tvMyPoints'", TextView.class);
    target.tvTotalGet = Utils.findRequiredViewAsType(source, R.id.tv2_TotalGet, "field 'tvTotalGet'", TextView.class);
    target.tvTotalUse = Utils.findRequiredViewAsType(source, R.id.tv3_TotalUse, "field 'tvTotalUse'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_Reduce, "field 'tvReduce'", TextView.class);
    // Each button is both a bound field and a click source, so one required lookup serves both.
    // castView then checks that the view is a Button before assigning the field.
    view = Utils.findRequiredView(source, R.id.btn_PointsDetails, "field 'btnPointsDetails' and method 'onClick'");
    target.btnPointsDetails = Utils.castView(view, R.id.btn_PointsDetails, "field 'btnPointsDetails'", Button.class);
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rules button is wired the same way as the details button; onClick tells the two apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_PointsRule, "field 'btnPointsRule' and method 'onClick'");
    target.btnPointsRule = Utils.castView(view, R.id.btn_PointsRule, "field 'btnPointsRule'", Button.class);
    view7f080092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPointsActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurZone = null;
    target.tvMyPoints = null;
    target.tvTotalGet = null;
    target.tvTotalUse = null;
    target.tvReduce = null;
    target.btnPointsDetails = null;
    target.btnPointsRule = null;

    // Both listeners are removed so neither button keeps a reference to the captured activity.
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f080092.setOnClickListener(null);
    view7f080092 = null;
  }
}
