/*
 * Binds the activity_pay_history layout, whose LinearLayout root holds an EasyRefreshLayout, a
 * RecyclerView and a status TextView. inflate creates the view tree and delegates to bind. bind
 * resolves the three children by id and returns a binding only if each one exists; otherwise it
 * fails with a NullPointerException that names the missing id.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public final class ActivityPayHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final TextView tvStatus;

  private ActivityPayHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView reView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.reView = reView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching happens below when asked, and a null parent
    // then fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    // The lookup order is easylayout, re_view, tv_status. The first absent view is the one named
    // in the error, and the views after it are not looked up.
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = ViewBindings.findChildViewById(rootView, id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.re_view;
      RecyclerView reView = ViewBindings.findChildViewById(rootView, id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; a different root type throws
      // ClassCastException instead of returning a binding.
      return new ActivityPayHistoryBinding((LinearLayout) rootView, easylayout, reView, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
