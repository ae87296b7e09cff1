/*
 * Binds PayHistoryActivity's pull-to-refresh layout, its RecyclerView and its status TextView; no
 * click handling is set up here.
 */
package com.zy.doorswitch.control.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class PayHistoryActivity_ViewBinding implements Unbinder {
  private PayHistoryActivity target;

  public PayHistoryActivity_ViewBinding(PayHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayHistoryActivity_ViewBinding(PayHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the window or has another view type, so a
    // layout change shows up when BaseActivity.onCreate binds the screen.
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'reView'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PayHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.easylayout = null;
    target.reView = null;
    target.tvStatus = null;
  }
}
