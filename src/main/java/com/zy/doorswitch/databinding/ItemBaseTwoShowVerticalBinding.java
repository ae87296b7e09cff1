/*
 * Binds the item_base_two_show_vertical layout, a RelativeLayout holding an arrow ImageView and
 * two TextViews, to typed fields. Each inflate overload inflates the layout and passes the root to
 * bind, which can also be called directly on a view inflated elsewhere; the three fields are set
 * once there and never change.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ItemBaseTwoShowVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvItemContentBottom;

  @NonNull
  public final TextView tvItemTitleTop;

  private ItemBaseTwoShowVerticalBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView ivArrow, @NonNull final TextView tvItemContentBottom,
      @NonNull final TextView tvItemTitleTop) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvItemContentBottom = tvItemContentBottom;
    this.tvItemTitleTop = tvItemTitleTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseTwoShowVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseTwoShowVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read the root's layout params against that
    // container without attaching it; attachment is left to the branch below.
    final View root = inflater.inflate(R.layout.item_base_two_show_vertical, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseTwoShowVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order: iv_arrow, then tv_item_contentBottom, then tv_item_titleTop. If
    // both the arrow and a TextView are absent, only iv_arrow is reported, because the first break
    // ends the block.
    missingId: {
      id = R.id.iv_arrow;
      final ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_contentBottom;
      final TextView tvItemContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_titleTop;
      final TextView tvItemTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleTop == null) {
        break missingId;
      }

      return new ItemBaseTwoShowVerticalBinding((RelativeLayout) rootView, ivArrow,
          tvItemContentBottom, tvItemTitleTop);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
