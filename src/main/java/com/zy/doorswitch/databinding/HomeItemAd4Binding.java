/*
 * Binds the home_item_ad4 layout, a RelativeLayout with one image view and five text views, to
 * public final fields. inflate builds the view from R.layout.home_item_ad4 and hands it to bind.
 * bind finds each child by id in field order and calls the private constructor once all six are
 * present. A missing child stops the lookups and raises a NullPointerException naming its id, so
 * every field of a returned binding is set.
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

public final class HomeItemAd4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvItemInfoLine1;

  @NonNull
  public final TextView tvItemInfoLine2;

  @NonNull
  public final TextView tvItemInfoLine3Left;

  @NonNull
  public final TextView tvItemInfoLine3Right;

  @NonNull
  public final TextView tvItemTitle;

  private HomeItemAd4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBanner,
      @NonNull TextView tvItemInfoLine1, @NonNull TextView tvItemInfoLine2,
      @NonNull TextView tvItemInfoLine3Left, @NonNull TextView tvItemInfoLine3Right,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvItemInfoLine1 = tvItemInfoLine1;
    this.tvItemInfoLine2 = tvItemInfoLine2;
    this.tvItemInfoLine3Left = tvItemInfoLine3Left;
    this.tvItemInfoLine3Right = tvItemInfoLine3Right;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemAd4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemAd4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_ad4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemAd4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // If tv_itemInfoLine3_left is absent, the block breaks out at the fourth lookup and id keeps
    // that value, so the right-hand text view and the title are never searched for.
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tv_itemInfoLine1;
      TextView tvItemInfoLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoLine1 == null) {
        break missingId;
      }

      id = R.id.tv_itemInfoLine2;
      TextView tvItemInfoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoLine2 == null) {
        break missingId;
      }

      id = R.id.tv_itemInfoLine3_left;
      TextView tvItemInfoLine3Left = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoLine3Left == null) {
        break missingId;
      }

      id = R.id.tv_itemInfoLine3_right;
      TextView tvItemInfoLine3Right = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoLine3Right == null) {
        break missingId;
      }

      id = R.id.tv_itemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root class throws ClassCastException here,
      // after all six lookups have succeeded.
      return new HomeItemAd4Binding((RelativeLayout) rootView, imgBanner, tvItemInfoLine1,
          tvItemInfoLine2, tvItemInfoLine3Left, tvItemInfoLine3Right, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
