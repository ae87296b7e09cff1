/*
 * Binds ForgetActivity's phone, code, password and password-confirm EditTexts plus the countdown
 * text and the submit button, and routes taps on those last two to the activity's onClick. The two
 * clickable views are held twice, as typed activity fields and as plain views here, because unbind
 * needs the plain references to remove listeners after the activity fields are nulled.
 */
package com.zy.doorswitch.control.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;
import com.zy.doorswitch.view.CountDownTextView;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View tvCountDownView;
  private View btnRegisterView;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_count_down and btn_register are both fields and click targets: one lookup, then a typed
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onClick'");
    // castView throws if tv_count_down is not a CountDownTextView, naming the field in the
    // message.
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    tvCountDownView = view;
    // A tap on the countdown and one on the button arrive at the same onClick, told apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassVer = Utils.findRequiredViewAsType(source, R.id.et_pass_ver, "field 'etPassVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields first is fine, since listener removal below uses this binder's
    // own view references.
    target.etPhone = null;
    target.etCode = null;
    target.tvCountDown = null;
    target.etPass = null;
    target.etPassVer = null;
    target.btnRegister = null;

    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
