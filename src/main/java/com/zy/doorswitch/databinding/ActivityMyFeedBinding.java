/*
 * Binds the activity_my_feed layout, whose root is a LinearLayout holding an EasyRefreshLayout and
 * a RecyclerView. inflate creates the tree, and bind resolves both children or throws
 * NullPointerException naming the missing id.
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

public final class ActivityMyFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rcView;

  private ActivityMyFeedBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rcView) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.rcView = rcView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // easylayout is checked first, so if both children are absent the message names easylayout.
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = ViewBindings.findChildViewById(rootView, id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rc_view;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted bindings beside it, this cast needs a LinearLayout root
      // and throws ClassCastException otherwise.
      return new ActivityMyFeedBinding((LinearLayout) rootView, easylayout, rcView);
    }
    // id still holds the step that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
