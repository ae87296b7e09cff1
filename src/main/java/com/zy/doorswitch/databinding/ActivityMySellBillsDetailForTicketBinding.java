/*
 * Binds the views of the activity_my_sell_bills_detail_for_ticket layout to typed final fields.
 * The field set differs from the plain detail binding: it has two buttons, an extra row with a
 * left and right text view, and total-count and total-use texts instead of date and state texts.
 * Either inflate overload inflates the layout detached, optionally adds it to a parent, then calls
 * bind. bind checks every child id in turn and builds the binding only when all are present,
 * otherwise it throws with the name of the first missing id. Nothing is held besides the final
 * view references.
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

public final class ActivityMySellBillsDetailForTicketBinding implements ViewBinding {
  /**
   * Private root kept for getRoot. It is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is guaranteed non-null because construction happens only
   * after a successful lookup.
   */
  @NonNull
  public final Button btnShoQrCode;

  @NonNull
  public final Button btnShowUseDetails;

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
  public final RelativeLayout rl7;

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
  public final TextView tv4TotalCount;

  @NonNull
  public final TextView tv51Left;

  @NonNull
  public final TextView tv51TotalUse;

  @NonNull
  public final TextView tv5GoodMarks;

  @NonNull
  public final TextView tv5Left;

  @NonNull
  public final TextView tv7Left;

  @NonNull
  public final TextView tv7Right;

  /**
   * Private constructor taking the root plus 23 child views, in the same order bind looks them up.
   * A call that swaps two arguments of the same type would still compile, so the order of the
   * argument list is what ties each field to its view.
   */
  private ActivityMySellBillsDetailForTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShoQrCode, @NonNull Button btnShowUseDetails, @NonNull ImageView imgQr,
      @NonNull ImageView imgStart, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl51,
      @NonNull RelativeLayout rl7, @NonNull RelativeLayout rlStart, @NonNull TextView tv2BillNo,
      @NonNull TextView tv2Left, @NonNull TextView tv3Left, @NonNull TextView tv3VerCode,
      @NonNull TextView tv4Left, @NonNull TextView tv4TotalCount, @NonNull TextView tv51Left,
      @NonNull TextView tv51TotalUse, @NonNull TextView tv5GoodMarks, @NonNull TextView tv5Left,
      @NonNull TextView tv7Left, @NonNull TextView tv7Right) {
    this.rootView = rootView;
    this.btnShoQrCode = btnShoQrCode;
    this.btnShowUseDetails = btnShowUseDetails;
    this.imgQr = imgQr;
    this.imgStart = imgStart;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl51 = rl51;
    this.rl7 = rl7;
    this.rlStart = rlStart;
    this.tv2BillNo = tv2BillNo;
    this.tv2Left = tv2Left;
    this.tv3Left = tv3Left;
    this.tv3VerCode = tv3VerCode;
    this.tv4Left = tv4Left;
    this.tv4TotalCount = tv4TotalCount;
    this.tv51Left = tv51Left;
    this.tv51TotalUse = tv51TotalUse;
    this.tv5GoodMarks = tv5GoodMarks;
    this.tv5Left = tv5Left;
    this.tv7Left = tv7Left;
    this.tv7Right = tv7Right;
  }

  /**
   * Returns the stored root typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching, so the root's layout params are
   * dropped.
   */
  @NonNull
  public static ActivityMySellBillsDetailForTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellBillsDetailForTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Passing parent only lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_my_sell_bills_detail_for_ticket, parent, false);
    // Attaching is done here by addView, so a true flag with a null parent fails before any view
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 23 required ids in order: two buttons, two images, seven layouts, twelve text views.
   * Lookup stops at the first absence. For example, if rl7 is missing, lookups for rl2 through
   * rl51 have already succeeded, rl_start and the later ids are skipped, and the exception names
   * rl7.
   */
  @NonNull
  public static ActivityMySellBillsDetailForTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the view under test, so a break leaves
      // it naming the missing one.
      id = R.id.btn_ShoQrCode;
      Button btnShoQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShoQrCode == null) {
        break missingId;
      }

      id = R.id.btn_ShowUseDetails;
      Button btnShowUseDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnShowUseDetails == null) {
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

      id = R.id.rl7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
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

      id = R.id.tv4_TotalCount;
      TextView tv4TotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tv4TotalCount == null) {
        break missingId;
      }

      id = R.id.tv51_left;
      TextView tv51Left = ViewBindings.findChildViewById(rootView, id);
      if (tv51Left == null) {
        break missingId;
      }

      id = R.id.tv51_TotalUse;
      TextView tv51TotalUse = ViewBindings.findChildViewById(rootView, id);
      if (tv51TotalUse == null) {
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

      id = R.id.tv7_left;
      TextView tv7Left = ViewBindings.findChildViewById(rootView, id);
      if (tv7Left == null) {
        break missingId;
      }

      id = R.id.tv7_right;
      TextView tv7Right = ViewBindings.findChildViewById(rootView, id);
      if (tv7Right == null) {
        break missingId;
      }

      // The root cast is deferred until all children are found. A root of another type is
      // therefore reported as a ClassCastException only when no child is missing.
      return new ActivityMySellBillsDetailForTicketBinding((RelativeLayout) rootView,
          btnShoQrCode, btnShowUseDetails, imgQr, imgStart, rl2, rl3, rl4, rl5, rl51, rl7, rlStart,
          tv2BillNo, tv2Left, tv3Left, tv3VerCode, tv4Left, tv4TotalCount, tv51Left, tv51TotalUse,
          tv5GoodMarks, tv5Left, tv7Left, tv7Right);
    }
    // Only reachable after a break. getResourceName yields the package:type/entry name for the
    // failing id, so the message is readable without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException with the resource name attached; no partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
