/*
 * Connects the address-list activity's RecyclerView and refresh layout to its fields and routes
 * taps on the add button to its onClick; unbind clears the fields and removes the click listener.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MyRecAddressActivity_ViewBinding implements Unbinder {
  private MyRecAddressActivity target;

  /**
   * Keeps the add button so unbind can detach the listener set on it.
   */
  private View view2131230870;

  public MyRecAddressActivity_ViewBinding(MyRecAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRecAddressActivity_ViewBinding(final MyRecAddressActivity target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131230870 = view;
    // The debouncing listener filters rapid repeated taps before calling target.onClick with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;

    // Detaching the listener drops the button's reference back to the activity through the
    // captured final target.
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
  }
}
