/*
 * Binds the layout for adding a sell object to typed fields. These are a confirm button, four
 * TextViews, four EditTexts, four ImageViews and five RelativeLayouts, eighteen child views in
 * all. inflate builds the layout and hands its root to bind. bind looks up every child by ID in a
 * fixed order and calls the private constructor only after all lookups succeed, so every public
 * field of a returned instance is non-null. A root lacking any of these IDs makes bind throw
 * rather than return a partial binding.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivitySellObjectAddBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which is the view a caller hands to
   * setContentView or adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfireSO;

  /**
   * etCom, etDate, etDeliver and etType are declared as TextView, not EditText, despite their
   * prefix. Code needing editable-text calls must use etDesMark, etPhone, etSoPrice or etTitle
   * instead.
   */
  @NonNull
  public final TextView etCom;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final TextView etDeliver;

  @NonNull
  public final EditText etDesMark;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSoPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView etType;

  /**
   * The four images are separate fields rather than an array, so code that handles all of them has
   * to name img1 through img4 one by one.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * The rl fields are RelativeLayout containers found by their own IDs. bind resolves them
   * independently of the et views with matching suffixes.
   */
  @NonNull
  public final RelativeLayout rlCom;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlDeliver;

  @NonNull
  public final RelativeLayout rlDesMark;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * each argument for null.
   */
  private ActivitySellObjectAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfireSO, @NonNull TextView etCom, @NonNull TextView etDate,
      @NonNull TextView etDeliver, @NonNull EditText etDesMark, @NonNull EditText etPhone,
      @NonNull EditText etSoPrice, @NonNull EditText etTitle, @NonNull TextView etType,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull RelativeLayout rlCom, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlDeliver, @NonNull RelativeLayout rlDesMark,
      @NonNull RelativeLayout rlType) {
    this.rootView = rootView;
    this.btnConfireSO = btnConfireSO;
    this.etCom = etCom;
    this.etDate = etDate;
    this.etDeliver = etDeliver;
    this.etDesMark = etDesMark;
    this.etPhone = etPhone;
    this.etSoPrice = etSoPrice;
    this.etTitle = etTitle;
    this.etType = etType;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.rlCom = rlCom;
    this.rlDate = rlDate;
    this.rlDeliver = rlDeliver;
    this.rlDesMark = rlDesMark;
    this.rlType = rlType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellObjectAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellObjectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build matching layout
    // params. Attachment happens only through the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sell_object_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellObjectAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it holding the first view that was not
      // found. For example, if the button and etCom resolve but et_date does not, the exception
      // names et_date, and no later lookup runs.
      id = R.id.btn_confireSO;
      Button btnConfireSO = ViewBindings.findChildViewById(rootView, R.id.btn_confireSO);
      if (btnConfireSO == null) {
        break missingId;
      }

      id = R.id.et_com;
      TextView etCom = ViewBindings.findChildViewById(rootView, R.id.et_com);
      if (etCom == null) {
        break missingId;
      }

      id = R.id.et_date;
      TextView etDate = ViewBindings.findChildViewById(rootView, R.id.et_date);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_deliver;
      TextView etDeliver = ViewBindings.findChildViewById(rootView, R.id.et_deliver);
      if (etDeliver == null) {
        break missingId;
      }

      id = R.id.et_desMark;
      EditText etDesMark = ViewBindings.findChildViewById(rootView, R.id.et_desMark);
      if (etDesMark == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_soPrice;
      EditText etSoPrice = ViewBindings.findChildViewById(rootView, R.id.et_soPrice);
      if (etSoPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_type;
      TextView etType = ViewBindings.findChildViewById(rootView, R.id.et_type);
      if (etType == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, R.id.img4);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.rl_com;
      RelativeLayout rlCom = ViewBindings.findChildViewById(rootView, R.id.rl_com);
      if (rlCom == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, R.id.rl_date);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_deliver;
      RelativeLayout rlDeliver = ViewBindings.findChildViewById(rootView, R.id.rl_deliver);
      if (rlDeliver == null) {
        break missingId;
      }

      id = R.id.rl_desMark;
      RelativeLayout rlDesMark = ViewBindings.findChildViewById(rootView, R.id.rl_desMark);
      if (rlDesMark == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, R.id.rl_type);
      if (rlType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all eighteen lookups have passed.
      return new ActivitySellObjectAddBinding((LinearLayout) rootView, btnConfireSO, etCom, etDate,
          etDeliver, etDesMark, etPhone, etSoPrice, etTitle, etType, img1, img2, img3, img4, rlCom,
          rlDate, rlDeliver, rlDesMark, rlType);
    }
    // getResourceName turns the int ID saved at the failing step into its resource name, so the
    // message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
