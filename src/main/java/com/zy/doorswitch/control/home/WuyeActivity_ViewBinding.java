/*
 * Ties WuyeActivity's refresh layout, RecyclerView, content and status TextViews to the layout,
 * and sends taps on btn_pay and btn_pay_begin to the activity's onClick with the tapped view. The
 * binder keeps both buttons so unbind can remove their listeners; it must not be unbound twice.
 */
package com.zy.doorswitch.control.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class WuyeActivity_ViewBinding implements Unbinder {
  private WuyeActivity target;

  private View btnPayView;
  private View btnPayBeginView;

  public WuyeActivity_ViewBinding(WuyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WuyeActivity_ViewBinding(final WuyeActivity target, View source) {
    this.target = target;

    View view;
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'reView'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    btnPayView = view;
    // Debouncing passes only the first of two rapid taps to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // btn_pay_begin shares the same onClick; the clicked view is what tells the two buttons apart
    // there.
    view = Utils.findRequiredView(source, R.id.btn_pay_begin, "method 'onClick'");
    btnPayBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WuyeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call fails at the check above.
    this.target = null;

    target.easylayout = null;
    target.reView = null;
    target.tvContent = null;
    target.tvStatus = null;

    // Taking the listeners off stops the buttons from reaching the activity after unbind.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnPayBeginView.setOnClickListener(null);
    btnPayBeginView = null;
  }
}
