/*
 * Binds the home_item_horizontal_one layout, a RelativeLayout with one image view and four text
 * views, to public final fields. inflate builds the tree and calls bind. bind looks up each child
 * by id in a fixed order and keeps the current id, so a failed lookup can be named. It calls the
 * private constructor only when all five are found; otherwise it throws a NullPointerException
 * with that id's resource name.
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

public final class HomeItemHorizontalOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvItemInfoLine1;

  @NonNull
  public final TextView tvItemInfoLine2;

  @NonNull
  public final TextView tvItemInfoLine3Price;

  @NonNull
  public final TextView tvItemTitle;

  private HomeItemHorizontalOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBanner, @NonNull TextView tvItemInfoLine1,
      @NonNull TextView tvItemInfoLine2, @NonNull TextView tvItemInfoLine3Price,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvItemInfoLine1 = tvItemInfoLine1;
    this.tvItemInfoLine2 = tvItemInfoLine2;
    this.tvItemInfoLine3Price = tvItemInfoLine3Price;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHorizontalOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHorizontalOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout parameters, while false leaves attaching to addView
    // below. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.home_item_horizontal_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHorizontalOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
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

      // This id is spelled with a capital P, and resource ids are case-sensitive, so the layout's
      // declaration must match exactly for the lookup to succeed.
      id = R.id.tv_itemInfoLine3_Price;
      TextView tvItemInfoLine3Price = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoLine3Price == null) {
        break missingId;
      }

      id = R.id.tv_itemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new HomeItemHorizontalOneBinding((RelativeLayout) rootView, imgBanner, tvItemInfoLine1,
          tvItemInfoLine2, tvItemInfoLine3Price, tvItemTitle);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order; for example, tv_itemInfoLine2 is reported when both it and the title are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
