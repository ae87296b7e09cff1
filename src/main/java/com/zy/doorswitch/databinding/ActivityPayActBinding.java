/*
 * Holds typed references to the views of the activity_pay_act layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind, and bind
 * can also be handed an already inflated root. bind looks up sixteen child views by id in a fixed
 * order and builds the object only once every one is found, so each public field of an instance
 * refers to a real view. If any view is absent, bind throws a NullPointerException naming the
 * first missing id. The root must be a LinearLayout for the final cast to succeed.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityPayActBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's
   * top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RelativeLayout rlChaExplain;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlExtraExplain;

  @NonNull
  public final RelativeLayout rlMealTicketChoose;

  @NonNull
  public final RelativeLayout rlUsePoint;

  @NonNull
  public final Spinner spinnerUsePoints;

  @NonNull
  public final TextView tvActExplain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExtraExplain;

  @NonNull
  public final TextView tvMealTicketChoose;

  @NonNull
  public final TextView tvRnum;

  @NonNull
  public final TextView tvUsePoint;

  @NonNull
  public final TextView tvZname;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references and checks nothing.
   */
  private ActivityPayActBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull RelativeLayout rlChaExplain, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlExtraExplain, @NonNull RelativeLayout rlMealTicketChoose,
      @NonNull RelativeLayout rlUsePoint, @NonNull Spinner spinnerUsePoints,
      @NonNull TextView tvActExplain, @NonNull TextView tvAmount, @NonNull TextView tvChannel,
      @NonNull TextView tvContent, @NonNull TextView tvExtraExplain,
      @NonNull TextView tvMealTicketChoose, @NonNull TextView tvRnum, @NonNull TextView tvUsePoint,
      @NonNull TextView tvZname) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rlChaExplain = rlChaExplain;
    this.rlChannel = rlChannel;
    this.rlExtraExplain = rlExtraExplain;
    this.rlMealTicketChoose = rlMealTicketChoose;
    this.rlUsePoint = rlUsePoint;
    this.spinnerUsePoints = spinnerUsePoints;
    this.tvActExplain = tvActExplain;
    this.tvAmount = tvAmount;
    this.tvChannel = tvChannel;
    this.tvContent = tvContent;
    this.tvExtraExplain = tvExtraExplain;
    this.tvMealTicketChoose = tvMealTicketChoose;
    this.tvRnum = tvRnum;
    this.tvUsePoint = tvUsePoint;
    this.tvZname = tvZname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // view detached. The returned root is then always the layout's own top view, never the parent.
    View root = inflater.inflate(R.layout.activity_pay_act, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayActBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    // Lookups stop at the first null. If btn_pay is found but rl_chaExplain is not, id still holds
    // R.id.rl_chaExplain when control leaves the block, and only that name goes into the
    // exception.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rl_chaExplain;
      RelativeLayout rlChaExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlChaExplain == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_extraExplain;
      RelativeLayout rlExtraExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlExtraExplain == null) {
        break missingId;
      }

      id = R.id.rl_mealTicketChoose;
      RelativeLayout rlMealTicketChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlMealTicketChoose == null) {
        break missingId;
      }

      id = R.id.rl_usePoint;
      RelativeLayout rlUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (rlUsePoint == null) {
        break missingId;
      }

      id = R.id.spinnerUsePoints;
      Spinner spinnerUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUsePoints == null) {
        break missingId;
      }

      id = R.id.tv_ActExplain;
      TextView tvActExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvActExplain == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_extraExplain;
      TextView tvExtraExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraExplain == null) {
        break missingId;
      }

      id = R.id.tv_mealTicketChoose;
      TextView tvMealTicketChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTicketChoose == null) {
        break missingId;
      }

      id = R.id.tv_rnum;
      TextView tvRnum = ViewBindings.findChildViewById(rootView, id);
      if (tvRnum == null) {
        break missingId;
      }

      id = R.id.tv_usePoint;
      TextView tvUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoint == null) {
        break missingId;
      }

      id = R.id.tv_zname;
      TextView tvZname = ViewBindings.findChildViewById(rootView, id);
      if (tvZname == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's top
      // element to be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityPayActBinding((LinearLayout) rootView, btnPay, rlChaExplain, rlChannel,
          rlExtraExplain, rlMealTicketChoose, rlUsePoint, spinnerUsePoints, tvActExplain, tvAmount,
          tvChannel, tvContent, tvExtraExplain, tvMealTicketChoose, tvRnum, tvUsePoint, tvZname);
    }
    // Turns the integer id into its full resource name so the message is readable. The local may
    // reuse the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
