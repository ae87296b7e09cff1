/*
 * Binds PayPreActActivity's views by resource id into its fields and sends taps on four views to
 * the activity's single onClick, which tells them apart by view id. The constructor does all
 * lookups and listener wiring, and unbind reverses them. The binding keeps its own references to
 * the clicked views so it can detach their listeners later.
 */
package com.zy.doorswitch.control.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class PayPreActActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null means the bindings are already cleared.
   */
  private PayPreActActivity target;

  /**
   * Kept only so unbind can remove the click listener from these views.
   */
  private View rlChoosePayMonthView;
  private View btnPayView;
  private View rlChannelView;
  private View tvActExplainView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public PayPreActActivity_ViewBinding(PayPreActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayPreActActivity_ViewBinding(final PayPreActActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvZName = Utils.findRequiredViewAsType(source, R.id.tv_zname, "field 'tvZName'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_rnum, "field 'tvRoomNum'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.spinnerUsePoints = Utils.findRequiredViewAsType(source, R.id.spinnerUsePoints, "field 'spinnerUsePoints'", Spinner.class);
    target.tvPreType = Utils.findRequiredViewAsType(source, R.id.tv_preType, "field 'tvPreType'", TextView.class);
    target.rlPreType = Utils.findRequiredViewAsType(source, R.id.rl_preType, "field 'rlPreType'", RelativeLayout.class);
    target.tvAmountMark = Utils.findRequiredViewAsType(source, R.id.tv_amountMark, "field 'tvAmountMark'", TextView.class);
    target.tvChoosePayMonth = Utils.findRequiredViewAsType(source, R.id.tv_choosePayMonth, "field 'tvChoosePayMonth'", TextView.class);
    // This view is both a field and a click source, so it is looked up once, cast for the field,
    // and also kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.rl_choosePayMonth, "field 'rlChoosePayMonth' and method 'onClick'");
    target.rlChoosePayMonth = Utils.castView(view, R.id.rl_choosePayMonth, "field 'rlChoosePayMonth'", RelativeLayout.class);
    rlChoosePayMonthView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap reaches
    // target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view and the next two have no field in the activity; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_channel, "method 'onClick'");
    rlChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ActExplain, "method 'onClick'");
    tvActExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayPreActActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvZName = null;
    target.tvRoomNum = null;
    target.etAmount = null;
    target.tvChannel = null;
    target.spinnerUsePoints = null;
    target.tvPreType = null;
    target.rlPreType = null;
    target.tvAmountMark = null;
    target.tvChoosePayMonth = null;
    target.rlChoosePayMonth = null;

    // Clearing each listener stops the views from holding the anonymous listeners, which capture
    // target.
    rlChoosePayMonthView.setOnClickListener(null);
    rlChoosePayMonthView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    rlChannelView.setOnClickListener(null);
    rlChannelView = null;
    tvActExplainView.setOnClickListener(null);
    tvActExplainView = null;
  }
}
