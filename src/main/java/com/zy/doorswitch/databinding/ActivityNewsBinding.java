/*
 * Binds the refresh layout and recycler view of the activity_news layout to final fields on a
 * LinearLayout root. Inflation and binding run through bind, which returns an instance only when
 * both ids resolve and otherwise throws a NullPointerException naming the missing one.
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

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rcView;

  private ActivityNewsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id that was not found.
    int id;
    missingId: {
      // R.id.easylayout is looked up first, so if neither view exists, the message names
      // easylayout rather than rc_view.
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

      // Reached only with both views found; the cast requires a LinearLayout root.
      return new ActivityNewsBinding((LinearLayout) rootView, easylayout, rcView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
