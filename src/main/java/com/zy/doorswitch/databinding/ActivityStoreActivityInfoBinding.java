/*
 * Maps the activity_store_activity_info layout onto typed fields: a button, an image, six
 * RelativeLayout groups and eleven text views. inflate creates the tree from the layout and gives
 * its root to bind, which checks each required child by id in a fixed order and only then builds
 * the binding through the private constructor. Because the fields are final and assigned once, a
 * binding keeps pointing at the views of the tree it was built from. The first absent child ends
 * binding with a NullPointerException naming its resource.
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

public final class ActivityStoreActivityInfoBinding implements ViewBinding {
  /**
   * Outermost view, the same object bind received, kept as RelativeLayout for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStoreActivityPay;

  @NonNull
  public final ImageView imgStart;

  /**
   * The RelativeLayout fields from here on hold groups found beneath rootView, separate from it,
   * and bind requires each of them.
   */
  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl51;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tv3ActPerInfo;

  @NonNull
  public final TextView tv3ActPrice;

  @NonNull
  public final TextView tv3OriPrice;

  @NonNull
  public final TextView tv4Left;

  @NonNull
  public final TextView tv4ServerDate;

  @NonNull
  public final TextView tv51Left;

  @NonNull
  public final TextView tv51None;

  @NonNull
  public final TextView tv5GoodMarks;

  @NonNull
  public final TextView tv5Left;

  @NonNull
  public final TextView tv6Left;

  @NonNull
  public final TextView tv6SpeRull;

  /**
   * Takes all nineteen found views in the order bind looks them up; it is private, so bind is the
   * only way to create a binding.
   */
  private ActivityStoreActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStoreActivityPay, @NonNull ImageView imgStart, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl51,
      @NonNull RelativeLayout rl6, @NonNull RelativeLayout rlStart, @NonNull TextView tv3ActPerInfo,
      @NonNull TextView tv3ActPrice, @NonNull TextView tv3OriPrice, @NonNull TextView tv4Left,
      @NonNull TextView tv4ServerDate, @NonNull TextView tv51Left, @NonNull TextView tv51None,
      @NonNull TextView tv5GoodMarks, @NonNull TextView tv5Left, @NonNull TextView tv6Left,
      @NonNull TextView tv6SpeRull) {
    this.rootView = rootView;
    this.btnStoreActivityPay = btnStoreActivityPay;
    this.imgStart = imgStart;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl51 = rl51;
    this.rl6 = rl6;
    this.rlStart = rlStart;
    this.tv3ActPerInfo = tv3ActPerInfo;
    this.tv3ActPrice = tv3ActPrice;
    this.tv3OriPrice = tv3OriPrice;
    this.tv4Left = tv4Left;
    this.tv4ServerDate = tv4ServerDate;
    this.tv51Left = tv51Left;
    this.tv51None = tv51None;
    this.tv5GoodMarks = tv5GoodMarks;
    this.tv5Left = tv5Left;
    this.tv6Left = tv6Left;
    this.tv6SpeRull = tv6SpeRull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityStoreActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and then added by hand when asked, so bind
   * always receives the layout root itself; passing a parent still lets inflation create fitting
   * layout params. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityStoreActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreActivityInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // All nineteen lookups share this block; each one sets id before searching, so when a lookup
    // returns null and breaks out, id already names the missing view.
    missingId: {
      id = R.id.btn_StoreActivityPay;
      Button btnStoreActivityPay = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreActivityPay == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      // Lookups go in a fixed order and stop at the first gap: if btn_StoreActivityPay, img_start
      // and rl3 exist but rl4 does not, the block exits with id equal to R.id.rl4, and rl5 onward
      // are never searched.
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

      id = R.id.rl51;
      RelativeLayout rl51 = ViewBindings.findChildViewById(rootView, id);
      if (rl51 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      // The text views are checked only after every group, so a layout missing both a group and a
      // text view reports the group.
      id = R.id.tv3_actPerInfo;
      TextView tv3ActPerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tv3ActPerInfo == null) {
        break missingId;
      }

      id = R.id.tv3_actPrice;
      TextView tv3ActPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv3ActPrice == null) {
        break missingId;
      }

      id = R.id.tv3_oriPrice;
      TextView tv3OriPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv3OriPrice == null) {
        break missingId;
      }

      id = R.id.tv4_left;
      TextView tv4Left = ViewBindings.findChildViewById(rootView, id);
      if (tv4Left == null) {
        break missingId;
      }

      id = R.id.tv4_ServerDate;
      TextView tv4ServerDate = ViewBindings.findChildViewById(rootView, id);
      if (tv4ServerDate == null) {
        break missingId;
      }

      id = R.id.tv51_left;
      TextView tv51Left = ViewBindings.findChildViewById(rootView, id);
      if (tv51Left == null) {
        break missingId;
      }

      id = R.id.tv51_none;
      TextView tv51None = ViewBindings.findChildViewById(rootView, id);
      if (tv51None == null) {
        break missingId;
      }

      id = R.id.tv5_GoodMarks;
      TextView tv5GoodMarks = ViewBindings.findChildViewById(rootView, id);
      if (tv5GoodMarks == null) {
        break missingId;
      }

      id = R.id.tv5_left;
      TextView tv5Left = ViewBindings.findChildViewById(rootView, id);
      if (tv5Left == null) {
        break missingId;
      }

      id = R.id.tv6_left;
      TextView tv6Left = ViewBindings.findChildViewById(rootView, id);
      if (tv6Left == null) {
        break missingId;
      }

      id = R.id.tv6_SpeRull;
      TextView tv6SpeRull = ViewBindings.findChildViewById(rootView, id);
      if (tv6SpeRull == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; casting rootView assumes the layout's root is
      // a RelativeLayout, and any other root type throws ClassCastException here.
      return new ActivityStoreActivityInfoBinding((RelativeLayout) rootView, btnStoreActivityPay,
          imgStart, rl3, rl4, rl5, rl51, rl6, rlStart, tv3ActPerInfo, tv3ActPrice, tv3OriPrice,
          tv4Left, tv4ServerDate, tv51Left, tv51None, tv5GoodMarks, tv5Left, tv6Left, tv6SpeRull);
    }
    // Converts the numeric id into its resource name so the message points at the layout entry;
    // this path is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
