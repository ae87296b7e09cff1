/*
 * Binds the activity_my_points layout: a RelativeLayout root with 28 child views, each exposed as
 * a final field. The children are two Buttons, an ImageView, seven RelativeLayouts and eighteen
 * TextViews. inflate creates the tree and bind walks the IDs in a fixed order, stopping at the
 * first one it cannot find. Only a complete set reaches the private constructor, and getRoot hands
 * back the tree for display.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityMyPointsBinding implements ViewBinding {
  /**
   * Stored with its concrete type so getRoot can return RelativeLayout without a cast at the call
   * site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPointsDetails;

  @NonNull
  public final Button btnPointsRule;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rlReduce;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tv0CurZone;

  @NonNull
  public final TextView tv0Left;

  @NonNull
  public final TextView tv0Left3;

  @NonNull
  public final TextView tv2Left;

  @NonNull
  public final TextView tv2TotalGet;

  @NonNull
  public final TextView tv3Left;

  @NonNull
  public final TextView tv3TotalUse;

  @NonNull
  public final TextView tv4Left;

  @NonNull
  public final TextView tv4OtherGet;

  @NonNull
  public final TextView tv4PayUsePoints;

  @NonNull
  public final TextView tv5Left;

  @NonNull
  public final TextView tv5PayCount;

  @NonNull
  public final TextView tv6Left;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvReduceLeft;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so every instance comes from bind, which has already checked each argument.
   * Parameters follow field declaration order, and bind's call must list the views in that same
   * order: many share a type, so a swap would still compile but fill the wrong field.
   */
  private ActivityMyPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPointsDetails, @NonNull Button btnPointsRule,
      @NonNull ImageView imageView, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull RelativeLayout rlReduce, @NonNull RelativeLayout rlStart,
      @NonNull TextView tv0CurZone, @NonNull TextView tv0Left, @NonNull TextView tv0Left3,
      @NonNull TextView tv2Left, @NonNull TextView tv2TotalGet, @NonNull TextView tv3Left,
      @NonNull TextView tv3TotalUse, @NonNull TextView tv4Left, @NonNull TextView tv4OtherGet,
      @NonNull TextView tv4PayUsePoints, @NonNull TextView tv5Left, @NonNull TextView tv5PayCount,
      @NonNull TextView tv6Left, @NonNull TextView tvMyPoints, @NonNull TextView tvPoint,
      @NonNull TextView tvReduce, @NonNull TextView tvReduceLeft, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnPointsDetails = btnPointsDetails;
    this.btnPointsRule = btnPointsRule;
    this.imageView = imageView;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rlReduce = rlReduce;
    this.rlStart = rlStart;
    this.tv0CurZone = tv0CurZone;
    this.tv0Left = tv0Left;
    this.tv0Left3 = tv0Left3;
    this.tv2Left = tv2Left;
    this.tv2TotalGet = tv2TotalGet;
    this.tv3Left = tv3Left;
    this.tv3TotalUse = tv3TotalUse;
    this.tv4Left = tv4Left;
    this.tv4OtherGet = tv4OtherGet;
    this.tv4PayUsePoints = tv4PayUsePoints;
    this.tv5Left = tv5Left;
    this.tv5PayCount = tv5PayCount;
    this.tv6Left = tv6Left;
    this.tvMyPoints = tvMyPoints;
    this.tvPoint = tvPoint;
    this.tvReduce = tvReduce;
    this.tvReduceLeft = tvReduceLeft;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; it is the view that holds all the fields below
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. The inflater then uses parent only for
    // layout params and returns the layout's own root for bind; true would return parent instead.
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // already set. One throw site thus serves all 28 checks, and the first missing ID in this
    // order is the one reported.
    missingId: {
      // IDs differ from field names only in underscores and letter case: btn_PointsDetails becomes
      // btnPointsDetails and tvReduce_left becomes tvReduceLeft. A renamed ID therefore changes
      // both the constant here and the field name callers use.
      id = R.id.btn_PointsDetails;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // declared type, so a view whose ID matches but whose class differs throws
      // ClassCastException rather than breaking out.
      Button btnPointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPointsDetails == null) {
        break missingId;
      }

      id = R.id.btn_PointsRule;
      Button btnPointsRule = ViewBindings.findChildViewById(rootView, id);
      if (btnPointsRule == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rlReduce;
      RelativeLayout rlReduce = ViewBindings.findChildViewById(rootView, id);
      if (rlReduce == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      // All eighteen lookups from here on are assigned to TextView, so each matching element must
      // be a TextView or a subclass of it, such as Button or EditText.
      id = R.id.tv0_curZone;
      TextView tv0CurZone = ViewBindings.findChildViewById(rootView, id);
      if (tv0CurZone == null) {
        break missingId;
      }

      id = R.id.tv0_left;
      TextView tv0Left = ViewBindings.findChildViewById(rootView, id);
      if (tv0Left == null) {
        break missingId;
      }

      id = R.id.tv0_left3;
      TextView tv0Left3 = ViewBindings.findChildViewById(rootView, id);
      if (tv0Left3 == null) {
        break missingId;
      }

      id = R.id.tv2_left;
      TextView tv2Left = ViewBindings.findChildViewById(rootView, id);
      if (tv2Left == null) {
        break missingId;
      }

      id = R.id.tv2_TotalGet;
      TextView tv2TotalGet = ViewBindings.findChildViewById(rootView, id);
      if (tv2TotalGet == null) {
        break missingId;
      }

      id = R.id.tv3_left;
      TextView tv3Left = ViewBindings.findChildViewById(rootView, id);
      if (tv3Left == null) {
        break missingId;
      }

      id = R.id.tv3_TotalUse;
      TextView tv3TotalUse = ViewBindings.findChildViewById(rootView, id);
      if (tv3TotalUse == null) {
        break missingId;
      }

      id = R.id.tv4_left;
      TextView tv4Left = ViewBindings.findChildViewById(rootView, id);
      if (tv4Left == null) {
        break missingId;
      }

      id = R.id.tv4_OtherGet;
      TextView tv4OtherGet = ViewBindings.findChildViewById(rootView, id);
      if (tv4OtherGet == null) {
        break missingId;
      }

      id = R.id.tv4_PayUsePoints;
      TextView tv4PayUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (tv4PayUsePoints == null) {
        break missingId;
      }

      id = R.id.tv5_left;
      TextView tv5Left = ViewBindings.findChildViewById(rootView, id);
      if (tv5Left == null) {
        break missingId;
      }

      id = R.id.tv5_PayCount;
      TextView tv5PayCount = ViewBindings.findChildViewById(rootView, id);
      if (tv5PayCount == null) {
        break missingId;
      }

      id = R.id.tv6_left;
      TextView tv6Left = ViewBindings.findChildViewById(rootView, id);
      if (tv6Left == null) {
        break missingId;
      }

      id = R.id.tvMyPoints;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_Reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvReduce_left;
      TextView tvReduceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceLeft == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, else
      // ClassCastException; this is the only place a complete instance is built.
      return new ActivityMyPointsBinding((RelativeLayout) rootView, btnPointsDetails, btnPointsRule,
          imageView, rl2, rl3, rl4, rl5, rl6, rlReduce, rlStart, tv0CurZone, tv0Left, tv0Left3,
          tv2Left, tv2TotalGet, tv3Left, tv3TotalUse, tv4Left, tv4OtherGet, tv4PayUsePoints,
          tv5Left, tv5PayCount, tv6Left, tvMyPoints, tvPoint, tvReduce, tvReduceLeft, tvStart);
    }
    // getResourceName maps the stored numeric ID back to its package:type/entry name. If tv_start
    // was the view not found, for example, the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that handles a missing view must catch that type. No
    // partial binding escapes, since no instance exists until every lookup has succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
