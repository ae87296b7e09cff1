/*
 * Binds the activity_user_face_edit_or_del layout: a LinearLayout root with delete and edit
 * Buttons, a TextView, an EditText, an ImageView and a RelativeLayout. Both inflate overloads
 * create the view tree and pass it to bind, which resolves each child by id in order and fails
 * fast on the first missing one. Some of the ids it uses, such as et_faceNotice, et_userFaceMark
 * and rl_start, also appear in ActivityUserFaceAddBinding. This causes no clash, because each bind
 * searches only the tree it is given.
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
 * A view binding for layout file {@code activity_user_face_edit_or_del.xml}.
 */
public final class ActivityUserFaceEditOrDelBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is found beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteFaceInfo;

  @NonNull
  public final Button btnEditFaceInfo;

  @NonNull
  public final TextView etFaceNotice;

  /**
   * The view under et_userFaceMark must be an EditText, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etUserFaceMark;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final RelativeLayout rlStart;

  /**
   * Private, so the only way to obtain an instance is through bind, after all six lookups have
   * succeeded.
   */
  private ActivityUserFaceEditOrDelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteFaceInfo, @NonNull Button btnEditFaceInfo,
      @NonNull TextView etFaceNotice, @NonNull EditText etUserFaceMark,
      @NonNull ImageView imgStart, @NonNull RelativeLayout rlStart) {
    this.rootView = rootView;
    this.btnDeleteFaceInfo = btnDeleteFaceInfo;
    this.btnEditFaceInfo = btnEditFaceInfo;
    this.etFaceNotice = etFaceNotice;
    this.etUserFaceMark = etUserFaceMark;
    this.imgStart = imgStart;
    this.rlStart = rlStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFaceEditOrDelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFaceEditOrDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself rather than the parent it
    // may later be added to.
    View root = inflater.inflate(R.layout.activity_user_face_edit_or_del, parent, false);
    if (attachToParent) {
      // Dereferences parent, so true must always come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFaceEditOrDelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Example: if btn_deleteFaceInfo is found but btn_editFaceInfo is not, the break leaves id
      // as btn_editFaceInfo and the remaining four ids are never searched.
      id = R.id.btn_deleteFaceInfo;
      Button btnDeleteFaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFaceInfo == null) {
        break missingId;
      }

      id = R.id.btn_editFaceInfo;
      Button btnEditFaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFaceInfo == null) {
        break missingId;
      }

      id = R.id.et_faceNotice;
      TextView etFaceNotice = ViewBindings.findChildViewById(rootView, id);
      if (etFaceNotice == null) {
        break missingId;
      }

      id = R.id.et_userFaceMark;
      EditText etUserFaceMark = ViewBindings.findChildViewById(rootView, id);
      if (etUserFaceMark == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityUserFaceEditOrDelBinding((LinearLayout) rootView, btnDeleteFaceInfo,
          btnEditFaceInfo, etFaceNotice, etUserFaceMark, imgStart, rlStart);
    }
    // Only a break reaches here, so id names the first absent view, and getResourceName expands it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
