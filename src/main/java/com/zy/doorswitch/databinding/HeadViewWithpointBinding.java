/*
 * Binds the head_view_withpoint layout, whose root is a LinearLayout, to typed fields for an image
 * view, a RelativeLayout, five text views and a plain View. inflate builds the tree and hands it
 * to bind. bind looks up each child by id in a fixed order, stops at the first one that is missing
 * and throws a NullPointerException carrying that id's resource name. It calls the private
 * constructor only when every lookup succeeds, so every public field of a returned binding is
 * non-null.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class HeadViewWithpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJgdicon;

  /**
   * Same object as the root: bind assigns it the root view rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlSellObjects;

  @NonNull
  public final TextView tvMyBuyed;

  @NonNull
  public final TextView tvMyPubliced;

  @NonNull
  public final TextView tvMySelled;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private HeadViewWithpointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJgdicon,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rlSellObjects,
      @NonNull TextView tvMyBuyed, @NonNull TextView tvMyPubliced, @NonNull TextView tvMySelled,
      @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivJgdicon = ivJgdicon;
    this.linearLayout = linearLayout;
    this.rlSellObjects = rlSellObjects;
    this.tvMyBuyed = tvMyBuyed;
    this.tvMyPubliced = tvMyPubliced;
    this.tvMySelled = tvMySelled;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadViewWithpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadViewWithpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added by addView below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.head_view_withpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadViewWithpointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_jgdicon;
      ImageView ivJgdicon = ViewBindings.findChildViewById(rootView, id);
      if (ivJgdicon == null) {
        break missingId;
      }

      // The root's own id matches this field, and findChildViewById searches only children, so the
      // root is cast. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.rlSellObjects;
      RelativeLayout rlSellObjects = ViewBindings.findChildViewById(rootView, id);
      if (rlSellObjects == null) {
        break missingId;
      }

      id = R.id.tv_myBuyed;
      TextView tvMyBuyed = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBuyed == null) {
        break missingId;
      }

      id = R.id.tv_myPubliced;
      TextView tvMyPubliced = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPubliced == null) {
        break missingId;
      }

      id = R.id.tv_mySelled;
      TextView tvMySelled = ViewBindings.findChildViewById(rootView, id);
      if (tvMySelled == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new HeadViewWithpointBinding((LinearLayout) rootView, ivJgdicon, linearLayout,
          rlSellObjects, tvMyBuyed, tvMyPubliced, tvMySelled, tvName, viewLine);
    }
    // getResourceName turns the saved id into its full package:type/entry name. For example, if
    // both tv_mySelled and tv_name are absent, id still holds tv_mySelled, because the block broke
    // out at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
