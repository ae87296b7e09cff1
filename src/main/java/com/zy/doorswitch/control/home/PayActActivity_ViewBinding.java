/*
 * Binds the views of the PayActActivity layout into its fields and sends clicks on four views to
 * the activity's onClick, then undoes both on unbind. The constructor looks up each view by id
 * under a source view, casts it to the field's type, and keeps each clickable view so unbind can
 * later detach its listener. unbind may run only once, because it clears target first and throws
 * when target is already null.
 */
package com.zy.doorswitch.control.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class PayActActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  private PayActActivity target;

  /**
   * The four click views are kept here because unbind must remove their listeners; btn_pay and
   * rl_channel have no field in the activity, so these references are the only handle on them.
   */
  private View actExplainClickView;

  private View mealTicketChooseClickView;

  private View payClickView;

  private View channelClickView;

  public PayActActivity_ViewBinding(PayActActivity target) {
    // Searching from the window's decor view lets any id in the activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  public PayActActivity_ViewBinding(final PayActActivity target, View source) {
    this.target = target;

    View view;
    target.tvZName = Utils.findRequiredViewAsType(source, R.id.tv_zname, "field 'tvZName'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_rnum, "field 'tvRoomNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    // findRequiredView throws with the given description if the id is missing, so a layout without
    // tv_ActExplain fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_ActExplain, "field 'tv_ActExplain' and method 'onClick'");
    target.tv_ActExplain = Utils.castView(view, R.id.tv_ActExplain, "field 'tv_ActExplain'", TextView.class);
    actExplainClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been reset on
    // the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerUsePoints = Utils.findRequiredViewAsType(source, R.id.spinnerUsePoints, "field 'spinnerUsePoints'", Spinner.class);
    target.rlUsePoint = Utils.findRequiredViewAsType(source, R.id.rl_usePoint, "field 'rlUsePoint'", RelativeLayout.class);
    target.rlChaExplain = Utils.findRequiredViewAsType(source, R.id.rl_chaExplain, "field 'rlChaExplain'", RelativeLayout.class);
    target.rlExtraExplain = Utils.findRequiredViewAsType(source, R.id.rl_extraExplain, "field 'rlExtraExplain'", RelativeLayout.class);
    target.tvExtraExplain = Utils.findRequiredViewAsType(source, R.id.tv_extraExplain, "field 'tvExtraExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mealTicketChoose, "field 'rlMealTicketChoose' and method 'onClick'");
    target.rlMealTicketChoose = Utils.castView(view, R.id.rl_mealTicketChoose, "field 'rlMealTicketChoose'", RelativeLayout.class);
    mealTicketChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMealTicketChoose = Utils.findRequiredViewAsType(source, R.id.tv_mealTicketChoose, "field 'tvMealTicketChoose'", TextView.class);
    // btn_pay is bound only for its click, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_channel, "method 'onClick'");
    channelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call fail on the null check.
    this.target = null;

    target.tvZName = null;
    target.tvRoomNum = null;
    target.tvContent = null;
    target.tvAmount = null;
    target.tvChannel = null;
    target.tv_ActExplain = null;
    target.spinnerUsePoints = null;
    target.rlUsePoint = null;
    target.rlChaExplain = null;
    target.rlExtraExplain = null;
    target.tvExtraExplain = null;
    target.rlMealTicketChoose = null;
    target.tvMealTicketChoose = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    actExplainClickView.setOnClickListener(null);
    actExplainClickView = null;
    mealTicketChooseClickView.setOnClickListener(null);
    mealTicketChooseClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    channelClickView.setOnClickListener(null);
    channelClickView = null;
  }
}
