/*
 * Lets a signed-in user change the password after confirming by phone code. onCreate pre-fills the
 * phone field from stored preferences, and then one click handler serves two actions. The
 * count-down view asks GetVerCode for a code and, on success, starts a six-second countdown. The
 * submit button checks that all four fields are filled, md5-hashes both passwords and posts them
 * with the phone and code to UserResetPwd. Both requests show a progress dialog first and dismiss
 * it in each callback.
 */
package com.zy.doorswitch.control.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.until.PreferenceUtils;
import com.zy.doorswitch.until.Tools;
import com.zy.doorswitch.view.CountDownTextView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Countdown view that also acts as the send-code button; its countdown starts only after the
     * server accepts a code request.
     */
    @BindView(R.id.tv_count_down)
    CountDownTextView tvCountDown;
    /**
     * etPass feeds pwdOld and etPassVer feeds pwdMd5; the two values are never compared with each
     * other.
     */
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass_ver)
    EditText etPassVer;
    @BindView(R.id.btn_register)
    Button btnRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("修改密码");
        // Pre-fills the phone with the stored user name, or empty when none is saved.
        etPhone.setText(PreferenceUtils.getPrefString(this, Const.kUSERNAME, ""));
    }

    @OnClick({R.id.btn_register, R.id.tv_count_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:

                // Checks run in field order and stop at the first empty one, so one tap shows at
                // most one prompt; the contents are not otherwise validated.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast202411(this, "请输入电话号码");
                    return;
                }

                if (TextUtils.isEmpty(etCode.getText())) {
                    showToast202411(this, "请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(etPass.getText())) {
                    showToast202411(this, "请输入旧密码");
                    return;
                }

                if (TextUtils.isEmpty(etPassVer.getText())) {
                    showToast202411(this, "请输入新密码");
                    return;
                }

                // userName is sent empty and type fixed at 3; both passwords go as md5 hashes from
                // Tools, while phone and code are sent as typed.
                ApiBuilder apiBuilder = new ApiBuilder("/api/User/UserResetPwd")
                        .Params("phone", etPhone.getText().toString())
                        .Params("userName", "")
                        .Params("type", "3")
                        .Params("pwdOld", Tools.md5(etPass.getText().toString()))
                        .Params("pwdMd5", Tools.md5(etPassVer.getText().toString()))
                        .Params("verCode", etCode.getText().toString())
                        .setaClass(BaseModel.class);

                // The dialog opens only after all checks pass, so an early return never leaves it
                // showing.
                showDialog();
                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {

                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel response) {
                        // isOk of 1 means success, so the screen closes after the toast; any other
                        // value shows the server's errMsg and keeps the screen open with the
                        // entered values.
                        if (response.getIsOk() == 1) {
                            showToast202411(ResetPwdActivity.this, "修改密码成功，请从新登录");
                            finish();
                        }else{
                            showToast202411(ResetPwdActivity.this, response.getErrMsg());
                        }
                        disMissDialog();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                    }

                });
                break;

            case R.id.tv_count_down:
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast202411(this, "请输入电话号码");
                    return;
                }
                showDialog();
                // Code request uses type 2 and sends the device id from Tools with 1 appended as
                // mac.
                ApiBuilder codeApi = new ApiBuilder("/api/User/GetVerCode")
                        .Params("phone", etPhone.getText().toString())
                        .Params("type", "2")
                        .Params("mac", Tools.getUniqueID(this) + "1")
                        .setaClass(BaseModel.class);
                ApiClient.getInstance().postRequest(codeApi, new CallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel codeModel) {
                        disMissDialog();
                        if (codeModel.getIsOk() == 1) {
                            // 1000 * 6 = 6000 ms, a six-second countdown; when isOk is not 1 no
                            // countdown starts and no message is shown.
                            tvCountDown.setCountDownMillis(1000 * 6);
                            tvCountDown.start();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                    }
                });
                break;

        }
    }
}
