/*
 * Collects a contact phone number and feedback text, and optionally a community chosen on another
 * screen, then posts them to the feedback endpoint. Tapping the community row opens CityActivity
 * for a result and passes the current province along. onActivityResult keeps the returned
 * AllLoopModel in comBean and shows its name. The submit button checks both fields, shows a
 * progress dialog and sends the request; the dialog is dismissed whether the call succeeds or
 * fails.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.home.CityActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.AllLoopModel;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.Tools;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 意见反馈
 */

public class FeedActivity extends BaseActivity {


    @BindView(R.id.tv_com)
    TextView tvCom;
    /**
     * Null until a community is picked; in that case submit sends an empty zid.
     */
    AllLoopModel comBean;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("意见反馈");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, and only the REQUESTCOM answer is read as an AllLoopModel
        // under the "data" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonData.REQUESTCOM) {
                comBean = (AllLoopModel) data.getSerializableExtra("data");
                // Appending "" makes this a string even when getName returns null, which then
                // shows as the text "null".
                tvCom.setText(comBean.getName() + "");
            }
        }
    }

    @OnClick({R.id.rl_com, R.id.btn_add})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_add:
                // Only the length is checked, so a 10-character entry gets the contact-number
                // toast while any 11 or more characters pass.
                if (etPhone.getText().length() < 11) {
                    showToast202411(FeedActivity.this, "请先输入正确的联系方式");
                } else if (TextUtils.isEmpty(etContent.getText())) {
                    showToast202411(FeedActivity.this, "请先输入反馈内容");
                } else {
                    showDialog();
                    // feedbackType is always "0". The token comes from the base class and mac from
                    // Tools.getUniqueID for this activity.
                    ApiBuilder apiB4 = new ApiBuilder("api/Com/SubmitFeedback").Params("token", token).Params("phone", etPhone.getText().toString())
                            .Params("feedbackType", "0").Params("zid", comBean == null ? "" : comBean.getZid())
                            .Params("content", etContent.getText().toString()).Params("mac", Tools.getUniqueID(FeedActivity.this))
                            .setaClass(BaseModel.class);
                    ApiClient.getInstance().postRequest(apiB4, new CallBack<BaseModel>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, BaseModel data) {
                            // Only an isOk of 1 closes the screen. Any other result, or a network
                            // failure, is told and leaves the form as it is.
                            disMissDialog();
                            if (data.getIsOk() == 1) {
                                showToast202411(FeedActivity.this, "反馈成功");
                                finish();
                            } else {
                                showToast202411(FeedActivity.this, data.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            disMissDialog();
                            showToast202411(FeedActivity.this, "网络请求失败，请稍后重试");
                        }
                    });
                }
                break;
            case R.id.rl_com:
                // The province code and name from the base class travel in the "data" extra. The
                // same REQUESTCOM value is sent as "type" and used as the request code, so
                // onActivityResult can match the answer.
                intent = new Intent(FeedActivity.this, CityActivity.class);
                intent.putExtra("type", CommonData.REQUESTCOM);
                AllLoopModel allLoopModel = new AllLoopModel();
                allLoopModel.setProCode(proCode);
                allLoopModel.setProName(proName);
                intent.putExtra("data", allLoopModel);
                startActivityForResult(intent, CommonData.REQUESTCOM);
                break;

        }
    }

}
