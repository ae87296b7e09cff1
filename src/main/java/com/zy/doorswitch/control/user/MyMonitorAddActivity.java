/*
 * Lets the user apply to use a monitoring device, either by entering its serial number or by
 * asking for a trial, and posts the application to the server. The trial switch turns serial entry
 * off and on. The add button checks the input, shows a dialog and sends the request. The screen
 * closes only when the server accepts the application.
 */
package com.zy.doorswitch.control.user;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseModel;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyMonitorAddActivity extends BaseActivity {
    @BindView(R.id.et_monitorSerNum)
    EditText etMonitorSerNum;
    @BindView(R.id.switch_isTry)
    Switch swIsTry;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_monitor_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("添加监控设备");
        // Checking the trial switch disables the serial field, since a trial application skips the
        // serial check below; unchecking enables it again.
        swIsTry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                etMonitorSerNum.setEnabled(!b);
            }
        });
    }

    @OnClick({R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:  //添加
                // The length is checked only when trial is off. A 7-character serial with trial
                // off is stopped here before any request, while with trial on any serial passes,
                // even an empty one.
                if(!swIsTry.isChecked() && etMonitorSerNum.getText().length()<8){
                    showToast202411(this,"请先输入正确的设备序号");
                    return;
                }
                showDialog();
                // Both values travel as strings: the concatenation turns the switch state into
                // true or false and the Editable into its text.
                String isTryStr = "" + swIsTry.isChecked();
                String serialNumStr = "" + etMonitorSerNum.getText();
                ApiBuilder apiBuilder = new ApiBuilder("api/Monitor/PostUseApply")
                        .Params("appType", "1")
                        .Params("token", token)
                        .Params("isTry", isTryStr)
                        .Params("serialNum", serialNumStr)
                        .setaClass(BaseModel.class);
                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel model) {
                        // An isOk of 1 marks acceptance and finishes the screen; any other value
                        // shows the server's error text and leaves the form open for another try.
                        // The dialog is dismissed in both branches.
                        if (model.getIsOk() == 1) {
                            showToast202411(MyMonitorAddActivity.this, "提交成功，请等待审核");
                            disMissDialog();
                            finish();
                        } else {
                            showToast202411(MyMonitorAddActivity.this, model.getErrMsg());
                            disMissDialog();
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        // On a network failure the dialog is closed so the form can be used again.
                        showToast202411(MyMonitorAddActivity.this, "提交失败");
                        disMissDialog();
                    }
                });
                break;
        }

    }


}
