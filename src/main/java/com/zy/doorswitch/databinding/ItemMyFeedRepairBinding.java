/*
 * Binds the item_my_feed_repair layout, a RelativeLayout with five TextViews, to typed fields. It
 * resolves the tv_feedback, tv_phone and tv_time ids also used by the item_my_feed binding, plus
 * tv_reportType and tv_serviceSpace. Both inflate overloads inflate the layout and end in bind,
 * which checks each child in a fixed order and builds the holder only when all five exist, so its
 * fields are never null.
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

public final class ItemMyFeedRepairBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvServiceSpace;

  @NonNull
  public final TextView tvTime;

  private ItemMyFeedRepairBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView tvFeedback, @NonNull final TextView tvPhone,
      @NonNull final TextView tvReportType, @NonNull final TextView tvServiceSpace,
      @NonNull final TextView tvTime) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
    this.tvPhone = tvPhone;
    this.tvReportType = tvReportType;
    this.tvServiceSpace = tvServiceSpace;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFeedRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFeedRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; attachToParent only drives the explicit addView, which needs a non-null
    // parent.
    final View root = inflater.inflate(R.layout.item_my_feed_repair, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFeedRepairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five guarded lookups run in field order; if tv_reportType and tv_time are both absent, the
    // third step breaks first, so the message names tv_reportType and tv_time is never looked up.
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

      id = R.id.tv_reportType;
      final TextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tv_serviceSpace;
      final TextView tvServiceSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSpace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      final TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMyFeedRepairBinding((RelativeLayout) rootView, tvFeedback, tvPhone,
          tvReportType, tvServiceSpace, tvTime);
    }
    // id is only read here after a break, so it always holds the failing id, never a later one.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
