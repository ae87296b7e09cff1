/*
 * Connects PayActivity's five TextViews (amount, channel, community name, room number, content) to
 * the layout and routes taps on btn_pay and rl_channel to the activity's onClick, passing the
 * tapped view so one method serves both. The two clickable views are held only so unbind can take
 * their listeners off; unbind may run once.
 */
package com.zy.doorswitch.control.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View btnPayView;
  private View rlChannelView;

  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvZName = Utils.findRequiredViewAsType(source, R.id.tv_zname, "field 'tvZName'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_rnum, "field 'tvRoomNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    btnPayView = view;
    // The debouncing listener lets a quick double tap through to onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same wiring as btn_pay; the view parameter is what separates the two in onClick.
    view = Utils.findRequiredView(source, R.id.rl_channel, "method 'onClick'");
    rlChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvChannel = null;
    target.tvZName = null;
    target.tvRoomNum = null;
    target.tvContent = null;

    // Clearing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    rlChannelView.setOnClickListener(null);
    rlChannelView = null;
  }
}
