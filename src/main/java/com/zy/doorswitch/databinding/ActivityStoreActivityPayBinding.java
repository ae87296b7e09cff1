/*
 * Binds the activity_store_activity_pay layout, whose root is a LinearLayout, to a button, a
 * RelativeLayout and four text views. inflate creates the tree and passes its root to bind. bind
 * finds each child by id and only then calls the private constructor, so every final field refers
 * to a view of that one tree. A missing child ends binding with a NullPointerException naming the
 * resource.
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

public final class ActivityStoreActivityPayBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayExplanInfo;

  private ActivityStoreActivityPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull RelativeLayout rlChannel, @NonNull TextView tvActivityName,
      @NonNull TextView tvChannel, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayExplanInfo) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rlChannel = rlChannel;
    this.tvActivityName = tvActivityName;
    this.tvChannel = tvChannel;
    this.tvPayAmount = tvPayAmount;
    this.tvPayExplanInfo = tvPayExplanInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false, and the root is added to parent afterwards only when
   * attachToParent is true, so bind always sees the layout root; that flag needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityStoreActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreActivityPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six lookups run in fixed order, and at the first null id keeps that view's id. If btn_pay
    // and rl_channel are found but tv_activityName is not, the exception names tv_activityName and
    // the remaining three are not searched.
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

      id = R.id.tv_activityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_payAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_payExplanInfo;
      TextView tvPayExplanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayExplanInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityStoreActivityPayBinding((LinearLayout) rootView, btnPay, rlChannel,
          tvActivityName, tvChannel, tvPayAmount, tvPayExplanInfo);
    }
    // getResourceName gives the exception a readable resource name in place of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
