/*
 * Binds RegisterActivity's phone, password and code EditTexts, the chkIsRead CheckBox and the
 * countdown text, and sends taps on tv_count_down, btn_register, txtYYBInfo and txtYYBInfo_right
 * to the activity's single onClick with the tapped view. Unlike ForgetActivity, btn_register is
 * only a click target here, with no activity field. Four clickable views are kept so unbind can
 * detach each listener; unbind runs at most once.
 */
package com.zy.doorswitch.control.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;
import com.zy.doorswitch.view.CountDownTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnRegisterView;
  private View tvCountDownView;
  private View txtYYBInfoView;
  private View txtYYBInfoRightView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.chkIsRead = Utils.findRequiredViewAsType(source, R.id.chkIsRead, "field 'chkIsRead'", CheckBox.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_count_down is both a field and a click target: one lookup, then a typed cast.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onClick'");
    // castView checks the type, so tv_count_down must be a CountDownTextView in the layout.
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    tvCountDownView = view;
    // Debouncing means a rapid second tap is dropped rather than passed to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Looked up without a cast, since only its click is needed; it must still exist or binding
    // throws.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // txtYYBInfo and txtYYBInfo_right both feed onClick; the view passed in is the only thing
    // separating them.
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clears, so a repeat unbind fails at the check above.
    this.target = null;

    target.etPhone = null;
    target.etPass = null;
    target.chkIsRead = null;
    target.etCode = null;
    target.tvCountDown = null;

    // Each detached listener stops holding the activity through its captured target.
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    txtYYBInfoView.setOnClickListener(null);
    txtYYBInfoView = null;
    txtYYBInfoRightView.setOnClickListener(null);
    txtYYBInfoRightView = null;
  }
}
