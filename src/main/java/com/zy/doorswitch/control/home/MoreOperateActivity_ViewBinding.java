/*
 * Binds MoreOperateActivity's rlView RecyclerView to the rl_view view of its window and clears the
 * field on unbind.
 */
package com.zy.doorswitch.control.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MoreOperateActivity_ViewBinding implements Unbinder {
  private MoreOperateActivity target;

  public MoreOperateActivity_ViewBinding(MoreOperateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreOperateActivity_ViewBinding(MoreOperateActivity target, View source) {
    this.target = target;

    // Throws if rl_view is absent or is not a RecyclerView, so a layout mismatch fails at bind
    // time.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreOperateActivity target = this.target;
    // target is nulled below, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlView = null;
  }
}
