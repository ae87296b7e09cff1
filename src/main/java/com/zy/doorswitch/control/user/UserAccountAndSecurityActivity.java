/*
 * Account and security menu screen. onCreate sets the title, shows the phone number held in the
 * inherited userPhone field and fetches the nickname from the server. Clicks on the menu rows open
 * the matching sub-screens.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.GetUserExInfoModel;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UserAccountAndSecurityActivity extends BaseActivity {

    @BindView(R.id.et_userPhone)
    TextView etUserPhone;
    @BindView(R.id.et_userNickName)
    TextView etUserNickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_account_and_security;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("账号和安全");
        etUserPhone.setText(userPhone);
        loadPageData();
    }

    /**
     * Fetches extra user info with a GET whose path ends in the inherited token. On isOk 1 it
     * fills the nickname label; any other result leaves the label as it was with no message, and a
     * network failure shows a toast.
     */
    private void loadPageData() {
        showDialog();
        ApiBuilder userExInfo = new ApiBuilder("/api/User/GetUserExInfo/" + token).setaClass(GetUserExInfoModel.class);
        ApiClient.getInstance().doGet(userExInfo, new CallBack<GetUserExInfoModel>() {

            @Override
            public void onSuccess(Call<ResponseBody> call, GetUserExInfoModel response) {
                disMissDialog();
                if (response.getIsOk() == 1) {
                    etUserNickName.setText(response.getNickName());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                showToast202411(UserAccountAndSecurityActivity.this, "无法获取信息");
            }

        });
    }

    /**
     * Each handled row starts its screen on top of this one without finishing it, so Back returns
     * here. The nickname is loaded only from onCreate, so a change made in UserInfo shows only
     * once this screen is created again.
     */
    @OnClick({R.id.rl_userNickName, R.id.rl_userSerFace, R.id.rl_changePWD, R.id.rl_userFaceList, R.id.rl_myRecAddress, R.id.rl_unsubscribee})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_userNickName:
                startActivity(new Intent(this, UserInfo.class));
                break;
            case R.id.rl_userSerFace:
                startActivity(new Intent(this, UserFaseListAndParaSetActivity.class));
                break;
            case R.id.rl_changePWD:
                startActivity(new Intent(this, ResetPwdActivity.class));
                break;
            case R.id.rl_myRecAddress:
                startActivity(new Intent(this, MyRecAddressActivity.class));
                break;
            case R.id.rl_unsubscribee:
                startActivity(new Intent(this, UserUnsubAccountActivity.class));
                break;
        }
    }
}
