/*
 * Gives typed field access to the views of the activity_my_ex_vouchers_detail layout. Callers
 * either pass a LayoutInflater to one of the inflate methods, which build the view tree and hand
 * it to bind, or pass an already inflated tree straight to bind. bind looks up twenty-eight child
 * views by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only bind calls the private constructor, so every instance it returns has all
 * twenty-eight references set to non-null views.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityMyExVouchersDetailBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. It is typed as RelativeLayout
   * because bind casts the view it is given to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitForUse;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView ivExchangeGoodName;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  @NonNull
  public final RelativeLayout rl8;

  @NonNull
  public final RelativeLayout rl9;

  @NonNull
  public final RelativeLayout rlCom;

  @NonNull
  public final TextView tv2ActivityRuleName;

  @NonNull
  public final TextView tv3Left;

  @NonNull
  public final TextView tv3VoucherStateName;

  @NonNull
  public final TextView tv4Left;

  @NonNull
  public final TextView tv4VoucherStateMark;

  @NonNull
  public final TextView tv5ExchangeGoodName;

  @NonNull
  public final TextView tv5Left;

  @NonNull
  public final TextView tv6Left;

  @NonNull
  public final TextView tv6VerifiCode;

  @NonNull
  public final TextView tv7GetTime;

  @NonNull
  public final TextView tv7Left;

  @NonNull
  public final TextView tv8CanUseTime;

  @NonNull
  public final TextView tv8Left;

  @NonNull
  public final TextView tv9Left;

  @NonNull
  public final TextView tv9RoomInfo;

  /**
   * Private so that bind is the only caller, and bind passes each view only after its null check
   * has passed; that is why every public field can be treated as non-null. The argument order must
   * match the order of bind's final call.
   */
  private ActivityMyExVouchersDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmitForUse,
      @NonNull ImageView imgStart, @NonNull ImageView ivExchangeGoodName,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull RelativeLayout rl7, @NonNull RelativeLayout rl8, @NonNull RelativeLayout rl9,
      @NonNull RelativeLayout rlCom, @NonNull TextView tv2ActivityRuleName,
      @NonNull TextView tv3Left, @NonNull TextView tv3VoucherStateName, @NonNull TextView tv4Left,
      @NonNull TextView tv4VoucherStateMark, @NonNull TextView tv5ExchangeGoodName,
      @NonNull TextView tv5Left, @NonNull TextView tv6Left, @NonNull TextView tv6VerifiCode,
      @NonNull TextView tv7GetTime, @NonNull TextView tv7Left, @NonNull TextView tv8CanUseTime,
      @NonNull TextView tv8Left, @NonNull TextView tv9Left, @NonNull TextView tv9RoomInfo) {
    this.rootView = rootView;
    this.btnSubmitForUse = btnSubmitForUse;
    this.imgStart = imgStart;
    this.ivExchangeGoodName = ivExchangeGoodName;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rl8 = rl8;
    this.rl9 = rl9;
    this.rlCom = rlCom;
    this.tv2ActivityRuleName = tv2ActivityRuleName;
    this.tv3Left = tv3Left;
    this.tv3VoucherStateName = tv3VoucherStateName;
    this.tv4Left = tv4Left;
    this.tv4VoucherStateMark = tv4VoucherStateMark;
    this.tv5ExchangeGoodName = tv5ExchangeGoodName;
    this.tv5Left = tv5Left;
    this.tv6Left = tv6Left;
    this.tv6VerifiCode = tv6VerifiCode;
    this.tv7GetTime = tv7GetTime;
    this.tv7Left = tv7Left;
    this.tv8CanUseTime = tv8CanUseTime;
    this.tv8Left = tv8Left;
    this.tv9Left = tv9Left;
    this.tv9RoomInfo = tv9RoomInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container or
   * set it as content.
   */
  @NonNull
  public static ActivityMyExVouchersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExVouchersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false here. With true, the inflater would return the parent rather than the layout
    // root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_my_ex_vouchers_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's ids, not only one made by inflate. It either
   * returns a fully populated binding or throws NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivityMyExVouchersDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step stores the id before the lookup, and the failure path reads id after the break.
      // Swapping these two lines would report the previous view's id instead.
      id = R.id.btn_submitForUse;
      Button btnSubmitForUse = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitForUse == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.iv_exchangeGoodName;
      ImageView ivExchangeGoodName = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeGoodName == null) {
        break missingId;
      }

      // The nine numbered RelativeLayouts are checked in ascending order, so when several are
      // missing, the lowest-numbered one is reported.
      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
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

      id = R.id.rl6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.rl8;
      RelativeLayout rl8 = ViewBindings.findChildViewById(rootView, id);
      if (rl8 == null) {
        break missingId;
      }

      id = R.id.rl9;
      RelativeLayout rl9 = ViewBindings.findChildViewById(rootView, id);
      if (rl9 == null) {
        break missingId;
      }

      id = R.id.rl_com;
      RelativeLayout rlCom = ViewBindings.findChildViewById(rootView, id);
      if (rlCom == null) {
        break missingId;
      }

      // TextView lookups follow field declaration order. For example, with tv3_left and
      // tv9_roomInfo both absent, the lookups stop at tv3_left, and only that name appears in the
      // message.
      id = R.id.tv2_ActivityRuleName;
      TextView tv2ActivityRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tv2ActivityRuleName == null) {
        break missingId;
      }

      id = R.id.tv3_left;
      TextView tv3Left = ViewBindings.findChildViewById(rootView, id);
      if (tv3Left == null) {
        break missingId;
      }

      id = R.id.tv3_voucherStateName;
      TextView tv3VoucherStateName = ViewBindings.findChildViewById(rootView, id);
      if (tv3VoucherStateName == null) {
        break missingId;
      }

      id = R.id.tv4_left;
      TextView tv4Left = ViewBindings.findChildViewById(rootView, id);
      if (tv4Left == null) {
        break missingId;
      }

      id = R.id.tv4_voucherStateMark;
      TextView tv4VoucherStateMark = ViewBindings.findChildViewById(rootView, id);
      if (tv4VoucherStateMark == null) {
        break missingId;
      }

      id = R.id.tv5_exchangeGoodName;
      TextView tv5ExchangeGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tv5ExchangeGoodName == null) {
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

      id = R.id.tv6_verifiCode;
      TextView tv6VerifiCode = ViewBindings.findChildViewById(rootView, id);
      if (tv6VerifiCode == null) {
        break missingId;
      }

      id = R.id.tv7_getTime;
      TextView tv7GetTime = ViewBindings.findChildViewById(rootView, id);
      if (tv7GetTime == null) {
        break missingId;
      }

      id = R.id.tv7_left;
      TextView tv7Left = ViewBindings.findChildViewById(rootView, id);
      if (tv7Left == null) {
        break missingId;
      }

      id = R.id.tv8_canUseTime;
      TextView tv8CanUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tv8CanUseTime == null) {
        break missingId;
      }

      id = R.id.tv8_left;
      TextView tv8Left = ViewBindings.findChildViewById(rootView, id);
      if (tv8Left == null) {
        break missingId;
      }

      id = R.id.tv9_left;
      TextView tv9Left = ViewBindings.findChildViewById(rootView, id);
      if (tv9Left == null) {
        break missingId;
      }

      id = R.id.tv9_roomInfo;
      TextView tv9RoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tv9RoomInfo == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityMyExVouchersDetailBinding((RelativeLayout) rootView, btnSubmitForUse,
          imgStart, ivExchangeGoodName, rl1, rl2, rl3, rl4, rl5, rl6, rl7, rl8, rl9, rlCom,
          tv2ActivityRuleName, tv3Left, tv3VoucherStateName, tv4Left, tv4VoucherStateMark,
          tv5ExchangeGoodName, tv5Left, tv6Left, tv6VerifiCode, tv7GetTime, tv7Left,
          tv8CanUseTime, tv8Left, tv9Left, tv9RoomInfo);
    }
    // Converts the numeric id into the package:type/entry name that Resources.getResourceName
    // returns. This local String shares the label's name, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means the view tree does not match the layout; the message is the fixed text
    // plus that resource name, for example ending in id/tv3_left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
