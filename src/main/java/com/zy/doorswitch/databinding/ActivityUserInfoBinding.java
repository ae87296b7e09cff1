/*
 * Gives typed access to the 28 views of layout activity_user_info, with a RelativeLayout as root.
 * Either inflate method builds that tree and hands it to bind, which resolves every child id in a
 * fixed order. bind constructs the binding only after all lookups succeed. A missing id ends
 * binding with an exception that names it, so a layout change that drops or renames a view shows
 * up when the screen is first bound, not later as a null field.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The tree's root, reachable only through getRoot; the view fields below are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and filled once by the constructor from bind, so after construction
   * none of them is null or replaced.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Field names drop the underscores of their ids, as R.id.rl2_Sex gives rl2Sex; an id renamed in
   * the layout must be renamed in bind as well, or its R.id reference no longer compiles.
   */
  @NonNull
  public final RelativeLayout rl2Sex;

  @NonNull
  public final RelativeLayout rl3NickName;

  @NonNull
  public final RelativeLayout rl4BirthDay;

  @NonNull
  public final RelativeLayout rl5MarkInfo;

  @NonNull
  public final RelativeLayout rl6ConQQ;

  @NonNull
  public final RelativeLayout rl7ConWX;

  @NonNull
  public final RelativeLayout rl8AgreeTrans;

  @NonNull
  public final RelativeLayout rlStart;

  /**
   * The one Switch here; the view under switch_isAgreeTrans must be a Switch or subclass, else the
   * assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final Switch switchIsAgreeTrans;

  @NonNull
  public final TextView tv0CurZone;

  @NonNull
  public final TextView tv0Left;

  /**
   * Bound from R.id.tv2_left, a different id from tv2_Sex below; the two are looked up and checked
   * separately.
   */
  @NonNull
  public final TextView tv2Left;

  @NonNull
  public final TextView tv2Sex;

  @NonNull
  public final TextView tv3Left;

  @NonNull
  public final TextView tv3NickName;

  @NonNull
  public final TextView tv4BirthDay;

  @NonNull
  public final TextView tv4Left;

  @NonNull
  public final TextView tv5Left;

  @NonNull
  public final TextView tv5MarkInfo;

  @NonNull
  public final TextView tv6ConQQ;

  @NonNull
  public final TextView tv6Left;

  @NonNull
  public final TextView tv7ConWX;

  @NonNull
  public final TextView tv7Left;

  @NonNull
  public final TextView tv8Left;

  @NonNull
  public final TextView tvMyPhone;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStart;

  /**
   * Takes the root plus all 28 views in the same order as the field list and as bind looks them
   * up; adding a view means extending all three places.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout rl2Sex, @NonNull RelativeLayout rl3NickName,
      @NonNull RelativeLayout rl4BirthDay, @NonNull RelativeLayout rl5MarkInfo,
      @NonNull RelativeLayout rl6ConQQ, @NonNull RelativeLayout rl7ConWX,
      @NonNull RelativeLayout rl8AgreeTrans, @NonNull RelativeLayout rlStart,
      @NonNull Switch switchIsAgreeTrans, @NonNull TextView tv0CurZone, @NonNull TextView tv0Left,
      @NonNull TextView tv2Left, @NonNull TextView tv2Sex, @NonNull TextView tv3Left,
      @NonNull TextView tv3NickName, @NonNull TextView tv4BirthDay, @NonNull TextView tv4Left,
      @NonNull TextView tv5Left, @NonNull TextView tv5MarkInfo, @NonNull TextView tv6ConQQ,
      @NonNull TextView tv6Left, @NonNull TextView tv7ConWX, @NonNull TextView tv7Left,
      @NonNull TextView tv8Left, @NonNull TextView tvMyPhone, @NonNull TextView tvPoint,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rl2Sex = rl2Sex;
    this.rl3NickName = rl3NickName;
    this.rl4BirthDay = rl4BirthDay;
    this.rl5MarkInfo = rl5MarkInfo;
    this.rl6ConQQ = rl6ConQQ;
    this.rl7ConWX = rl7ConWX;
    this.rl8AgreeTrans = rl8AgreeTrans;
    this.rlStart = rlStart;
    this.switchIsAgreeTrans = switchIsAgreeTrans;
    this.tv0CurZone = tv0CurZone;
    this.tv0Left = tv0Left;
    this.tv2Left = tv2Left;
    this.tv2Sex = tv2Sex;
    this.tv3Left = tv3Left;
    this.tv3NickName = tv3NickName;
    this.tv4BirthDay = tv4BirthDay;
    this.tv4Left = tv4Left;
    this.tv5Left = tv5Left;
    this.tv5MarkInfo = tv5MarkInfo;
    this.tv6ConQQ = tv6ConQQ;
    this.tv6Left = tv6Left;
    this.tv7ConWX = tv7ConWX;
    this.tv7Left = tv7Left;
    this.tv8Left = tv8Left;
    this.tvMyPhone = tvMyPhone;
    this.tvPoint = tvPoint;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; a true value
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain these ids beneath it, and must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first failure, so only one missing id is
      // reported per call even if several are absent.
      id = R.id.imageView;
      // A null result means no descendant of rootView carries this id.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl2_Sex;
      RelativeLayout rl2Sex = ViewBindings.findChildViewById(rootView, id);
      if (rl2Sex == null) {
        break missingId;
      }

      id = R.id.rl3_NickName;
      RelativeLayout rl3NickName = ViewBindings.findChildViewById(rootView, id);
      if (rl3NickName == null) {
        break missingId;
      }

      id = R.id.rl4_BirthDay;
      RelativeLayout rl4BirthDay = ViewBindings.findChildViewById(rootView, id);
      if (rl4BirthDay == null) {
        break missingId;
      }

      id = R.id.rl5_MarkInfo;
      RelativeLayout rl5MarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (rl5MarkInfo == null) {
        break missingId;
      }

      id = R.id.rl6_ConQQ;
      RelativeLayout rl6ConQQ = ViewBindings.findChildViewById(rootView, id);
      if (rl6ConQQ == null) {
        break missingId;
      }

      id = R.id.rl7_ConWX;
      RelativeLayout rl7ConWX = ViewBindings.findChildViewById(rootView, id);
      if (rl7ConWX == null) {
        break missingId;
      }

      id = R.id.rl8_AgreeTrans;
      RelativeLayout rl8AgreeTrans = ViewBindings.findChildViewById(rootView, id);
      if (rl8AgreeTrans == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.switch_isAgreeTrans;
      Switch switchIsAgreeTrans = ViewBindings.findChildViewById(rootView, id);
      if (switchIsAgreeTrans == null) {
        break missingId;
      }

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

      id = R.id.tv2_left;
      TextView tv2Left = ViewBindings.findChildViewById(rootView, id);
      if (tv2Left == null) {
        break missingId;
      }

      id = R.id.tv2_Sex;
      TextView tv2Sex = ViewBindings.findChildViewById(rootView, id);
      if (tv2Sex == null) {
        break missingId;
      }

      id = R.id.tv3_left;
      TextView tv3Left = ViewBindings.findChildViewById(rootView, id);
      if (tv3Left == null) {
        break missingId;
      }

      id = R.id.tv3_NickName;
      TextView tv3NickName = ViewBindings.findChildViewById(rootView, id);
      if (tv3NickName == null) {
        break missingId;
      }

      id = R.id.tv4_BirthDay;
      TextView tv4BirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tv4BirthDay == null) {
        break missingId;
      }

      id = R.id.tv4_left;
      TextView tv4Left = ViewBindings.findChildViewById(rootView, id);
      if (tv4Left == null) {
        break missingId;
      }

      id = R.id.tv5_left;
      TextView tv5Left = ViewBindings.findChildViewById(rootView, id);
      if (tv5Left == null) {
        break missingId;
      }

      id = R.id.tv5_MarkInfo;
      TextView tv5MarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tv5MarkInfo == null) {
        break missingId;
      }

      id = R.id.tv6_ConQQ;
      TextView tv6ConQQ = ViewBindings.findChildViewById(rootView, id);
      if (tv6ConQQ == null) {
        break missingId;
      }

      id = R.id.tv6_left;
      TextView tv6Left = ViewBindings.findChildViewById(rootView, id);
      if (tv6Left == null) {
        break missingId;
      }

      id = R.id.tv7_ConWX;
      TextView tv7ConWX = ViewBindings.findChildViewById(rootView, id);
      if (tv7ConWX == null) {
        break missingId;
      }

      id = R.id.tv7_left;
      TextView tv7Left = ViewBindings.findChildViewById(rootView, id);
      if (tv7Left == null) {
        break missingId;
      }

      id = R.id.tv8_left;
      TextView tv8Left = ViewBindings.findChildViewById(rootView, id);
      if (tv8Left == null) {
        break missingId;
      }

      id = R.id.tvMyPhone;
      TextView tvMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPhone == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after all 28 checks pass; the cast of rootView throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, imageView, rl2Sex, rl3NickName,
          rl4BirthDay, rl5MarkInfo, rl6ConQQ, rl7ConWX, rl8AgreeTrans, rlStart, switchIsAgreeTrans,
          tv0CurZone, tv0Left, tv2Left, tv2Sex, tv3Left, tv3NickName, tv4BirthDay, tv4Left,
          tv5Left, tv5MarkInfo, tv6ConQQ, tv6Left, tv7ConWX, tv7Left, tv8Left, tvMyPhone, tvPoint,
          tvStart);
    }
    // id still holds the value assigned just before the failed lookup. For example, if only
    // tvStart is missing, 27 views were found and the name resolves to the id/tv_start entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause, but it propagates out of either
    // inflate method too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
