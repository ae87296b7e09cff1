/*
 * Binds R.layout.activity_choose_pre_pay_types, whose root holds an EasyRefreshLayout and a
 * RecyclerView. inflate expands the layout and passes the root to bind. bind resolves both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public final class ActivityChoosePrePayTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView reView;

  private ActivityChoosePrePayTypesBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView reView) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.reView = reView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePrePayTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePrePayTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so afterwards when asked, so root is the layout's
    // top view. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_choose_pre_pay_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePrePayTypesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.easylayout;
      // The generic lookup is cast to EasyRefreshLayout at this assignment, so a view with this id
      // of another class raises ClassCastException instead of the missing-view error.
      EasyRefreshLayout easylayout = ViewBindings.findChildViewById(rootView, id);
      if (easylayout == null) {
        break missingId;
      }

      // Reached only after easylayout was found. If re_view is absent, id becomes R.id.re_view and
      // the message names it.
      id = R.id.re_view;
      RecyclerView reView = ViewBindings.findChildViewById(rootView, id);
      if (reView == null) {
        break missingId;
      }

      return new ActivityChoosePrePayTypesBinding((LinearLayout) rootView, easylayout, reView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
