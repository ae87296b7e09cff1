/*
 * Collects the root and the thirteen child views of R.layout.activity_begin into typed fields: a
 * button, an edit text, three relative layouts, seven text views and one plain view. inflate
 * expands the layout and forwards its root to bind. bind looks up the thirteen children by id in a
 * fixed order and calls the private constructor only when all are present. A missing child ends
 * the process with a NullPointerException naming its resource, so callers get either a complete
 * binding or none.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityBeginBinding implements ViewBinding {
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
  public final TextView tvZname;

  /**
   * Typed only as View, so any widget carrying R.id.view_preType satisfies the lookup; this field
   * offers no widget-specific methods.
   */
  @NonNull
  public final View viewPreType;

  private ActivityBeginBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull EditText etAmount, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlChoosePayMonth, @NonNull RelativeLayout rlPreType,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountMark, @NonNull TextView tvChannel,
      @NonNull TextView tvChoosePayMonth, @NonNull TextView tvPreType, @NonNull TextView tvRnum,
      @NonNull TextView tvZname, @NonNull View viewPreType) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etAmount = etAmount;
    this.rlChannel = rlChannel;
    this.rlChoosePayMonth = rlChoosePayMonth;
    this.rlPreType = rlPreType;
    this.tvAmount = tvAmount;
    this.tvAmountMark = tvAmountMark;
    this.tvChannel = tvChannel;
    this.tvChoosePayMonth = tvChoosePayMonth;
    this.tvPreType = tvPreType;
    this.tvRnum = tvRnum;
    this.tvZname = tvZname;
    this.viewPreType = viewPreType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes have no container to produce
    // LayoutParams from, so they are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs LayoutParams. The view is added by hand so that the
    // returned root is the layout's top view, and attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.activity_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With thirteen lookups, a failure at the eighth, tv_channel, leaves id equal to
    // R.id.tv_channel. The first seven results are dropped and nothing is constructed.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A view
      // with this id of another type throws ClassCastException rather than breaking out.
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

      id = R.id.tv_zname;
      TextView tvZname = ViewBindings.findChildViewById(rootView, id);
      if (tvZname == null) {
        break missingId;
      }

      id = R.id.view_preType;
      View viewPreType = ViewBindings.findChildViewById(rootView, id);
      if (viewPreType == null) {
        break missingId;
      }

      return new ActivityBeginBinding((LinearLayout) rootView, btnPay, etAmount, rlChannel,
          rlChoosePayMonth, rlPreType, tvAmount, tvAmountMark, tvChannel, tvChoosePayMonth,
          tvPreType, tvRnum, tvZname, viewPreType);
    }
    // getResourceName formats the id as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
