/*
 * Binds the activity_user_face_add layout: a LinearLayout root with two Buttons, two TextViews, an
 * EditText, an ImageView and a RelativeLayout. Either inflate overload creates the view tree and
 * passes its root to bind. bind resolves the seven children by id in declaration order and returns
 * a binding only if every lookup succeeds; otherwise it throws with the resource name of the first
 * id it could not find.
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

/**
 * A view binding for layout file {@code activity_user_face_add.xml}.
 */
public final class ActivityUserFaceAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are all descendants found below this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmFaceInfo;

  @NonNull
  public final Button btnGetFaceInfo;

  @NonNull
  public final TextView etFaceNotice;

  @NonNull
  public final TextView etFaceNoticeExtend;

  /**
   * The only EditText in this binding. The view found under et_userFaceMark must be an EditText,
   * whereas et_faceNotice and et_faceNoticeExtend need only be TextViews.
   */
  @NonNull
  public final EditText etUserFaceMark;

  @NonNull
  public final ImageView imgFaceGetIsOK;

  @NonNull
  public final RelativeLayout rlStart;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private ActivityUserFaceAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmFaceInfo, @NonNull Button btnGetFaceInfo,
      @NonNull TextView etFaceNotice, @NonNull TextView etFaceNoticeExtend,
      @NonNull EditText etUserFaceMark, @NonNull ImageView imgFaceGetIsOK,
      @NonNull RelativeLayout rlStart) {
    this.rootView = rootView;
    this.btnConfirmFaceInfo = btnConfirmFaceInfo;
    this.btnGetFaceInfo = btnGetFaceInfo;
    this.etFaceNotice = etFaceNotice;
    this.etFaceNoticeExtend = etFaceNoticeExtend;
    this.etUserFaceMark = etUserFaceMark;
    this.imgFaceGetIsOK = imgFaceGetIsOK;
    this.rlStart = rlStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFaceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no container supplying its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent;
    // the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_user_face_add, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFaceAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Example: if both buttons are found but et_faceNotice is not, id is left as et_faceNotice,
      // the break skips the remaining four lookups, and the exception names et_faceNotice.
      id = R.id.btn_confirmFaceInfo;
      Button btnConfirmFaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmFaceInfo == null) {
        break missingId;
      }

      id = R.id.btn_GetFaceInfo;
      Button btnGetFaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFaceInfo == null) {
        break missingId;
      }

      id = R.id.et_faceNotice;
      TextView etFaceNotice = ViewBindings.findChildViewById(rootView, id);
      if (etFaceNotice == null) {
        break missingId;
      }

      id = R.id.et_faceNoticeExtend;
      TextView etFaceNoticeExtend = ViewBindings.findChildViewById(rootView, id);
      if (etFaceNoticeExtend == null) {
        break missingId;
      }

      id = R.id.et_userFaceMark;
      EditText etUserFaceMark = ViewBindings.findChildViewById(rootView, id);
      if (etUserFaceMark == null) {
        break missingId;
      }

      id = R.id.img_faceGetIsOK;
      ImageView imgFaceGetIsOK = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceGetIsOK == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityUserFaceAddBinding((LinearLayout) rootView, btnConfirmFaceInfo,
          btnGetFaceInfo, etFaceNotice, etFaceNoticeExtend, etUserFaceMark, imgFaceGetIsOK,
          rlStart);
    }
    // id is the failed lookup, since each successful path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
