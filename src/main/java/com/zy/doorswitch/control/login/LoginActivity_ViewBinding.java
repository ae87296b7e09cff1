/*
 * Wires LoginActivity to its layout. The constructor finds the two text fields and the checkbox
 * and assigns them to the activity's fields. It then attaches a listener to each of five clickable
 * views, and each listener forwards to the activity's single onClick, which switches on the view
 * id. unbind reverses this by clearing the activity's fields and the listeners, and it can run
 * only once.
 */
package com.zy.doorswitch.control.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;
  private View btnForgetView;
  private View btnRegisterView;
  private View txtYYBInfoView;
  private View txtYYBInfoRightView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set; if a
   * required view is absent, the lookup throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and a separate field keeps each view so unbind
    // can detach its listener.
    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.chkIsRead = Utils.findRequiredViewAsType(source, R.id.chkIsRead, "field 'chkIsRead'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgget, "method 'onClick'");
    btnForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtYYBInfo, "method 'onClick'");
    txtYYBInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtYYBInfo_right, "method 'onClick'");
    txtYYBInfoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws, so each binding is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPass = null;
    target.chkIsRead = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnForgetView.setOnClickListener(null);
    btnForgetView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    txtYYBInfoView.setOnClickListener(null);
    txtYYBInfoView = null;
    txtYYBInfoRightView.setOnClickListener(null);
    txtYYBInfoRightView = null;
  }
}
