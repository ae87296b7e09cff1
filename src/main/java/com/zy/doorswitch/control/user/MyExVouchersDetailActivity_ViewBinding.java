/*
 * Connects the fields of MyExVouchersDetailActivity to views in its layout and sends clicks on the
 * gift row and the submit button to its onClick. The one-argument constructor searches the
 * window's decor view, and the two-argument one does the lookups. unbind clears all of this again
 * and throws if it is called a second time.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MyExVouchersDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null here means the bindings were already cleared.
   */
  private MyExVouchersDetailActivity target;

  /**
   * This view and btnSubmitForUseView are kept only so that unbind can remove their click
   * listeners.
   */
  private View rlExchangeGoodView;

  private View btnSubmitForUseView;

  public MyExVouchersDetailActivity_ViewBinding(MyExVouchersDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyExVouchersDetailActivity_ViewBinding(final MyExVouchersDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text is used only to name the field in that error.
    target.tvActivityRuleName = Utils.findRequiredViewAsType(source, R.id.tv2_ActivityRuleName, "field 'tvActivityRuleName'", TextView.class);
    target.tvVoucherStateName = Utils.findRequiredViewAsType(source, R.id.tv3_voucherStateName, "field 'tvVoucherStateName'", TextView.class);
    target.tvVoucherStateMark = Utils.findRequiredViewAsType(source, R.id.tv4_voucherStateMark, "field 'tvVoucherStateMark'", TextView.class);
    target.tvExchangeGoodName = Utils.findRequiredViewAsType(source, R.id.tv5_exchangeGoodName, "field 'tvExchangeGoodName'", TextView.class);
    target.tvVerifiCode = Utils.findRequiredViewAsType(source, R.id.tv6_verifiCode, "field 'tvVerifiCode'", TextView.class);
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv7_getTime, "field 'tvGetTime'", TextView.class);
    target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.tv9_roomInfo, "field 'tvRoomInfo'", TextView.class);
    // The row is fetched as a plain View first, so the same object gets the click listener and is
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.rl5, "field 'rlExchangeGood' and method 'onClick'");
    target.rlExchangeGood = Utils.castView(view, R.id.rl5, "field 'rlExchangeGood'", RelativeLayout.class);
    rlExchangeGoodView = view;
    // The debouncing listener ignores clicks that arrive before its posted reset runs on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExchangeGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv5_left, "field 'tvExchangeGoodTitle'", TextView.class);
    target.ivExchangegoodName = Utils.findRequiredViewAsType(source, R.id.iv_exchangeGoodName, "field 'ivExchangegoodName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submitForUse, "field 'btnSubmitForUse' and method 'onClick'");
    target.btnSubmitForUse = Utils.castView(view, R.id.btn_submitForUse, "field 'btnSubmitForUse'", Button.class);
    btnSubmitForUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCanUseTimeLaber = Utils.findRequiredViewAsType(source, R.id.tv8_left, "field 'tvCanUseTimeLaber'", TextView.class);
    target.tvCanUseTime = Utils.findRequiredViewAsType(source, R.id.tv8_canUseTime, "field 'tvCanUseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyExVouchersDetailActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityRuleName = null;
    target.tvVoucherStateName = null;
    target.tvVoucherStateMark = null;
    target.tvExchangeGoodName = null;
    target.tvVerifiCode = null;
    target.tvGetTime = null;
    target.tvRoomInfo = null;
    target.rlExchangeGood = null;
    target.tvExchangeGoodTitle = null;
    target.ivExchangegoodName = null;
    target.btnSubmitForUse = null;
    target.tvCanUseTimeLaber = null;
    target.tvCanUseTime = null;

    // Removing the listeners drops the views' references to the activity, which the listeners hold
    // through target.
    rlExchangeGoodView.setOnClickListener(null);
    rlExchangeGoodView = null;
    btnSubmitForUseView.setOnClickListener(null);
    btnSubmitForUseView = null;
  }
}
