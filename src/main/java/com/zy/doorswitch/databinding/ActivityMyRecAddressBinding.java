/*
 * Ties the activity_my_rec_address layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the add button, the EasyRefreshLayout and the
 * RecyclerView by id and keeps them, with the root, in one immutable holder. The constructor is
 * private and called only after every lookup succeeds, so a holder never has a null field.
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

public final class ActivityMyRecAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView reView;

  private ActivityMyRecAddressBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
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
  public static ActivityMyRecAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is left
    // to addView below. attachToParent=true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_rec_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecAddressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so a break leaves it on the absent view. For example, if
    // btn_add is found but easylayout is not, the exception names easylayout and re_view is never
    // searched.
    missingId: {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyRecAddressBinding((RelativeLayout) rootView, btnAdd, easylayout, reView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
