/*
 * Binds the home_item_v2 layout, a RelativeLayout with an image view and a text view, to public
 * fields, using the same top_img and tv_item ids as the home_item binding. inflate builds the tree
 * and calls bind. bind finds both children and passes them to the private constructor, or throws a
 * NullPointerException naming the first missing id.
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

public final class HomeItemV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvItem;

  private HomeItemV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView topImg,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.topImg = topImg;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. When attachToParent is true, the root is added
    // with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root class fails here with
      // ClassCastException once both children are found.
      return new HomeItemV2Binding((RelativeLayout) rootView, topImg, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
