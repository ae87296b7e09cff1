/*
 * Binds ResetPwdActivity's input fields, its CountDownTextView and its submit button, and wires
 * the countdown view and the button to the activity's onClick. Each clickable view is stored
 * twice: in the activity's field for the activity's own use, and in this binding so unbind can
 * detach the listener. The constructor must run first, then unbind once.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;
import com.zy.doorswitch.view.CountDownTextView;

/**
 * Binds the phone, code and password fields, and routes the submit button and the send-code view
 * to onClick.
 */
public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Held for unbind only, separate from target.btnRegister, which unbind nulls first.
   */
  private View btnRegisterClickView;

  private View tvCountDownClickView;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast with castView. One lookup serves both uses, and a type mismatch still throws.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onClick'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    tvCountDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassVer = Utils.findRequiredViewAsType(source, R.id.et_pass_ver, "field 'etPassVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCountDown = null;
    target.etPass = null;
    target.etPassVer = null;
    target.btnRegister = null;

    // Listeners are removed after the fields are nulled; the stored click views keep the views
    // reachable here even though target's fields are already cleared.
    tvCountDownClickView.setOnClickListener(null);
    tvCountDownClickView = null;
    btnRegisterClickView.setOnClickListener(null);
    btnRegisterClickView = null;
  }
}
