/*
 * Gives typed access to the seven child views of the activity_pay layout and to its LinearLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind fetches each
 * child by id in turn and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRnum;

  @NonNull
  public final TextView tvZname;

  /**
   * Only bind calls this, after confirming each view exists, so none of the public fields can hold
   * null.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull RelativeLayout rlChannel, @NonNull TextView tvAmount, @NonNull TextView tvChannel,
      @NonNull TextView tvContent, @NonNull TextView tvRnum, @NonNull TextView tvZname) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rlChannel = rlChannel;
    this.tvAmount = tvAmount;
    this.tvChannel = tvChannel;
    this.tvContent = tvContent;
    this.tvRnum = tvRnum;
    this.tvZname = tvZname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view joins it through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    // The check order decides which id is reported. With both tv_content and tv_zname absent, the
    // lookups stop at tv_content, so only that name appears in the message.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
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

      // The root must itself be a LinearLayout for this cast. findChildViewById searches only
      // beneath the root, so the root's own id is never checked.
      return new ActivityPayBinding((LinearLayout) rootView, btnPay, rlChannel, tvAmount, tvChannel,
          tvContent, tvRnum, tvZname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
