/*
 * Shows one feedback entry fetched by the id passed in the intent, lets the user enlarge its
 * attached photos, and sends a state change for it. onCreate issues a GET with the session token
 * and that id. On success it fills the text views, shows the bottom area only for one status
 * value, and loads up to four images while recording their URLs in selectList. The image click
 * handler reads selectList, so previews work only after the response has arrived. The two buttons
 * post the same update call with different target states and close the screen when the server
 * accepts it.
 */
package com.zy.doorswitch.control.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.QuestionModel;
import com.zy.doorswitch.until.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QuestionDescActivity extends BaseActivity {

    @BindView(R.id.tv_reportType)
    TextView tvReportType;
    @BindView(R.id.tv_serviceSpace)
    TextView tvServiceSpace;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_content_rep)
    TextView tvContentRep;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_note)
    TextView tvNote;

    /**
     * Remote images in slot order: position 0 is img1, and so on, so a slot's index doubles as the
     * preview start position. Filled only by the detail response.
     */
    List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("报事报修详情");

        // The token and the "id" extra form the request path; if the extra is absent, string
        // concatenation makes the last segment the text null.
        ApiBuilder builder = new ApiBuilder("api/Com/GetFeedBackDetail/" + token + "/" + getIntent().getStringExtra("id")).setaClass(QuestionModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<QuestionModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, QuestionModel model) {
                // Any isOk other than 1 leaves every view as laid out and the image list empty.
                if (model.getIsOk() == 1) {
                    tvReportType.setText("上报类别：" + model.getFeedbackTypeName());
                    tvServiceSpace.setText("报修地址：" + model.getServiceSpace());
                    tvMobile.setText("联系手机：" + model.getPhone());
                    tvContent.setText("" + model.getContent());
                    tvStatus.setText("" + model.getIsDetailStr());
                    tvContentRep.setText("" + model.getPlatFeedBack());
                    // Only status 30 reveals the bottom area and the note; every other value hides
                    // both.
                    if (model.getIsDetail() == 30) {
                        llBottom.setVisibility(View.VISIBLE);
                        tvNote.setVisibility(View.VISIBLE);
                    } else {
                        llBottom.setVisibility(View.GONE);
                        tvNote.setVisibility(View.GONE);
                    }
                    // Slots fill from the first file onward. With two files, for example, img1 and
                    // img2 load, img3 and img4 stay as laid out, and selectList gets two entries.
                    // Files past the fourth are ignored.
                    if (model.getUpFiles() != null && model.getUpFiles().size() > 0) {
                        Glide.with(QuestionDescActivity.this).load(model.getUpFiles().get(0).getFileUrl()).into(img1);
                        // The URL is recorded in the same step as the image load, so list
                        // positions stay aligned with slots.
                        selectList.add(LocalMedia.parseHttpLocalMedia(model.getUpFiles().get(0).getFileUrl(), ""));

                        if (model.getUpFiles().size() > 1) {
                            Glide.with(QuestionDescActivity.this).load(model.getUpFiles().get(1).getFileUrl()).into(img2);
                            selectList.add(LocalMedia.parseHttpLocalMedia(model.getUpFiles().get(1).getFileUrl(), ""));

                        }

                        if (model.getUpFiles().size() > 2) {
                            Glide.with(QuestionDescActivity.this).load(model.getUpFiles().get(2).getFileUrl()).into(img3);
                            selectList.add(LocalMedia.parseHttpLocalMedia(model.getUpFiles().get(2).getFileUrl(), ""));

                        }

                        if (model.getUpFiles().size() > 3) {
                            Glide.with(QuestionDescActivity.this).load(model.getUpFiles().get(3).getFileUrl()).into(img4);
                            selectList.add(LocalMedia.parseHttpLocalMedia(model.getUpFiles().get(3).getFileUrl(), ""));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });

    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4})
    public void onClick(View view) {
        // Each case opens the preview only when its own slot holds a loaded image, and passes
        // that slot as the starting index.
        if (selectList.size() > 0) {
            switch (view.getId()) {
                case R.id.img1:
                    // openExternalPreview receives the whole list, so the user can move from the
                    // tapped image to the others.
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, selectList);
                    break;
                case R.id.img2:
                    if (selectList.size() > 1) PictureSelector.create(this).themeStyle(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(1, selectList);
                    break;
                case R.id.img3:
                    if (selectList.size() > 2) PictureSelector.create(this).themeStyle(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(2, selectList);
                    break;
                case R.id.img4:
                    if (selectList.size() > 3) PictureSelector.create(this).themeStyle(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(3, selectList);
                    break;
            }
        }
    }

    /**
     * Both buttons call UpFeedbackState for this entry and differ only in fbToState: btn_un sends
     * 50 and btn_end sends 40. The reply handling is the same for both.
     */
    @OnClick({R.id.btn_un, R.id.btn_end})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.btn_un:
                disMissDialog();
                // Sent as named fields: the session token, the entry id from the intent, and the
                // target state.
                ApiBuilder builder = new ApiBuilder("api/Com/UpFeedbackState").Params("token", token).Params("fbid", getIntent().getStringExtra("id")).Params("fbToState", "50").setaClass(BaseModel.class);
                ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel model) {
                        disMissDialog();
                        // isOk 1 is success and closes the screen. Otherwise the server's message
                        // is shown.
                        if (model.getIsOk() == 1) {
                            showToast202411(QuestionDescActivity.this, "处理成功");
                            finish();
                        }else{
                            showToast202411(QuestionDescActivity.this, model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        disMissDialog();
                    }
                });
                break;
            case R.id.btn_end:
                disMissDialog();
                // Reuses the builder variable declared in the btn_un case, which switch scoping
                // allows; here the target state is 40.
                builder = new ApiBuilder("api/Com/UpFeedbackState").Params("token", token).Params("fbid", getIntent().getStringExtra("id")).Params("fbToState", "40").setaClass(BaseModel.class);
                ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel model) {
                        disMissDialog();
                        // Same outcome as btn_un: success shows a toast and closes the screen,
                        // otherwise the server's errMsg is shown.
                        if (model.getIsOk() == 1) {
                            showToast202411(QuestionDescActivity.this, "处理成功");
                            finish();
                        }else{
                            showToast202411(QuestionDescActivity.this, model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        disMissDialog();
                    }
                });
                break;
        }
    }
}
