/*
 * Binds UserAccountAndSecurityActivity's two text fields and routes clicks on six menu rows to its
 * onClick through debounced listeners. The rows are held only in this binder's fields, since the
 * activity has no field for them, so unbind can later detach each listener. Construction must
 * follow the activity's layout being set. unbind clears target first, so a second call throws.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class UserAccountAndSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; that null is what the already-cleared check looks for.
   */
  private UserAccountAndSecurityActivity target;

  private View rlUserNickNameClickView;
  private View rlUserSerFaceClickView;
  private View rlChangePWDClickView;
  private View rlUserFaceListClickView;
  private View rlMyRecAddressClickView;
  private View rlUnsubscribeeClickView;

  public UserAccountAndSecurityActivity_ViewBinding(UserAccountAndSecurityActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window are found, provided the
    // layout is already set.
    this(target, target.getWindow().getDecorView());
  }

  public UserAccountAndSecurityActivity_ViewBinding(final UserAccountAndSecurityActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each row, since only the listener and the saved click view need
    // it.
    View view;
    // Throws IllegalStateException naming the field when the id is missing or its view is not a
    // TextView.
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_userPhone, "field 'etUserPhone'", TextView.class);
    target.etUserNickName = Utils.findRequiredViewAsType(source, R.id.et_userNickName, "field 'etUserNickName'", TextView.class);
    // The message names only the method because no activity field receives this view; a missing
    // row still throws.
    view = Utils.findRequiredView(source, R.id.rl_userNickName, "method 'onClick'");
    rlUserNickNameClickView = view;
    // Debounced: clicks on any debounced view are dropped until the current one has been handled,
    // so a double tap opens one screen; the listener captures target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userSerFace, "method 'onClick'");
    rlUserSerFaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changePWD, "method 'onClick'");
    rlChangePWDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wired exactly like the other rows; what a click does depends only on the activity's switch
    // on the view id.
    view = Utils.findRequiredView(source, R.id.rl_userFaceList, "method 'onClick'");
    rlUserFaceListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myRecAddress, "method 'onClick'");
    rlMyRecAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unsubscribee, "method 'onClick'");
    rlUnsubscribeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy lets the method keep using the activity after the field is cleared.
    UserAccountAndSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views of the torn-down layout.
    target.etUserPhone = null;
    target.etUserNickName = null;

    // Detaching each listener removes its captured reference to the activity before the saved view
    // is released.
    rlUserNickNameClickView.setOnClickListener(null);
    rlUserNickNameClickView = null;
    rlUserSerFaceClickView.setOnClickListener(null);
    rlUserSerFaceClickView = null;
    rlChangePWDClickView.setOnClickListener(null);
    rlChangePWDClickView = null;
    rlUserFaceListClickView.setOnClickListener(null);
    rlUserFaceListClickView = null;
    rlMyRecAddressClickView.setOnClickListener(null);
    rlMyRecAddressClickView = null;
    rlUnsubscribeeClickView.setOnClickListener(null);
    rlUnsubscribeeClickView = null;
  }
}
