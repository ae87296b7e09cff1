/*
 * Wraps the activity_pay_pre_act layout: a LinearLayout root with seventeen required children,
 * including an editable amount field, a points spinner and several clickable rows with their
 * labels. inflate builds the view tree and hands its root to bind. bind resolves every child by id
 * in a fixed sequence and constructs the binding only when all are present, so no field of an
 * instance is null. The first missing id aborts the whole bind with a NullPointerException
 * carrying that id's resource name.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityPayPreActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlChoosePayMonth;

  @NonNull
  public final RelativeLayout rlPreType;

  @NonNull
  public final RelativeLayout rlUsePoint;

  @NonNull
  public final Spinner spinnerUsePoints;

  @NonNull
  public final TextView tvActExplain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountMark;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChoosePayMonth;

  @NonNull
  public final TextView tvPreType;

  @NonNull
  public final TextView tvRnum;

  @NonNull
  public final TextView tvUsePoint;

  @NonNull
  public final TextView tvZname;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewPreType;

  /**
   * Private so that bind, which has verified each view, is the only way to create an instance;
   * argument order must match the call at the end of bind.
   */
  private ActivityPayPreActBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull EditText etAmount, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlChoosePayMonth, @NonNull RelativeLayout rlPreType,
      @NonNull RelativeLayout rlUsePoint, @NonNull Spinner spinnerUsePoints,
      @NonNull TextView tvActExplain, @NonNull TextView tvAmount, @NonNull TextView tvAmountMark,
      @NonNull TextView tvChannel, @NonNull TextView tvChoosePayMonth, @NonNull TextView tvPreType,
      @NonNull TextView tvRnum, @NonNull TextView tvUsePoint, @NonNull TextView tvZname,
      @NonNull View viewPreType) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etAmount = etAmount;
    this.rlChannel = rlChannel;
    this.rlChoosePayMonth = rlChoosePayMonth;
    this.rlPreType = rlPreType;
    this.rlUsePoint = rlUsePoint;
    this.spinnerUsePoints = spinnerUsePoints;
    this.tvActExplain = tvActExplain;
    this.tvAmount = tvAmount;
    this.tvAmountMark = tvAmountMark;
    this.tvChannel = tvChannel;
    this.tvChoosePayMonth = tvChoosePayMonth;
    this.tvPreType = tvPreType;
    this.tvRnum = tvRnum;
    this.tvUsePoint = tvUsePoint;
    this.tvZname = tvZname;
    this.viewPreType = viewPreType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPreActBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, so the caller is responsible
    // for placing it, for example as the activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPreActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the layout params match the parent while
    // keeping the returned root equal to the layout's top view.
    View root = inflater.inflate(R.layout.activity_pay_pre_act, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPreActBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    // Views are checked from btn_pay through view_preType and the block exits at the first miss.
    // If et_amount is missing, id holds R.id.et_amount at exit, and none of the later fifteen
    // lookups run.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_choosePayMonth;
      RelativeLayout rlChoosePayMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlChoosePayMonth == null) {
        break missingId;
      }

      id = R.id.rl_preType;
      RelativeLayout rlPreType = ViewBindings.findChildViewById(rootView, id);
      if (rlPreType == null) {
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

      id = R.id.tv_amountMark;
      TextView tvAmountMark = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountMark == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_choosePayMonth;
      TextView tvChoosePayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePayMonth == null) {
        break missingId;
      }

      id = R.id.tv_preType;
      TextView tvPreType = ViewBindings.findChildViewById(rootView, id);
      if (tvPreType == null) {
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

      id = R.id.view_preType;
      // Declared as a plain View, this lookup accepts whatever view type carries that id; only its
      // presence is checked.
      View viewPreType = ViewBindings.findChildViewById(rootView, id);
      if (viewPreType == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityPayPreActBinding((LinearLayout) rootView, btnPay, etAmount, rlChannel,
          rlChoosePayMonth, rlPreType, rlUsePoint, spinnerUsePoints, tvActExplain, tvAmount,
          tvAmountMark, tvChannel, tvChoosePayMonth, tvPreType, tvRnum, tvUsePoint, tvZname,
          viewPreType);
    }
    // Turns the numeric id into its full resource name so the failure message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
