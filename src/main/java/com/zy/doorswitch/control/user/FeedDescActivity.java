/*
 * Shows one feedback entry and the platform's reply, fetched once when the screen opens. loadData
 * builds a GET path from the token and the "id" intent extra. When isOk is 1 it fills the five
 * text views; any other result, or a failed call, leaves them as the layout set them.
 */
package com.zy.doorswitch.control.user;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.FeedDescModel;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 意见反馈-查看详情
 */
public class FeedDescActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_rep_content)
    TextView tvRepContent;
    @BindView(R.id.tv_rep_time)
    TextView tvRepTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("反馈详情");
        loadData();
    }

    private void loadData() {
        // If the caller sends no "id" extra, getStringExtra returns null and the path ends in
        // "null".
        ApiBuilder apiB4 = new ApiBuilder("api/Com/GetFeedBackDetail/" + token + "/" + getIntent().getStringExtra("id")).setaClass(FeedDescModel.class);
        ApiClient.getInstance().doGet(apiB4, new CallBack<FeedDescModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, FeedDescModel data) {
                // No progress dialog is shown here, so neither branch has one to dismiss.
                if (data.getIsOk() == 1) {
                    tvPhone.setText("联系手机：" + data.getPhone());
                    tvContent.setText(data.getContent());
                    tvTime.setText(data.getFeedbackTime());
                    tvRepContent.setText(data.getPlatFeedBack());
                    tvRepTime.setText(data.getPlatFeedBackTimeStr());
                }
            }

            // A failed request is silent and the fields stay empty.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
