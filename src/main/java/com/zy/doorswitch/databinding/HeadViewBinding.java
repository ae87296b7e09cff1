/*
 * Binds the head_view layout to typed view references: inflate builds the view tree from
 * R.layout.head_view, bind looks up each required child by id and passes them to the private
 * constructor, and getRoot returns the top view. The root must be a RecyclerView, and it also
 * fills the linearLayout field, so both references point at one object. bind throws a
 * NullPointerException naming the first missing id, so a binding is never built with an absent
 * child.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class HeadViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivJgdicon;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RecyclerView linearLayout;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private HeadViewBinding(@NonNull RecyclerView rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView ivJgdicon,
      @NonNull RecyclerView linearLayout, @NonNull TextView tvMyPoints, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivJgdicon = ivJgdicon;
    this.linearLayout = linearLayout;
    this.tvMyPoints = tvMyPoints;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching happens below through addView. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_jgdicon;
      ImageView ivJgdicon = ViewBindings.findChildViewById(rootView, id);
      if (ivJgdicon == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById searches only below the root, so
      // the root is cast instead. A root that is not a RecyclerView fails here with a
      // ClassCastException.
      RecyclerView linearLayout = (RecyclerView) rootView;

      id = R.id.tv_myPoints;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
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

      return new HeadViewBinding((RecyclerView) rootView, imageView3, imageView4, ivJgdicon,
          linearLayout, tvMyPoints, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
