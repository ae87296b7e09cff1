/*
 * Shows the user's profile fields and an agreement switch, and loads both from the server on
 * create and again on every resume. A view for the phone, if the layout has one, shows the user
 * name stored in preferences. Toggling the switch posts the choice at once, and if the server
 * refuses or the request fails, revertSwitch sets it back without posting again. The toolbar
 * subtitle opens the edit screen, and onResume reloads the data after the user returns.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.GetUserExInfoModel;
import com.zy.doorswitch.network.model.GetUserIsCheckSedDocAndNNameModel;
import com.zy.doorswitch.until.PreferenceUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UserInfo extends BaseActivity {


    @BindView(R.id.tv8_left)
    TextView tv8AgreeText;

    @BindView(R.id.tv2_Sex)
    TextView tvSex;
    @BindView(R.id.tv3_NickName)
    TextView tvNickName;
    @BindView(R.id.tv4_BirthDay)
    TextView tvBirthday;
    @BindView(R.id.tv5_MarkInfo)
    TextView tvMarkInfo;
    @BindView(R.id.tv6_ConQQ)
    TextView tvConQQ;
    @BindView(R.id.tv7_ConWX)
    TextView tvConWX;
    @BindView(R.id.switch_isAgreeTrans)
    Switch swithIsAgreed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我的资料");
        // The lookup is null-checked, so a layout without this view still works.
        TextView phone = (TextView) findViewById(R.id.tvMyPhone);
        if (phone != null)
            phone.setText(PreferenceUtils.getPrefString(this, Const.kUSERNAME, ""));


        getSubTitle().setText("修改我的资料");
        getSubTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent its = new Intent(UserInfo.this, UserInfoEditActivity.class);
                startActivity(its);
            }
        });


        loadPageData();
        loadAgreedData();


        // Fires on any change of checked state, including the setChecked call in loadAgreedData.
        // So a loaded value that differs from the current one is also posted back.
        swithIsAgreed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // Captured so revertSwitch can reattach this same listener after detaching it.
                final CompoundButton.OnCheckedChangeListener self = this;
                ApiBuilder getUserDBuilder = new ApiBuilder("/api/User/AgreeSedDoc").Params("token", token).Params("isAgreed", "" + (isChecked ? 1 : 0)).setaClass(BaseModel.class);
                ApiClient.getInstance().postRequest(getUserDBuilder, new CallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel gumodel) {
                        int isOk = gumodel.getIsOk();
                        if (isOk != 1) {
                            revertSwitch(buttonView, isChecked, self);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        revertSwitch(buttonView, isChecked, self);
                    }
                });
            }
        });
    }

    /**
     * Detaches the listener around setChecked so the flip back does not post again. For example, a
     * failed attempt to turn the switch on sets it off quietly and then restores the listener.
     */
    private void revertSwitch(CompoundButton button, boolean isChecked, CompoundButton.OnCheckedChangeListener listener) {
        button.setOnCheckedChangeListener(null);
        button.setChecked(!isChecked);
        button.setOnCheckedChangeListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPageData();
        loadAgreedData();
    }

    @OnClick({R.id.tv8_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv8_left:
                // The only registered click for now, which just shows a toast.
                showToast202411(this, "二手平台协议暂未开放");
                break;
        }
    }

    /**
     * Fills six fields, and only when isOk is 1. Concatenating the sex value with an empty string
     * turns it into a String, so setText gets text whatever type the model returns. A failure
     * shows a toast and leaves the fields as they were.
     */
    private void loadPageData() {
        ApiBuilder getUserDBuilder = new ApiBuilder("/api/User/GetUserExInfo/" + token).setaClass(GetUserExInfoModel.class);
        ApiClient.getInstance().doGet(getUserDBuilder, new CallBack<GetUserExInfoModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetUserExInfoModel gumodel) {
                if (gumodel.getIsOk() == 1) {
                    tvSex.setText("" + gumodel.getUserSex());
                    tvNickName.setText(gumodel.getNickName());
                    tvBirthday.setText(gumodel.getUserBirth());
                    tvMarkInfo.setText(gumodel.getMarkInfo());
                    tvConQQ.setText(gumodel.getConQQ());
                    tvConWX.setText(gumodel.getConWX());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showToast202411(UserInfo.this, "无法获取信息");
            }
        });

    }

    /**
     * Checks the switch when isOk is 1 and getIsAgreed returns 1, and unchecks it for any other
     * agreed value. A failure is silent and keeps the current state.
     */
    private void loadAgreedData() {
        ApiBuilder editPwdBuilder = new ApiBuilder("api/User/CheckSedDocAndNName/" + token).setaClass(GetUserIsCheckSedDocAndNNameModel.class);
        ApiClient.getInstance().doGet(editPwdBuilder, new CallBack<GetUserIsCheckSedDocAndNNameModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetUserIsCheckSedDocAndNNameModel resdata) {
                int isOk = resdata.getIsOk();
                if (isOk == 1) {
                    swithIsAgreed.setChecked(1 == resdata.getIsAgreed());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

}
