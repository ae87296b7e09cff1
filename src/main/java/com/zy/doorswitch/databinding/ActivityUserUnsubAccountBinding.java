/*
 * Gives typed access to the two views of layout activity_user_unsub_account under a RelativeLayout
 * root; inflate builds the tree and bind checks both ids before constructing the binding.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityUserUnsubAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final TextView tvTitleInfo;

  /**
   * Called only from bind once btnCall and tvTitleInfo have both been found.
   */
  private ActivityUserUnsubAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCall,
      @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserUnsubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserUnsubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the layout root, not parent, is returned for binding;
    // parent is only used for LayoutParams.
    View root = inflater.inflate(R.layout.activity_user_unsub_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserUnsubAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // btn_call is checked before tv_TitleInfo, so if both are absent only btn_call is named.
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.tv_TitleInfo;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      return new ActivityUserUnsubAccountBinding((RelativeLayout) rootView, btnCall, tvTitleInfo);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
