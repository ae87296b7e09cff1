/*
 * Edits one saved delivery address passed in from the list screen as the serialized "data" extra.
 * onCreate fills the inputs from that bean, or shows a message and finishes if the extra is
 * missing. onClick validates the three text fields and posts them, with the bean's record id and
 * the switch state, to the edit endpoint. The bean supplies only the initial values and the id;
 * the edits live in the views until they are posted.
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
import com.zy.doorswitch.network.model.user.AppUserAddressModel;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyRecAddressEditActivity extends BaseActivity {
    @BindView(R.id.et_recUserName)
    TextView etRecUserName;
    @BindView(R.id.et_recUserPhone)
    TextView etRecUserPhone;
    @BindView(R.id.et_recUserAddress)
    TextView etRecUserAddress;
    @BindView(R.id.switch_isDefAddress)
    Switch swithIsDefAddress;


    /**
     * Null only when the extra was missing, in which case the screen finishes at once.
     */
    AppUserAddressModel.AppUserAddressBean curInputRowData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        curInputRowData = (AppUserAddressModel.AppUserAddressBean) getIntent().getSerializableExtra("data");
        if (curInputRowData == null) {
            showToast202411(this, "无法获取参数，请重新进入");
            // finish only schedules closing, so onCreate returns normally here and the views keep
            // their layout defaults.
            finish();
        } else {
            etRecUserName.setText(curInputRowData.getReceiverName());
            etRecUserPhone.setText(curInputRowData.getReceiverPhone());
            etRecUserAddress.setText(curInputRowData.getReceiveAdd());
            swithIsDefAddress.setChecked(curInputRowData.getDefAdd());
        }
    }

    @OnClick(R.id.btn_editUserAddress)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_editUserAddress:
                // Same order as when adding: the first empty field wins and blocks the request.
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
                ApiClient.getInstance().postRequest(new ApiBuilder("/api/User/PEditAppUserAdd")
                        .Params("token", "" + token)
                        .Params("addId", "" + curInputRowData.getRecId())
                        .Params("receiverName", "" + etRecUserName.getText().toString())
                        .Params("receiverPhone", "" + etRecUserPhone.getText().toString())
                        .Params("receiveAdd", "" + etRecUserAddress.getText().toString())
                        .Params("addTag", "")
                        .Params("isDefAdd", "" + swithIsDefAddress.isChecked())
                        .setaClass(BaseResultModel.class), new CallBack<BaseResultModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseResultModel model) {
                        disMissDialog();
                        // Only a reply with isOk equal to 1 closes the screen; on return, the list
                        // activity reloads in onRestart.
                        if (model.getIsOk() == 1) {
                            showToast202411(MyRecAddressEditActivity.this, "已成功修改");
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
        return R.layout.activity_my_rec_address_edit;
    }
}
