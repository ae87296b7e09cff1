/*
 * Binds the item_base_two_show layout to its RelativeLayout root and the tv_item_titleLeft and
 * tv_item_titleRight TextViews. Callers get an instance from either inflate overload or from bind
 * on a view they already hold, and every path resolves the children once in bind.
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

public final class ItemBaseTwoShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemTitleLeft;

  @NonNull
  public final TextView tvItemTitleRight;

  private ItemBaseTwoShowBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView tvItemTitleLeft, @NonNull final TextView tvItemTitleRight) {
    this.rootView = rootView;
    this.tvItemTitleLeft = tvItemTitleLeft;
    this.tvItemTitleRight = tvItemTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseTwoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseTwoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the explicit addView below; the inflater itself never attaches.
    final View root = inflater.inflate(R.layout.item_base_two_show, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseTwoShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run left then right, and whichever is missing first decides the id reported
    // below, where getResourceName turns that int into its resource name for the message.
    missingId: {
      id = R.id.tv_item_titleLeft;
      final TextView tvItemTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_titleRight;
      final TextView tvItemTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleRight == null) {
        break missingId;
      }

      return new ItemBaseTwoShowBinding((RelativeLayout) rootView, tvItemTitleLeft, tvItemTitleRight
      );
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
