/*
 * Handles sign-in and acts as the hub for registration, password reset and the terms and privacy
 * pages. Login validates the phone, password and agreement checkbox, then posts the phone, hashed
 * password and device value to the sign-in endpoint; on success it saves the phone and token in
 * preferences and finishes. The register and forget-password screens are both launched with
 * request code 102 and hand back a phone number, which onActivityResult writes into the username
 * field. Terms and privacy pages are fetched as URLs from system parameters 21 and 20 and shown in
 * NewwebActivity.
 */
package com.zy.doorswitch.control.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.GetParaModel;
import com.zy.doorswitch.network.model.LoginResponseModel;
import com.zy.doorswitch.until.PreferenceUtils;
import com.zy.doorswitch.until.Tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity {
    /**
     * Holds the phone number, prefilled from kUSERNAME on create and from the results of child
     * activities.
     */
    @BindView(R.id.et_username)
    EditText etUsername;//手机号码
    @BindView(R.id.et_pass)
    EditText etPass;//密码
    /**
     * Must be checked before a login request is sent.
     */
    @BindView(R.id.chkIsRead)
    CheckBox chkIsRead;

    // 点击确定后打开隐私协议页面
    DialogInterface.OnClickListener diaPrivacyAgreementListener = new DialogInterface.OnClickListener() {
        // Only the positive button acts. It fetches system parameter 20 and, when the response is
        // OK and the value is non-empty, opens it in NewwebActivity under the privacy agreement
        // title; a failed fetch is ignored with no feedback.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                ApiBuilder apiBuilder = new ApiBuilder("api/Com/GetSysPara/20")
                        .setaClass(GetParaModel.class);
                ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetParaModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, GetParaModel model) {
                        if (model.getIsOk() == 1) {
                            String url = model.getParaValue();
                            if (!url.isEmpty()) {
                                Intent intent = new Intent(LoginActivity.this, NewwebActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("title", "隐私协议");
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isShowBacking() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefills the phone saved by the last successful login; the empty default leaves the
        // field blank before any login has succeeded.
        etUsername.setText(PreferenceUtils.getPrefString(LoginActivity.this, Const.kUSERNAME, ""));

        // kIsFirstRun holds the phone of the last successful login rather than a flag, so an empty
        // value means no login has stored one yet and the privacy window is shown.
        String firstRun = PreferenceUtils.getPrefString(this, Const.kIsFirstRun, "");
        if (firstRun.equals("")) {
            // The window is configured with chained setters and displayed by the final Create
            // call.
            new PrivacyWindow()
                .setTitle("温馨提示")
                .setPrivacy("欢迎使用[用云呗App]！\r\n在您使用前，请您认真阅读《用云呗服务条款》和《用云呗隐私协议》，以了解我们的服务内容和我们在收集和使用您相关个人信息时的处理规则")
                .setCancel("拒绝")
                .setConfirm("同意")
                .setAgreementPos(27,36)
                .setPrivacyPos(37,46)
                .setPrivacyEvent(new PrivacyWindow.EventListener() {
                    @Override
                    public void agreementClick() {

                        ApiBuilder apiBuilder = new ApiBuilder("api/Com/GetSysPara/21")
                                .setaClass(GetParaModel.class);
                        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetParaModel>() {
                            @Override
                            public void onSuccess(Call<ResponseBody> call, GetParaModel model) {
                                disMissDialog();
                                if (model.getIsOk() == 1) {
                                    String url = model.getParaValue();
                                    if (!url.isEmpty()) {
                                        Intent intent = new Intent(LoginActivity.this, NewwebActivity.class);
                                        intent.putExtra("url", url);
                                        intent.putExtra("title", "用云呗服务条款");
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                disMissDialog();
                            }
                        });
                    }

                    @Override
                    public void privacyClick() {
                        ApiBuilder apiBuilder = new ApiBuilder("api/Com/GetSysPara/20")
                                .setaClass(GetParaModel.class);
                        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetParaModel>() {
                            @Override
                            public void onSuccess(Call<ResponseBody> call, GetParaModel model) {
                                disMissDialog();
                                if (model.getIsOk() == 1) {
                                    String url = model.getParaValue();
                                    if (!url.isEmpty()) {
                                        Intent intent = new Intent(LoginActivity.this, NewwebActivity.class);
                                        intent.putExtra("url", url);
                                        intent.putExtra("title", "用云呗隐私协议");
                                        startActivity(intent);
                                    }
                                }


                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                disMissDialog();
                            }
                        });
                    }

                    @Override
                    public void ConfirmClick() {}

                    @Override
                    public void cancleClick() {}
                }).Create(LoginActivity.this);

        }



    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


    @OnClick({R.id.btn_register, R.id.btn_forgget, R.id.btn_login, R.id.txtYYBInfo, R.id.txtYYBInfo_right})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Registration and password reset share request code 102 because both return a phone
            // number in the same "data" extra, which onActivityResult handles.
            case R.id.btn_register:
                intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivityForResult(intent, 102);//102是注册
                break;
            case R.id.btn_forgget:
                intent = new Intent(LoginActivity.this, ForgetActivity.class);
                startActivityForResult(intent, 102);//忘记密码同注册返回
                break;
            // The two link views open the terms page (parameter 21) and the privacy page
            // (parameter 20); fetch failures are ignored with no feedback.
            case R.id.txtYYBInfo:
                ApiBuilder apiBuilder2 = new ApiBuilder("api/Com/GetSysPara/21")
                        .setaClass(GetParaModel.class);
                ApiClient.getInstance().doGet(apiBuilder2, new CallBack<GetParaModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, GetParaModel model) {
                        if (model.getIsOk() == 1) {
                            String url = model.getParaValue();
                            if (!url.isEmpty()) {
                                Intent intent = new Intent(LoginActivity.this, NewwebActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("title", "用云呗服务条款");
                                startActivity(intent);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
                break;
            case R.id.txtYYBInfo_right:
                ApiBuilder apiBuilder3 = new ApiBuilder("api/Com/GetSysPara/20")
                        .setaClass(GetParaModel.class);
                ApiClient.getInstance().doGet(apiBuilder3, new CallBack<GetParaModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, GetParaModel model) {
                        if (model.getIsOk() == 1) {
                            String url = model.getParaValue();
                            if (!url.isEmpty()) {
                                Intent intent = new Intent(LoginActivity.this, NewwebActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("title", "用云呗隐私协议");
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
                break;
            case R.id.btn_login:
                // Checks stop at the first failure: a non-empty phone, then a trimmed length of
                // exactly 11 characters, then a non-empty password, then the agreement checkbox.
                // For example, "12345678901" passes the length check, while the 10-character
                // "1234567890" shows the confirm-number toast.
                if (TextUtils.isEmpty(etUsername.getText().toString())) {
                    showToast202411(this, "请先输入登录手机");
                    return;
                }
                if (etUsername.getText().toString().trim().length() != 11) {
                    showToast202411(this, "请确认手机号是否输入正确");
                } else if (TextUtils.isEmpty(etPass.getText().toString())) {
                    showToast202411(this, "请先输入密码");
                } else if (!chkIsRead.isChecked()) {
                    showToast202411(this, "请先阅读并同意用云呗服务条款及隐私协议");
                }else {
                    // Appending "" turns each Editable into a String; the password passes through
                    // Tools.md5 and is sent as pwdMd5, alongside the device value from
                    // Tools.getUniqueID with "1" appended.
                    ApiBuilder apiBuilder = new ApiBuilder("/api/User/SignIn")
                            .Params("phone", etUsername.getText() + "")
                            .Params("pwdMd5", Tools.md5(etPass.getText()+""))
                            .Params("mac", Tools.getUniqueID(this)+"1")
                            .setaClass(LoginResponseModel.class);
                    showDialog();
                    ApiClient.getInstance().postRequest(apiBuilder, new CallBack<LoginResponseModel>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, LoginResponseModel loginResponseModel) {
                            disMissDialog();
                            // The soft keyboard is toggled on every successful response, before
                            // isOk is checked.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            if (loginResponseModel.getIsOk() == 1) {
                                // Writing the phone to kIsFirstRun makes that value non-empty,
                                // which stops the privacy window on later launches. kUSERNAME
                                // prefills the field next time, and the token is stored in
                                // preferences and in the inherited token field.
                                PreferenceUtils.setPrefString(LoginActivity.this, Const.kIsFirstRun, etUsername.getText().toString());
                                PreferenceUtils.setPrefString(LoginActivity.this, Const.kUSERNAME, etUsername.getText().toString());
                                PreferenceUtils.setPrefString(LoginActivity.this, Const.kTOKEN, loginResponseModel.getToken());
                                token = loginResponseModel.getToken();
                                showToast202411(LoginActivity.this,"登录成功");
                                // Closes the login screen without setting a result.
                                finish();
                            } else {
                                showToast202411(LoginActivity.this,loginResponseModel.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure only closes the dialog; no message is shown.
                            disMissDialog();
                        }
                    });
                }


                break;
        }
    }


    /**
     * Sends the given push registration id with the current value of the inherited token field and
     * the device value. It then finishes this activity whether the request succeeds or fails.
     */
    private void addResId(String s) {
        ApiBuilder apiBuilder = new ApiBuilder("api/User/UpPushRegId")
                .Params("token", token)
                .Params("mac", Tools.getUniqueID(this)+"1")
                .Params("isIphone", "0")
                .Params("jPushId", s)
                .setaClass(BaseModel.class);
        ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, BaseModel baseModel) {
                LoginActivity.this.finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoginActivity.this.finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are used only with RESULT_OK. Codes 102 and 100 are handled the same way: a
        // non-empty "data" extra replaces the username text, and an empty or missing extra leaves
        // the field unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                String rs = data.getStringExtra("data");
                if (!TextUtils.isEmpty(rs)) {
                    etUsername.setText(rs);
                }
            } else if (requestCode == 100) {
                String rs = data.getStringExtra("data");
                if (!TextUtils.isEmpty(rs)) {
                    etUsername.setText(rs);
                }
            }
        }
    }


    /**
     * Reads an asset as text through getString; if opening the asset throws IOException, the trace
     * is printed and null is returned.
     */
    public String initAssets(String fileName) {
        String mContentString = null;
        try {
            InputStream is = getAssets().open(fileName);
            mContentString = getString(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mContentString;
    }


    /**
     * Decodes the stream as UTF-8 line by line and joins the lines with nothing between them,
     * because the appended separator is an empty string, so "a\nb" becomes "ab". Read errors are
     * printed and the text read so far is returned; the caller closes the stream.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


}
