/*
 * Binds the points-details activity's list and pull-to-refresh views to its fields by looking them
 * up by id, and clears those fields again on unbind so the activity no longer holds the views.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MyPointsDetailsActivity_ViewBinding implements Unbinder {
  private MyPointsDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be in the window or the
   * required lookups below fail.
   */
  public MyPointsDetailsActivity_ViewBinding(MyPointsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPointsDetailsActivity_ViewBinding(MyPointsDetailsActivity target, View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyPointsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.easylayout = null;
  }
}
