/*
 * Holds typed references to the views of the zone public area selection layout: its RelativeLayout
 * root, an EasyRefreshLayout and a RecyclerView. Callers either call inflate, which builds the
 * layout and passes its root to bind, or call bind directly on a root that is already inflated.
 * bind looks up each view by ID and, if one is not found, throws a NullPointerException naming it.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public final class ActivitySelectZonePublicAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rvZonePublicArea;

  private ActivitySelectZonePublicAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rvZonePublicArea) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.rvZonePublicArea = rvZonePublicArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectZonePublicAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectZonePublicAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for it, while attaching is
    // done by the explicit addView below. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_select_zone_public_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectZonePublicAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the view that was not found.
      // For example, if easylayout resolves but rv_zonePublicArea does not, the exception names
      // rv_zonePublicArea.
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = ViewBindings.findChildViewById(rootView, R.id.easylayout);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rv_zonePublicArea;
      RecyclerView rvZonePublicArea = ViewBindings.findChildViewById(rootView, R.id.rv_zonePublicArea);
      if (rvZonePublicArea == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and it runs only after both
      // lookups succeed.
      return new ActivitySelectZonePublicAreaBinding((RelativeLayout) rootView, easylayout,
          rvZonePublicArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
