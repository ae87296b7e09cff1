/*
 * Connects UserFaceAddActivity's view fields and its onClick to the inflated layout, and undoes
 * this in unbind. The constructor resolves each id from the source view and assigns the typed view
 * to the activity field. For both buttons it installs a debouncing listener that forwards to
 * onClick, and keeps the two button views so unbind can detach their listeners after nulling the
 * fields.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class UserFaceAddActivity_ViewBinding implements Unbinder {
  private UserFaceAddActivity target;

  private View viewGetFaceInfo;

  private View viewConfirmFaceInfo;

  public UserFaceAddActivity_ViewBinding(UserFaceAddActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public UserFaceAddActivity_ViewBinding(final UserFaceAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type.
    target.imgFaceGetIsOK = Utils.findRequiredViewAsType(source, R.id.img_faceGetIsOK, "field 'imgFaceGetIsOK'", ImageView.class);
    target.tvFaceNotice = Utils.findRequiredViewAsType(source, R.id.et_faceNotice, "field 'tvFaceNotice'", TextView.class);
    target.tvFaceNoticeExtend = Utils.findRequiredViewAsType(source, R.id.et_faceNoticeExtend, "field 'tvFaceNoticeExtend'", TextView.class);
    target.etUserFaceMark = Utils.findRequiredViewAsType(source, R.id.et_userFaceMark, "field 'etUserFaceMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_GetFaceInfo, "field 'btnGetFaceInfo' and method 'onClick'");
    target.btnGetFaceInfo = Utils.castView(view, R.id.btn_GetFaceInfo, "field 'btnGetFaceInfo'", Button.class);
    viewGetFaceInfo = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirmFaceInfo, "field 'btnConfirmFaceInfo' and method 'onClick'");
    target.btnConfirmFaceInfo = Utils.castView(view, R.id.btn_confirmFaceInfo, "field 'btnConfirmFaceInfo'", Button.class);
    viewConfirmFaceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserFaceAddActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFaceGetIsOK = null;
    target.tvFaceNotice = null;
    target.tvFaceNoticeExtend = null;
    target.etUserFaceMark = null;
    target.btnGetFaceInfo = null;
    target.btnConfirmFaceInfo = null;

    // Removing the listeners drops the references the button views hold back to the activity.
    viewGetFaceInfo.setOnClickListener(null);
    viewGetFaceInfo = null;
    viewConfirmFaceInfo.setOnClickListener(null);
    viewConfirmFaceInfo = null;
  }
}
