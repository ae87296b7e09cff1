/*
 * Registration screen. The register button checks phone, code, password and the consent box in
 * that order, posts the data, and on success returns the phone number to the caller and closes.
 * The count-down view requests a verification code and starts its timer only when the server
 * accepts. Two text links fetch a document URL from a system parameter and open it in
 * NewwebActivity. Network calls run asynchronously through ApiClient; where showDialog is shown,
 * both the success and failure callbacks close it.
 */
package com.zy.doorswitch.control.login;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.GetParaModel;
import com.zy.doorswitch.until.Tools;
import com.zy.doorswitch.view.CountDownTextView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.chkIsRead)
    CheckBox chkIsRead;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_count_down)
    CountDownTextView tvCountDown;

    /**
     * Only these four ids are bound, so the default branch is reached only if this id list and the
     * switch cases stop matching.
     */
    @OnClick({R.id.btn_register,R.id.tv_count_down,R.id.txtYYBInfo,R.id.txtYYBInfo_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Checks stop at the first empty field and show one toast. The phone length is not
                // checked here, unlike in the code request.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast202411(this, "请输入电话号码");
                } else if(TextUtils.isEmpty(etCode.getText())){
                    showToast202411(this, "请输入验证码");
                }
                else if(TextUtils.isEmpty(etPass.getText())){
                    showToast202411(this, "请输入密码");
                }
                else if(!chkIsRead.isChecked()){
                    showToast202411(this, "请先阅读并同意用云呗服务条款及隐私协议");
                }

                else {
                    // The password is sent only after passing through Tools.md5. mac is the value
                    // from Tools.getUniqueID with "1" appended, built the same way as in the code
                    // request.
                    ApiBuilder apiBuilder = new ApiBuilder("/api/User/UserReg")
                            .Params("phone", etPhone.getText().toString())
                            .Params("pwdMd5", Tools.md5(etPass.getText().toString()))
                            .Params("verCode", etCode.getText().toString())
                            .Params("mac",  Tools.getUniqueID((this)) + "1")
                            .setaClass(BaseModel.class);
                    showDialog();
                    ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure only hides the dialog; the user gets no message.
                            disMissDialog();
                        }

                        @Override
                        public void onSuccess(Call<ResponseBody> call, BaseModel response) {
                            // A getIsOk of 1 means success; any other value shows the server's
                            // errMsg and leaves the screen open.
                            if (response.getIsOk() == 1) {
                                showToast202411(RegisterActivity.this, "您已成功注册，请输入密码登录");
                                Intent intent = new Intent();
                                // The caller reads the phone number under the key "data", together
                                // with RESULT_OK.
                                intent.putExtra("data", etPhone.getText().toString());
                                RegisterActivity.this.setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                showToast202411(RegisterActivity.this, response.getErrMsg());

                            }
                            // Runs on both branches, including after finish has been requested.
                            disMissDialog();
                        }
                    });
                }
                break;
            case R.id.tv_count_down:
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast202411(this, "请输入电话号码");
                } else if( !(etPhone.getText().toString().trim().length() == 11)){
                    showToast202411(this, "请确认手机号是否输入正确");
                }
                else {
                    showDialog();
                    ApiBuilder apiBuilder = new ApiBuilder("/api/User/GetVerCode")
                            .Params("phone", etPhone.getText().toString())
                            .Params("type", "1")
                            .Params("mac",  Tools.getUniqueID((this)) + "1")
                            .setaClass(BaseModel.class);

                    ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            disMissDialog();
                        }

                        @Override
                        public void onSuccess(Call<ResponseBody> call, BaseModel response) {
                            // Hidden before the result is checked, so it closes on both outcomes.
                            disMissDialog();
                            if (1 == response.getIsOk()) {
                                // 6 * 1000 = 6000 ms, a six-second count-down, started only after
                                // the server accepts the request.
                                tvCountDown.setCountDownMillis(6 * 1000);
                                tvCountDown.start();
                            } else {
                                ((InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                showToast202411(RegisterActivity.this, response.getErrMsg());
                            }
                        }
                    });
                }
                break;
            case R.id.txtYYBInfo://用云呗服务条款
                // Parameter 21 is fetched for the terms page; no progress dialog is shown and
                // failures are ignored.
                ApiBuilder apiBuilder_1 = new ApiBuilder("api/Com/GetSysPara/21")
                        .setaClass(GetParaModel.class);
                ApiClient.getInstance().doGet(apiBuilder_1, new CallBack<GetParaModel>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }

                    @Override
                    public void onSuccess(Call<ResponseBody> call, GetParaModel response) {
                        if(response.getIsOk() == 1)
                        {
                            String url = response.getParaValue();
                            // An empty URL opens nothing; the title extra names the page in
                            // NewwebActivity.
                            if(!url.isEmpty()){
                                Intent intent = new Intent(RegisterActivity.this, NewwebActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("title", "用云呗服务条款");
                                startActivity(intent);
                            }
                        }
                    }
                });

                break;
            case R.id.txtYYBInfo_right://用云呗隐私协议
                // Same flow as the terms link, but reads parameter 20 and titles the page as the
                // privacy agreement.
                ApiBuilder apiBuilder_2 = new ApiBuilder("api/Com/GetSysPara/20")
                        .setaClass(GetParaModel.class);
                ApiClient.getInstance().doGet(apiBuilder_2, new CallBack<GetParaModel>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }

                    @Override
                    public void onSuccess(Call<ResponseBody> call, GetParaModel response) {
                        if(response.getIsOk() == 1)
                        {
                            String url = response.getParaValue();
                            if(!url.isEmpty()){
                                Intent intent = new Intent(RegisterActivity.this, NewwebActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("title", "用云呗隐私协议");
                                startActivity(intent);
                            }
                        }
                    }
                });
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    protected int getLayoutId() {
        // Returned for BaseActivity to use as this screen's layout; the ids bound above are looked
        // up in it.
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the toolbar text after super.onCreate has run.
        getToolbarTitle().setText("注册");
    }
}
