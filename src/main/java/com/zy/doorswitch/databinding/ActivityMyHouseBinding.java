/*
 * Binds the activity_my_house layout, exposing the btn_add Button, an EasyRefreshLayout and a
 * RecyclerView under a RelativeLayout root. Callers go through one of the inflate methods or pass
 * an existing tree to bind. Either way, bind checks the three ids in order and fails on the first
 * absent one.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public final class ActivityMyHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView reView;

  private ActivityMyHouseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView reView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.easylayout = easylayout;
    this.reView = reView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, then
    // attaches it only on request. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order btn_add, easylayout, re_view decides which id is reported when more than one is
      // missing.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityMyHouseBinding((RelativeLayout) rootView, btnAdd, easylayout, reView);
    }
    // Turns the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
