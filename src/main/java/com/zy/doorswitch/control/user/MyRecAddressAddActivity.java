/*
 * Collects a receiver name, phone and address plus a default-address switch, checks that the three
 * text fields are non-empty, and posts them with the user token to the add-address endpoint. A
 * progress dialog is shown during the request and dismissed in both callbacks. The screen closes
 * only when the server returns isOk equal to 1. The list screen then reloads in its onRestart.
 */
package com.zy.doorswitch.control.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseResultModel;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyRecAddressAddActivity extends BaseActivity {
    @BindView(R.id.et_recUserName)
    TextView etRecUserName;
    @BindView(R.id.et_recUserPhone)
    TextView etRecUserPhone;
    @BindView(R.id.et_recUserAddress)
    TextView etRecUserAddress;
    @BindView(R.id.switch_isDefAddress)
    Switch swithIsDefAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.btn_addUserAddress)
    public void onClick(View view) {
        // Only one id is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_addUserAddress:
                // Checks stop at the first empty field: a blank phone shows only the phone prompt
                // and sends nothing. Values are not trimmed, so spaces count as filled.
                if (etRecUserName.getText().length() == 0) {
                    showToast202411(this, "请填写收件人");
                    return;
                }
                if (etRecUserPhone.getText().length() == 0) {
                    showToast202411(this, "请填写收件人联系方式");
                    return;
                }
                if (etRecUserAddress.getText().length() == 0) {
                    showToast202411(this, "请填写收件地址");
                    return;
                }

                showDialog();
                ApiClient.getInstance().postRequest(new ApiBuilder("/api/User/PAddAppUserAdd")
                        .Params("token", "" + token)
                        .Params("receiverName", "" + etRecUserName.getText().toString())
                        .Params("receiverPhone", "" + etRecUserPhone.getText().toString())
                        .Params("receiveAdd", "" + etRecUserAddress.getText().toString())
                        .Params("addTag", "")
                        .Params("isDefAdd", "" + swithIsDefAddress.isChecked())
                        .setaClass(BaseResultModel.class), new CallBack<BaseResultModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseResultModel model) {
                        disMissDialog();
                        // When isOk is not 1, the dialog closes but the screen stays open and no
                        // message is shown.
                        if (model.getIsOk() == 1) {
                            showToast202411(MyRecAddressAddActivity.this, "已成功添加");
                            finish();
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_rec_address_add;
    }
}
