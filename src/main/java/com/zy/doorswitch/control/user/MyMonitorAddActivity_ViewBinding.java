/*
 * Connects MyMonitorAddActivity's serial field, trial switch and add button to views found under a
 * root view, and sends add-button clicks to the activity's onClick; unbind clears all of it.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MyMonitorAddActivity_ViewBinding implements Unbinder {
  private MyMonitorAddActivity target;

  private View view7f080096;

  public MyMonitorAddActivity_ViewBinding(MyMonitorAddActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyMonitorAddActivity_ViewBinding(final MyMonitorAddActivity target, View source) {
    this.target = target;

    View view;
    target.etMonitorSerNum = Utils.findRequiredViewAsType(source, R.id.et_monitorSerNum, "field 'etMonitorSerNum'", EditText.class);
    target.swIsTry = Utils.findRequiredViewAsType(source, R.id.switch_isTry, "field 'swIsTry'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMonitorAddActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMonitorSerNum = null;
    target.swIsTry = null;

    // Removing the listener drops the button's reference to the captured activity.
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
  }
}
