/*
 * Binds MyExVouchersMainActivity's EasyRefreshLayout, RecyclerView and status TextView fields by
 * id, and nulls them on unbind so the activity no longer holds them.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

/**
 * Finds MyExVouchersMainActivity's refresh layout, list and status text.
 */
public class MyExVouchersMainActivity_ViewBinding implements Unbinder {
  private MyExVouchersMainActivity target;

  public MyExVouchersMainActivity_ViewBinding(MyExVouchersMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyExVouchersMainActivity_ViewBinding(MyExVouchersMainActivity target, View source) {
    this.target = target;

    // Each lookup checks the class too: findRequiredViewAsType throws if easylayout is not an
    // EasyRefreshLayout.
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'reView'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MyExVouchersMainActivity target = this.target;
    // Guards against a second unbind, which throws here instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easylayout = null;
    target.reView = null;
    target.tvStatus = null;
  }
}
