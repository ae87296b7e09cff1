/*
 * Lets the user rename or delete one stored face record that the caller passes as the serializable
 * extra data. onCreate fills the mark field from that record, or closes the screen if it is
 * missing. The edit button posts the new mark with the record's fpId. The delete button asks for
 * confirmation, and diaListener sends the delete request only for the positive button. Both
 * requests close the screen when the server returns isOk 1 and otherwise show its errMsg.
 */
package com.zy.doorswitch.control.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseResultModel;
import com.zy.doorswitch.network.model.user.GetAppUserFacePicListModel;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UserFaceEditOrDelActivity extends BaseActivity {

    @BindView(R.id.et_userFaceMark)
    EditText etUserFaceMark;


    /**
     * Set once in onCreate from the data extra; both requests read its fpId.
     */
    GetAppUserFacePicListModel.GetAppUserFacePicModel curInputRowData;

    /**
     * Shared by both dialog buttons; the negative button matches no branch, so it only closes the
     * dialog.
     */
    DialogInterface.OnClickListener diaListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == AlertDialog.BUTTON_POSITIVE) {
                showDialog();
                ApiBuilder apiBuilder = new ApiBuilder("api/UserFaceId/DeleteFacePicData")
                        .Params("token", token + "")
                        .Params("fpId", curInputRowData.getFpId() + "")
                        .setaClass(BaseResultModel.class);

                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseResultModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseResultModel resultModel) {
                        disMissDialog();
                        // Success closes the screen; any other isOk keeps it open and shows the
                        // server message.
                        if (1 == resultModel.getIsOk()) {
                            showToast202411(UserFaceEditOrDelActivity.this, "人脸设置已删除");
                            finish();
                        } else {
                            showToast202411(UserFaceEditOrDelActivity.this, "删除失败，errMsg:" + resultModel.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                        showToast202411(UserFaceEditOrDelActivity.this, "出现错误");
                    }
                });
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_face_edit_or_del;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("人脸信息维护");

        curInputRowData = (GetAppUserFacePicListModel.GetAppUserFacePicModel) getIntent().getSerializableExtra("data");
        // finish does not end onCreate, so the else keeps a null record from being read.
        if (curInputRowData == null) {
            showToast202411(this, "无法获取参数，请重新进入");
            finish();
        } else {
            etUserFaceMark.setText(curInputRowData.getUserMark() + "");
            etUserFaceMark.setFocusable(true);
            etUserFaceMark.setFocusableInTouchMode(true);
            // Focused text is fully selected, so typing replaces the current mark.
            etUserFaceMark.setSelectAllOnFocus(true);
        }
    }

    @OnClick({R.id.btn_editFaceInfo, R.id.btn_deleteFaceInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_editFaceInfo:
                // An empty mark is rejected locally before any request is made.
                if (TextUtils.isEmpty(etUserFaceMark.getText())) {
                    showToast202411(this, "请输入您对人脸的备注");
                    return;
                }
                showDialog();
                // Sends the record id and the new mark; the screen closes only when isOk is 1.
                ApiBuilder apiBuilder = new ApiBuilder("api/UserFaceId/UpFacePicData")
                        .Params("token", token + "")
                        .Params("fpId", curInputRowData.getFpId() + "")
                        .Params("faceMarkName", etUserFaceMark.getText().toString() + "")
                        .setaClass(BaseResultModel.class);

                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseResultModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseResultModel resultModel) {
                        disMissDialog();
                        if (1 == resultModel.getIsOk()) {
                            showToast202411(UserFaceEditOrDelActivity.this, "人脸备注名称更新成功");
                            finish();
                        } else {
                            showToast202411(UserFaceEditOrDelActivity.this, "更新信息失败，errMsg:" + resultModel.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                        showToast202411(UserFaceEditOrDelActivity.this, "出现错误");
                    }
                });
                break;
            case R.id.btn_deleteFaceInfo:
                // Confirmation dialog; both of its buttons route to diaListener, which checks
                // which one was pressed.
                new AlertDialog.Builder(this)
                        .setTitle("系统提示")
                        .setMessage("是否删除该人脸设置")
                        .setPositiveButton("确定", diaListener)
                        .setNegativeButton("取消", diaListener)
                        .show();
                break;
        }
    }
}
