/*
 * Binds the views of the activity_my_sell_bills_detail layout to typed final fields, so callers
 * get each child without repeated id lookups. Both inflate overloads end in bind. bind resolves
 * each required child id in a fixed order and passes all of them to the private constructor in one
 * call, so an instance exists only when every view was found. The first absent id stops the search
 * and raises a NullPointerException naming that resource. The root must also be a RelativeLayout
 * for the final cast to succeed.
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

public final class ActivityMySellBillsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind fills it by casting the view
   * it was handed, so it is the very object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is non-null by construction, because bind returns a binding only
   * after every lookup succeeded, so callers need no null checks.
   */
  @NonNull
  public final Button btnConfireGetGoods;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl51;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tv2BillNo;

  @NonNull
  public final TextView tv2Left;

  @NonNull
  public final TextView tv3Left;

  @NonNull
  public final TextView tv3VerCode;

  @NonNull
  public final TextView tv4Left;

  @NonNull
  public final TextView tv4ServerDate;

  @NonNull
  public final TextView tv51BillState;

  @NonNull
  public final TextView tv51Left;

  @NonNull
  public final TextView tv5GoodMarks;

  @NonNull
  public final TextView tv5Left;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without
   * checking them and relies on bind having already rejected any null.
   */
  private ActivityMySellBillsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfireGetGoods, @NonNull ImageView imgQr, @NonNull ImageView imgStart,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl51, @NonNull RelativeLayout rlStart,
      @NonNull TextView tv2BillNo, @NonNull TextView tv2Left, @NonNull TextView tv3Left,
      @NonNull TextView tv3VerCode, @NonNull TextView tv4Left, @NonNull TextView tv4ServerDate,
      @NonNull TextView tv51BillState, @NonNull TextView tv51Left, @NonNull TextView tv5GoodMarks,
      @NonNull TextView tv5Left) {
    this.rootView = rootView;
    this.btnConfireGetGoods = btnConfireGetGoods;
    this.imgQr = imgQr;
    this.imgStart = imgStart;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl51 = rl51;
    this.rlStart = rlStart;
    this.tv2BillNo = tv2BillNo;
    this.tv2Left = tv2Left;
    this.tv3Left = tv3Left;
    this.tv3VerCode = tv3VerCode;
    this.tv4Left = tv4Left;
    this.tv4ServerDate = tv4ServerDate;
    this.tv51BillState = tv51BillState;
    this.tv51Left = tv51Left;
    this.tv5GoodMarks = tv5GoodMarks;
    this.tv5Left = tv5Left;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's own layout params are then not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMySellBillsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellBillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.activity_my_sell_bills_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 19 child views in field order, and the first miss ends the search so later ids are
   * never tried. For example, if img_start is absent, the button and img_qr are found, id holds
   * R.id.img_start, and the thrown message names that entry.
   */
  @NonNull
  public static ActivityMySellBillsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned just before every lookup, so at any break it still names the view that
      // was not found.
      id = R.id.btn_ConfireGetGoods;
      Button btnConfireGetGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnConfireGetGoods == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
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

      id = R.id.rl51;
      RelativeLayout rl51 = ViewBindings.findChildViewById(rootView, id);
      if (rl51 == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.tv2_billNo;
      TextView tv2BillNo = ViewBindings.findChildViewById(rootView, id);
      if (tv2BillNo == null) {
        break missingId;
      }

      id = R.id.tv2_left;
      TextView tv2Left = ViewBindings.findChildViewById(rootView, id);
      if (tv2Left == null) {
        break missingId;
      }

      id = R.id.tv3_left;
      TextView tv3Left = ViewBindings.findChildViewById(rootView, id);
      if (tv3Left == null) {
        break missingId;
      }

      id = R.id.tv3_VerCode;
      TextView tv3VerCode = ViewBindings.findChildViewById(rootView, id);
      if (tv3VerCode == null) {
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

      id = R.id.tv51_BillState;
      TextView tv51BillState = ViewBindings.findChildViewById(rootView, id);
      if (tv51BillState == null) {
        break missingId;
      }

      id = R.id.tv51_left;
      TextView tv51Left = ViewBindings.findChildViewById(rootView, id);
      if (tv51Left == null) {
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

      // The cast runs only after every lookup passed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new ActivityMySellBillsDetailBinding((RelativeLayout) rootView, btnConfireGetGoods,
          imgQr, imgStart, rl2, rl3, rl4, rl5, rl51, rlStart, tv2BillNo, tv2Left, tv3Left,
          tv3VerCode, tv4Left, tv4ServerDate, tv51BillState, tv51Left, tv5GoodMarks, tv5Left);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message points at the layout element by name.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view surfaces as a NullPointerException, never as a null binding, so code
    // that inflates this layout must expect the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
