/*
 * Ties the activity_my_sell_bills_add layout to twenty-five typed view fields under a
 * RelativeLayout root. These are one button, one check box, two image views, ten RelativeLayouts
 * and eleven TextViews. inflate creates the tree and delegates to bind. bind resolves every id in
 * a fixed sequence and constructs the holder only when all are present. A single missing id aborts
 * the whole binding with a NullPointerException that names that id, so callers get either every
 * view or none.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

/**
 * The holder is final and its fields are final, so a binding is fixed to one view tree for its
 * lifetime. Re-inflating yields a new holder.
 */
public final class ActivityMySellBillsAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetInSellOrder;

  @NonNull
  public final CheckBox chkIsNeedDeliver;

  /**
   * etCom is declared as a TextView, not an EditText. Only TextView methods are available on it
   * without a cast, and a layout that declares a subclass there still binds.
   */
  @NonNull
  public final TextView etCom;

  @NonNull
  public final ImageView imgStart;

  /**
   * rl3 through rlStart are all typed RelativeLayout. bind checks only that each id exists, and a
   * view of another class under one of these ids would fail at the assignment in bind.
   */
  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl51;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rlChoolseRevAddress;

  @NonNull
  public final RelativeLayout rlCom;

  @NonNull
  public final RelativeLayout rlIsNeedDeliver;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tv3OrderPrice;

  @NonNull
  public final TextView tv3SellBillTitle;

  @NonNull
  public final TextView tv4Left;

  @NonNull
  public final TextView tv4ServerDate;

  @NonNull
  public final TextView tv51Left;

  @NonNull
  public final TextView tv51None;

  @NonNull
  public final TextView tv5GoodMarks;

  @NonNull
  public final TextView tv5Left;

  @NonNull
  public final TextView tv6Left;

  @NonNull
  public final TextView tv6SerRull;

  @NonNull
  public final TextView tvSendLeft;

  /**
   * tvSendRight is typed ImageView, so code reading it must treat it as an image view, not text.
   */
  @NonNull
  public final ImageView tvSendRight;

  /**
   * The parameter order must match the argument order in bind exactly. Ten RelativeLayout and
   * eleven TextView parameters are interchangeable to the compiler, so a reordered argument
   * compiles and silently binds the wrong view.
   */
  private ActivityMySellBillsAddBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetInSellOrder, @NonNull CheckBox chkIsNeedDeliver,
      @NonNull TextView etCom, @NonNull ImageView imgStart, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl51,
      @NonNull RelativeLayout rl6, @NonNull RelativeLayout rlChoolseRevAddress,
      @NonNull RelativeLayout rlCom, @NonNull RelativeLayout rlIsNeedDeliver,
      @NonNull RelativeLayout rlStart, @NonNull TextView tv3OrderPrice,
      @NonNull TextView tv3SellBillTitle, @NonNull TextView tv4Left,
      @NonNull TextView tv4ServerDate, @NonNull TextView tv51Left, @NonNull TextView tv51None,
      @NonNull TextView tv5GoodMarks, @NonNull TextView tv5Left, @NonNull TextView tv6Left,
      @NonNull TextView tv6SerRull, @NonNull TextView tvSendLeft, @NonNull ImageView tvSendRight) {
    this.rootView = rootView;
    this.btnGetInSellOrder = btnGetInSellOrder;
    this.chkIsNeedDeliver = chkIsNeedDeliver;
    this.etCom = etCom;
    this.imgStart = imgStart;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl51 = rl51;
    this.rl6 = rl6;
    this.rlChoolseRevAddress = rlChoolseRevAddress;
    this.rlCom = rlCom;
    this.rlIsNeedDeliver = rlIsNeedDeliver;
    this.rlStart = rlStart;
    this.tv3OrderPrice = tv3OrderPrice;
    this.tv3SellBillTitle = tv3SellBillTitle;
    this.tv4Left = tv4Left;
    this.tv4ServerDate = tv4ServerDate;
    this.tv51Left = tv51Left;
    this.tv51None = tv51None;
    this.tv5GoodMarks = tv5GoodMarks;
    this.tv5Left = tv5Left;
    this.tv6Left = tv6Left;
    this.tv6SerRull = tv6SerRull;
    this.tvSendLeft = tvSendLeft;
    this.tvSendRight = tvSendRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root passed to bind. It is the view to hand to setContentView or to a
    // parent container.
    return rootView;
  }

  @NonNull
  public static ActivityMySellBillsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent=false, so the result is detached and its
    // root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellBillsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the flag is honoured by the explicit addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_sell_bills_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySellBillsAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so whenever a lookup returns null the break exits
    // with id naming that view. For example, if everything through rl6 resolves but
    // rl_ChoolseRevAddress is absent, the exception reports that name. The fourteen later ids are
    // never searched.
    missingId: {
      id = R.id.btn_GetInSellOrder;
      Button btnGetInSellOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInSellOrder == null) {
        break missingId;
      }

      id = R.id.chkIsNeedDeliver;
      CheckBox chkIsNeedDeliver = ViewBindings.findChildViewById(rootView, id);
      if (chkIsNeedDeliver == null) {
        break missingId;
      }

      id = R.id.et_com;
      TextView etCom = ViewBindings.findChildViewById(rootView, id);
      if (etCom == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl51;
      RelativeLayout rl51 = ViewBindings.findChildViewById(rootView, id);
      if (rl51 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      // Lookup order does not affect the result when all views exist. It decides only which id is
      // reported when several are missing: the first in this sequence wins.
      id = R.id.rl_ChoolseRevAddress;
      RelativeLayout rlChoolseRevAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlChoolseRevAddress == null) {
        break missingId;
      }

      id = R.id.rl_com;
      RelativeLayout rlCom = ViewBindings.findChildViewById(rootView, id);
      if (rlCom == null) {
        break missingId;
      }

      id = R.id.rl_isNeedDeliver;
      RelativeLayout rlIsNeedDeliver = ViewBindings.findChildViewById(rootView, id);
      if (rlIsNeedDeliver == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.tv3_OrderPrice;
      TextView tv3OrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv3OrderPrice == null) {
        break missingId;
      }

      id = R.id.tv3_sellBillTitle;
      TextView tv3SellBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv3SellBillTitle == null) {
        break missingId;
      }

      id = R.id.tv4_left;
      TextView tv4Left = ViewBindings.findChildViewById(rootView, id);
      if (tv4Left == null) {
        break missingId;
      }

      id = R.id.tv4_ServerDate;
      TextView tv4ServerDate = ViewBindings.findChildViewById(rootView, id);
      if (tv4ServerDate == null) {
        break missingId;
      }

      id = R.id.tv51_left;
      TextView tv51Left = ViewBindings.findChildViewById(rootView, id);
      if (tv51Left == null) {
        break missingId;
      }

      id = R.id.tv51_none;
      TextView tv51None = ViewBindings.findChildViewById(rootView, id);
      if (tv51None == null) {
        break missingId;
      }

      id = R.id.tv5_GoodMarks;
      TextView tv5GoodMarks = ViewBindings.findChildViewById(rootView, id);
      if (tv5GoodMarks == null) {
        break missingId;
      }

      id = R.id.tv5_left;
      TextView tv5Left = ViewBindings.findChildViewById(rootView, id);
      if (tv5Left == null) {
        break missingId;
      }

      id = R.id.tv6_left;
      TextView tv6Left = ViewBindings.findChildViewById(rootView, id);
      if (tv6Left == null) {
        break missingId;
      }

      id = R.id.tv6_SerRull;
      TextView tv6SerRull = ViewBindings.findChildViewById(rootView, id);
      if (tv6SerRull == null) {
        break missingId;
      }

      id = R.id.tv_SendLeft;
      TextView tvSendLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSendLeft == null) {
        break missingId;
      }

      // tv_SendRight is the last lookup. Reaching the constructor below means all twenty-five
      // references are non-null.
      id = R.id.tv_SendRight;
      ImageView tvSendRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRight == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout. A different root
      // type throws ClassCastException here after all lookups have already succeeded.
      return new ActivityMySellBillsAddBinding((RelativeLayout) rootView, btnGetInSellOrder,
          chkIsNeedDeliver, etCom, imgStart, rl3, rl4, rl5, rl51, rl6, rlChoolseRevAddress, rlCom,
          rlIsNeedDeliver, rlStart, tv3OrderPrice, tv3SellBillTitle, tv4Left, tv4ServerDate,
          tv51Left, tv51None, tv5GoodMarks, tv5Left, tv6Left, tv6SerRull, tvSendLeft, tvSendRight);
    }
    // Resolving the name through the root's Resources turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
