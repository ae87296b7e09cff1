/*
 * Binds the item_my_feed layout to its RelativeLayout root and three TextViews: tv_feedback,
 * tv_phone and tv_time. The inflate overloads build the view and hand it to bind, which resolves
 * all three children before constructing the holder, so a successful return means every field
 * refers to a view in this root.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ItemMyFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private ItemMyFeedBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView tvFeedback, @NonNull final TextView tvPhone,
      @NonNull final TextView tvTime) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so layout params come from parent, then attach only if asked; the
    // view is never added twice.
    final View root = inflater.inflate(R.layout.item_my_feed, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With tv_feedback and tv_phone present but tv_time absent, the first two lookups pass, the
    // third breaks with id equal to R.id.tv_time, and that name goes into the message.
    missingId: {
      id = R.id.tv_feedback;
      final TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      final TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      final TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout.
      return new ItemMyFeedBinding((RelativeLayout) rootView, tvFeedback, tvPhone, tvTime);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
