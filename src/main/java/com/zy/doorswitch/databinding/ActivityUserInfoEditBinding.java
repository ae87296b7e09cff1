/*
 * Gives typed access to the ten views of layout activity_user_info_edit, whose root is a
 * LinearLayout. The inflate methods build that tree and pass it to bind, which finds each child by
 * id. bind stops at the first absent one with an exception naming it, and otherwise returns a
 * binding holding all ten.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityUserInfoEditBinding implements ViewBinding {
  /**
   * LinearLayout root, so getRoot and bind both assume that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfireUserExInfo;

  /**
   * Typed as TextView while most neighbouring fields are EditText; since EditText extends
   * TextView, the layout may use either, but callers see only TextView methods.
   */
  @NonNull
  public final TextView etBirthDate;

  @NonNull
  public final EditText etConQQ;

  @NonNull
  public final EditText etConWX;

  @NonNull
  public final EditText etDesMark;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView etSex;

  @NonNull
  public final RelativeLayout rlBirthDate;

  @NonNull
  public final RelativeLayout rlSex;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private ActivityUserInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfireUserExInfo, @NonNull TextView etBirthDate, @NonNull EditText etConQQ,
      @NonNull EditText etConWX, @NonNull EditText etDesMark, @NonNull EditText etNickName,
      @NonNull EditText etPhone, @NonNull TextView etSex, @NonNull RelativeLayout rlBirthDate,
      @NonNull RelativeLayout rlSex) {
    this.rootView = rootView;
    this.btnConfireUserExInfo = btnConfireUserExInfo;
    this.etBirthDate = etBirthDate;
    this.etConQQ = etConQQ;
    this.etConWX = etConWX;
    this.etDesMark = etDesMark;
    this.etNickName = etNickName;
    this.etPhone = etPhone;
    this.etSex = etSex;
    this.rlBirthDate = rlBirthDate;
    this.rlSex = rlSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; parent is used only to
    // build LayoutParams.
    View root = inflater.inflate(R.layout.activity_user_info_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing:
      // btn_confireUserExInfo is checked first, rl_Sex last.
      id = R.id.btn_confireUserExInfo;
      Button btnConfireUserExInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnConfireUserExInfo == null) {
        break missingId;
      }

      id = R.id.et_birthDate;
      TextView etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.et_conQQ;
      // If the view under et_conQQ is not an EditText, the assignment from the generic lookup
      // throws ClassCastException rather than breaking to the error.
      EditText etConQQ = ViewBindings.findChildViewById(rootView, id);
      if (etConQQ == null) {
        break missingId;
      }

      id = R.id.et_conWX;
      EditText etConWX = ViewBindings.findChildViewById(rootView, id);
      if (etConWX == null) {
        break missingId;
      }

      id = R.id.et_desMark;
      EditText etDesMark = ViewBindings.findChildViewById(rootView, id);
      if (etDesMark == null) {
        break missingId;
      }

      id = R.id.et_NickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_Sex;
      TextView etSex = ViewBindings.findChildViewById(rootView, id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.rl_birthDate;
      RelativeLayout rlBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthDate == null) {
        break missingId;
      }

      id = R.id.rl_Sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if rootView has another type.
      return new ActivityUserInfoEditBinding((LinearLayout) rootView, btnConfireUserExInfo,
          etBirthDate, etConQQ, etConWX, etDesMark, etNickName, etPhone, etSex, rlBirthDate, rlSex);
    }
    // For example, with every view present except rl_birthDate, id holds R.id.rl_birthDate and its
    // resource name ends in id/rl_birthDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
