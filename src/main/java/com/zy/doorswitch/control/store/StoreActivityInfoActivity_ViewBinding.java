/*
 * Copies the views of StoreActivityInfoActivity's layout into the activity's fields and sends taps
 * on the pay button to the activity's onClick, in ButterKnife's view-binding form. The constructor
 * looks up each required view under a root view and fails if a view is missing or has the wrong
 * type. unbind clears every field and the button's listener. Each instance binds once and unbinds
 * once, and a second unbind throws.
 */
package com.zy.doorswitch.control.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class StoreActivityInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which is how a repeated unbind is detected.
   */
  private StoreActivityInfoActivity target;

  /**
   * Holds the pay button as a plain View so unbind can detach its listener after the activity's
   * typed field has been cleared.
   */
  private View btnStoreActivityPayView;

  public StoreActivityInfoActivity_ViewBinding(StoreActivityInfoActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivityInfoActivity_ViewBinding(final StoreActivityInfoActivity target,
      View source) {
    this.target = target;

    target.tvActivityDiscountPer = Utils.findRequiredViewAsType(source, R.id.tv3_actPerInfo, "field 'tvActivityDiscountPer'", TextView.class);
    target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv3_actPrice, "field 'tvActivityPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv3_oriPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvGoodMarks = Utils.findRequiredViewAsType(source, R.id.tv5_GoodMarks, "field 'tvGoodMarks'", TextView.class);
    target.tvSpeRull = Utils.findRequiredViewAsType(source, R.id.tv6_SpeRull, "field 'tvSpeRull'", TextView.class);
    // A single lookup serves both the field and the click handler, and the description string
    // names both for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_StoreActivityPay, "field 'btnStoreActivityPay' and method 'onClick'");
    target.btnStoreActivityPay = Utils.castView(view, R.id.btn_StoreActivityPay, "field 'btnStoreActivityPay'", Button.class);
    btnStoreActivityPayView = view;
    // The debouncing listener filters out rapid repeated taps before it forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reLayoutTop = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'reLayoutTop'", RelativeLayout.class);
    target.reRowGoods = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'reRowGoods'", RelativeLayout.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreActivityInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here with a clear message
    // instead of a null pointer later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityDiscountPer = null;
    target.tvActivityPrice = null;
    target.tvOriginalPrice = null;
    target.tvGoodMarks = null;
    target.tvSpeRull = null;
    target.btnStoreActivityPay = null;
    target.reLayoutTop = null;
    target.reRowGoods = null;
    target.imgStart = null;

    // Detaching the listener stops the button from keeping a reference to the activity through the
    // anonymous click handler.
    btnStoreActivityPayView.setOnClickListener(null);
    btnStoreActivityPayView = null;
  }
}
