/*
 * Lets a user reset the password for a phone number in two server round trips: tapping the
 * countdown view requests a verification code, and the submit button sends the phone, code and
 * hashed new password to the reset endpoint. Both requests go through ApiClient.postRequest with a
 * BaseModel result, where a getIsOk() value of 1 marks success. A progress dialog is shown before
 * each call and dismissed in its callbacks. On a successful reset, the phone number is handed back
 * to the launching activity as the "data" extra with RESULT_OK, which LoginActivity uses to
 * prefill its username field.
 */
package com.zy.doorswitch.control.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.until.Tools;
import com.zy.doorswitch.view.CountDownTextView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ForgetActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_count_down)
    CountDownTextView tvCountDown;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass_ver)
    EditText etPassVer;
    @BindView(R.id.btn_register)
    Button btnRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @OnClick({R.id.tv_count_down, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_count_down:
                // The code request needs only a non-empty phone number; the other fields are not
                // checked on this path.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast202411(this, "请输入电话号码");
                    return;
                }
                showDialog();
                // The phone is sent as typed, with no trimming or length check, and the "type" and
                // "mac" values match those sent with the reset request below.
                ApiBuilder apiBuilderTel = new ApiBuilder("/api/User/GetVerCode").Params("phone", etPhone.getText().toString())
                        .Params("type", "3").Params("mac", Tools.getUniqueID(this) + "1").setaClass(BaseModel.class);
                ApiClient.getInstance().postRequest(apiBuilderTel, new CallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel baseModel) {
                        disMissDialog();
                        // Only a getIsOk() of 1 starts the countdown, and each sent code sets it
                        // to 60 * 100 = 6000 milliseconds.
                        if (baseModel.getIsOk() == 1) {
                            tvCountDown.setCountDownMillis(60 * 100);
                            tvCountDown.start();
                        } else {
                            // When the server rejects the request, the soft keyboard is toggled
                            // before the server's error message is toasted.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            showToast202411(ForgetActivity.this, baseModel.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure here only closes the dialog; no message is shown and
                        // the countdown does not start.
                        disMissDialog();
                    }
                });
                break;
            case R.id.btn_register:
                // Checks stop at the first failure, in this order: phone, code, password, then an
                // exact match of the two password fields. Because the password must be non-empty,
                // a matching confirmation is non-empty too; no length or format rule is applied.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast202411(this, "请输入电话号码");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText())) {
                    showToast202411(this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(etPass.getText())) {
                    showToast202411(this, "请输入密码");
                    return;
                }
                if (!etPass.getText().toString().equals(etPassVer.getText().toString())) {
                    showToast202411(this, "两次密码不一样");
                    return;
                }
                // userName is sent empty, and the new password goes through Tools.md5 and is sent
                // as pwdMd5 rather than as the entered text.
                ApiBuilder apiBuilderReg = new ApiBuilder("/api/User/UserResetPwd").Params("phone", etPhone.getText().toString())
                        .Params("userName", "")
                        .Params("type", "3")
                        .Params("pwdMd5", Tools.md5(etPass.getText().toString()))
                        .Params("verCode", etCode.getText().toString())
                        .Params("mac", Tools.getUniqueID(this) + "1")
                        .setaClass(BaseModel.class);
                showDialog();
                ApiClient.getInstance().postRequest(apiBuilderReg, new CallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel loginResponseModel) {
                        // On success, the phone number travels back as the "data" extra, and
                        // LoginActivity writes it into its username field when it receives request
                        // code 102.
                        if (loginResponseModel.getIsOk() == 1) {
                            showToast202411(ForgetActivity.this, "找回密码成功");
                            Intent data = new Intent();
                            data.putExtra("data", etPhone.getText().toString());
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            showToast202411(ForgetActivity.this, loginResponseModel.getErrMsg());
                        }
                        // The dialog is dismissed on both outcomes; finish() only schedules
                        // teardown, so this call still runs after it.
                        disMissDialog();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Unlike the code request, a network failure during the reset shows a
                        // retry toast.
                        disMissDialog();
                        showToast202411(ForgetActivity.this, "网络错误，请重试");
                    }
                });
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("重置密码");
    }
}
