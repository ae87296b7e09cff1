/*
 * Binds UserFaceEditOrDelActivity's mark field and routes its edit and delete buttons to onClick,
 * then reverses this in unbind. The two buttons get debouncing listeners but no fields. Their
 * views are held here only so unbind can remove those listeners.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class UserFaceEditOrDelActivity_ViewBinding implements Unbinder {
  private UserFaceEditOrDelActivity target;

  private View viewEditFaceInfo;

  private View viewDeleteFaceInfo;

  public UserFaceEditOrDelActivity_ViewBinding(UserFaceEditOrDelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserFaceEditOrDelActivity_ViewBinding(final UserFaceEditOrDelActivity target,
      View source) {
    this.target = target;

    View view;
    target.etUserFaceMark = Utils.findRequiredViewAsType(source, R.id.et_userFaceMark, "field 'etUserFaceMark'", EditText.class);
    // Only the listener is needed, so the view is looked up without a cast or a field assignment.
    view = Utils.findRequiredView(source, R.id.btn_editFaceInfo, "method 'onClick'");
    viewEditFaceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deleteFaceInfo, "method 'onClick'");
    viewDeleteFaceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserFaceEditOrDelActivity target = this.target;
    // Throws on a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserFaceMark = null;

    // Clearing the listeners drops the references from the buttons back to the activity.
    viewEditFaceInfo.setOnClickListener(null);
    viewEditFaceInfo = null;
    viewDeleteFaceInfo.setOnClickListener(null);
    viewDeleteFaceInfo = null;
  }
}
