/*
 * Connects MyMonitorsActivity's list and refresh layout to views found under a root view, and
 * sends add-button clicks to the activity's onClick; unbind clears all of it.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MyMonitorsActivity_ViewBinding implements Unbinder {
  private MyMonitorsActivity target;

  private View view7f080096;

  public MyMonitorsActivity_ViewBinding(MyMonitorsActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyMonitorsActivity_ViewBinding(final MyMonitorsActivity target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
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
    MyMonitorsActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;

    // Removing the listener drops the button's reference to the captured activity.
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
  }
}
