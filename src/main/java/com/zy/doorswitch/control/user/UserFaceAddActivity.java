/*
 * Collects one face image for the signed-in user and registers it on the server in two requests.
 * On creation it picks one random liveness action into a shared static list and writes it, with
 * fixed quality thresholds, into the face SDK config. It then initializes the SDK, and only a
 * successful init reveals the capture button. The capture button opens a detection or liveness
 * screen for a result, and onActivityResult uploads the captured image as Base64. The confirm
 * button then posts the returned upload id with the user's mark, and isUpdatedData and curFileUpId
 * carry the upload result between those two steps.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.base.NeedDestoryApplication;
import com.zy.doorswitch.control.other.BaiduAI.FaceDetectExpActivity;
import com.zy.doorswitch.control.other.BaiduAI.FaceLivenessExpActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseResultModel;
import com.zy.doorswitch.network.model.user.AppUserFileUpModel;
import com.zy.doorswitch.until.PLOG;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UserFaceAddActivity extends BaseActivity {

    private static final String TAG = "UserFaceAddActivity";
    /**
     * Tick image, hidden at start and on a reset, shown only after an image upload succeeds.
     */
    @BindView(R.id.img_faceGetIsOK)
    ImageView imgFaceGetIsOK;
    @BindView(R.id.et_faceNotice)
    TextView tvFaceNotice;
    @BindView(R.id.et_faceNoticeExtend)
    TextView tvFaceNoticeExtend;
    /**
     * The user's label for this face; confirm refuses an empty value and sends it as faceMarkName.
     */
    @BindView(R.id.et_userFaceMark)
    EditText etUserFaceMark;
    /**
     * The capture and confirm buttons swap visibility: capture shows until an upload succeeds,
     * then confirm replaces it.
     */
    @BindView(R.id.btn_GetFaceInfo)
    Button btnGetFaceInfo;
    @BindView(R.id.btn_confirmFaceInfo)
    Button btnConfirmFaceInfo;

    /**
     * Set only from the SDK init callbacks on the UI thread; capture clicks are ignored while it
     * is false.
     */
    private boolean mIsInitSuccess;
    /**
     * Both values are set together when the image upload succeeds; confirm requires isUpdatedData
     * true and a non-empty curFileUpId.
     */
    boolean isUpdatedData = false;
    String curFileUpId = "";

    /**
     * Static, so shared by every instance; getLivenessActionList refills it and setFaceConfig
     * hands it to the SDK config.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = false;
    public static boolean isOpenSound = true; // 默认开启提示音
    /**
     * Chooses which capture screen onClick opens and the request code used; false selects the
     * detection screen with code 1.
     */
    public static boolean isActionLive = false; // 是否开启动作活体，默认静默活体

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_face_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The random action must be chosen before initLicense, because setFaceConfig reads
        // livenessList while building the config; the capture button stays hidden until init
        // succeeds.
        getToolbarTitle().setText("人脸信息录入");
        imgFaceGetIsOK.setVisibility(View.INVISIBLE);
        btnGetFaceInfo.setVisibility(View.INVISIBLE);
        btnConfirmFaceInfo.setVisibility(View.GONE);
        getLivenessActionList();
        initLicense();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK singleton that initLicense initialized.
        FaceSDKManager.getInstance().release();
    }

    /**
     * 初始化人脸SDK授权
     */
    private void initLicense() {
        // The config is written before initialize is called; a false return stops before
        // initialization and leaves the capture button hidden.
        if (!setFaceConfig()) {
            Log.e(TAG, "初始化失败 = json配置文件解析出错");
            return;
        }

        FaceSDKManager.getInstance().initialize(this, "YOUR_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
                // Callback work is posted with runOnUiThread so the flag and the button visibility
                // change on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "初始化成功");
                        mIsInitSuccess = true;
                        btnGetFaceInfo.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "初始化失败 = " + errCode + " " + errMsg);
                        // On failure the capture button stays hidden, so no capture can start from
                        // this screen.
                        showToast202411(UserFaceAddActivity.this, "初始化失败,无法采集您的人脸");
                        mIsInitSuccess = false;
                    }
                });
            }
        });
    }

    /**
     * 设置人脸采集参数
     */
    private boolean setFaceConfig() {
        // Edits the SDK's current config object and stores it back at the end; every value is
        // fixed except the three taken from the static fields.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 模糊度阈值
        config.setBlurnessValue(0.4f);
        // 最低光照
        config.setBrightnessValue(60f);
        // 最高光照
        config.setBrightnessMaxValue(220);
        // 左眼遮挡阈值
        config.setOcclusionLeftEyeValue(0.4f);
        // 右眼遮挡阈值
        config.setOcclusionRightEyeValue(0.4f);
        // 鼻子遮挡阈值
        config.setOcclusionNoseValue(0.4f);
        // 嘴巴遮挡阈值
        config.setOcclusionMouthValue(0.4f);
        // 左脸颊遮挡阈值
        config.setOcclusionLeftContourValue(0.4f);
        // 右脸颊遮挡阈值
        config.setOcclusionRightContourValue(0.4f);
        // 下巴遮挡阈值
        config.setOcclusionChinValue(0.4f);
        // 人脸姿态角：上下、左右、平面旋转角度
        config.setHeadPitchValue(15);
        config.setHeadYawValue(15);
        config.setHeadRollValue(15);
        // 人脸最小检测阈值
        config.setMinFaceSize(200);
        // 人脸检测阈值
        config.setNotFaceValue(0.6f);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 图片缓存数量
        config.setCacheImageNum(3);
        // 设置活体动作
        config.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(isLivenessRandom);
        // 设置开启提示音
        config.setSound(isOpenSound);
        // 原图缩放系数
        config.setScale(1.0f);
        // 抠图高
        config.setCropHeight(640);
        // 抠图宽
        config.setCropWidth(480);
        // 抠图人脸框外扩比例
        config.setEnlargeRatio(1.5f);
        // 加密类型
        config.setSecType(0);
        // 检测超时
        config.setTimeDetectModule(15000);
        // 用于调节采集时人脸的远近比率
        config.setFaceFarRatio(0.4f);
        // 用于调节采集时人脸的遮挡比率
        config.setFaceClosedRatio(1f);

        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    private void getLivenessActionList() {
        // 随机选取一个活体动作
        int index = (int) (Math.random() * 77) % 6;
        // Cleared first so the list holds exactly one action even when an earlier instance filled
        // it.
        livenessList.clear();
        if (index == 0) {
            livenessList.add(LivenessTypeEnum.Eye);
        } else if (index == 1) {
            livenessList.add(LivenessTypeEnum.Mouth);
        } else if (index == 2) {
            livenessList.add(LivenessTypeEnum.HeadRight);
        } else if (index == 3) {
            livenessList.add(LivenessTypeEnum.HeadLeft);
        } else if (index == 4) {
            livenessList.add(LivenessTypeEnum.HeadUp);
        } else if (index == 5) {
            livenessList.add(LivenessTypeEnum.HeadDown);
        }
    }

    @OnClick({R.id.btn_GetFaceInfo, R.id.btn_confirmFaceInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_GetFaceInfo:
                // Ignored until initSuccess has run.
                if (!mIsInitSuccess) {
                    return;
                }
                if (isActionLive) {
                    // 人脸活体检测（动作活体）
                    Intent intent = new Intent(this, FaceLivenessExpActivity.class);
                    intent.putExtra("type", 2);
                    // The request code matches the type extra; onActivityResult does not check it
                    // and handles both codes alike.
                    startActivityForResult(intent, 2);
                } else {
                    Intent intent = new Intent(this, FaceDetectExpActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.btn_confirmFaceInfo:
                // Without a stored upload id, the UI is reset to the capture state instead of
                // sending.
                if (!isUpdatedData || TextUtils.isEmpty(curFileUpId)) {
                    showToast202411(this, "请先采集人脸");
                    tvFaceNotice.setText("请先采集人脸");
                    imgFaceGetIsOK.setVisibility(View.INVISIBLE);
                    btnGetFaceInfo.setVisibility(View.VISIBLE);
                    btnConfirmFaceInfo.setVisibility(View.GONE);
                    return;
                }
                if (TextUtils.isEmpty(etUserFaceMark.getText())) {
                    showToast202411(this, "请输入您对人脸的标记");
                    return;
                }
                showDialog();
                // Links the uploaded image id to the label; only isOk equal to 1 closes the
                // screen, and any other value shows the server's errMsg and keeps the form.
                ApiBuilder apiBuilder = new ApiBuilder("api/UserFaceId/PostFacePicData")
                        .Params("token", token + "")
                        .Params("fileUpId", curFileUpId + "")
                        .Params("faceMarkName", etUserFaceMark.getText().toString() + "")
                        .setaClass(BaseResultModel.class);

                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseResultModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseResultModel resultModel) {
                        disMissDialog();
                        if (1 == resultModel.getIsOk()) {
                            finish();
                        } else {
                            showToast202411(UserFaceAddActivity.this, "添加人脸失败，errMsg:" + resultModel.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                        showToast202411(UserFaceAddActivity.this, "出现错误");
                    }
                });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled capture, only shows a retry toast
        // and keeps the current state.
        if (resultCode != RESULT_OK) {
            showToast202411(this, "获取人脸失败，请重新获取");
            return;
        }

        // The capture screen names itself in destroyType, and the matching one is closed through
        // NeedDestoryApplication.
        String destroyType = (String) data.getSerializableExtra("destroyType");
        if (destroyType.equals("FaceLivenessExpActivity")) {
            NeedDestoryApplication.destroyActivity("FaceLivenessExpActivity");
        }
        if (destroyType.equals("FaceDetectExpActivity")) {
            NeedDestoryApplication.destroyActivity("FaceDetectExpActivity");
        }

        // The image is read from the IntentUtils singleton rather than from the result intent; an
        // empty string is treated as a failed capture.
        String firstPicDetectBase64 = IntentUtils.getInstance().getBitmap();
        if (!TextUtils.isEmpty(firstPicDetectBase64)) {
            PLOG.jLog().i("onActivityResult REQUEST_FaceLiveness firstPicDetectBase64 length : " + firstPicDetectBase64.getBytes().length);
            PostBase64PicToServer(firstPicDetectBase64);
        } else {
            showToast202411(this, "获取人脸失败，请重新获取");
        }
    }

    /**
     * Sends the Base64 image with token and from=2 both in the query string and as form params via
     * postRequestFile. On isOk 1 it stores the returned upload id and switches the screen to the
     * confirm step; otherwise it shows errMsg and keeps the capture button.
     */
    private void PostBase64PicToServer(String Base64) {
        showDialog();
        ApiBuilder apiBuilder = new ApiBuilder("AppUserUpPicBase64.aspx?appUserToken=" + token + "&from=2")
                .Params("appUserToken", token)
                .Params("from", "2")
                .Params("picBase64", Base64)
                .setaClass(AppUserFileUpModel.class);

        ApiClient.getInstance().postRequestFile(apiBuilder, new CallBack<AppUserFileUpModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, AppUserFileUpModel resultModel) {
                disMissDialog();
                if (resultModel.getIsOk() != 1) {
                    showToast202411(UserFaceAddActivity.this, "人脸图像采集失败，errMsg:" + resultModel.getErrMsg());
                } else {
                    // These two values are what the confirm branch of onClick checks and sends.
                    isUpdatedData = true;
                    curFileUpId = resultModel.getUpFilesId();
                    tvFaceNotice.setText("人脸识别已完成");
                    imgFaceGetIsOK.setVisibility(View.VISIBLE);
                    btnGetFaceInfo.setVisibility(View.GONE);
                    btnConfirmFaceInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                showToast202411(UserFaceAddActivity.this, "人脸图像采集失败，请重新采集");
            }
        });
    }
}
