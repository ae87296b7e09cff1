/*
 * Binds MyExVoucherChooseGiftActivity's list and refresh-layout fields to views found by id under
 * the given root, which is the decor view by default. unbind clears both fields. Binding fails at
 * once if either id is missing, and a second unbind throws.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MyExVoucherChooseGiftActivity_ViewBinding implements Unbinder {
  private MyExVoucherChooseGiftActivity target;

  public MyExVoucherChooseGiftActivity_ViewBinding(MyExVoucherChooseGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyExVoucherChooseGiftActivity_ViewBinding(MyExVoucherChooseGiftActivity target, View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rcView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyExVoucherChooseGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.easylayout = null;
  }
}
