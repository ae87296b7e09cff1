/*
 * Shows the user's point totals for the current zone, with links to the point history and to a
 * rules page. The zone name is set once in onCreate. loadData runs in every onResume, so returning
 * from the details or rules screen fetches the current, earned, used and reduced totals again. The
 * rules button first fetches a system parameter for the zone and opens its value as a URL in a web
 * screen.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.GetParaModel;
import com.zy.doorswitch.network.model.MyAccPointModel;
import com.zy.doorswitch.until.PreferenceUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyPointsActivity extends BaseActivity {

    @BindView(R.id.tv0_curZone)
    TextView tvCurZone;
    @BindView(R.id.tvMyPoints)
    TextView tvMyPoints;
    @BindView(R.id.tv2_TotalGet)
    TextView tvTotalGet;
    @BindView(R.id.tv3_TotalUse)
    TextView tvTotalUse;
    @BindView(R.id.tv_Reduce)
    TextView tvReduce;
    @BindView(R.id.btn_PointsDetails)
    Button btnPointsDetails;
    @BindView(R.id.btn_PointsRule)
    Button btnPointsRule;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_points;
    }

    /**
     * Both buttons share this handler; the clicked view's id picks the action.
     */
    @OnClick({R.id.btn_PointsDetails, R.id.btn_PointsRule})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_PointsDetails:
                startActivity(new Intent(this,MyPointsDetailsActivity.class));
                break;
            case R.id.btn_PointsRule:   //极光豆规则
                // The path asks for system parameter 8 of the inherited zid; the response's
                // paraValue becomes the page url.
                ApiBuilder apiBuilder1 = new ApiBuilder("api/Com/GetSysPara/8/" + zid)
                        .setaClass(GetParaModel.class);
                ApiClient.getInstance().doGet(apiBuilder1, new CallBack<GetParaModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, GetParaModel model) {
                        // When the server rejects the request, or the call fails, no screen opens
                        // and no message is shown.
                        if (model.getIsOk() == 1) {
                            Intent intent = new Intent(MyPointsActivity.this, NewwebActivity.class);
                            intent.putExtra("url", model.getParaValue());
                            intent.putExtra("title", "极光豆规则");
                            startActivity(intent);
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {}
                });
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我的极光豆");
        // By Java string concatenation, a null zname shows as the text null.
        tvCurZone.setText("" + zname);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume rather than in onCreate fetches the totals every time the screen
        // comes to the front, the first time included.
        loadData();
    }

    private void loadData() {
        // These locals shadow the inherited token and zid for this request. They come from
        // preferences, with a fixed fallback when a key is missing.
        String token = PreferenceUtils.getPrefString(this, Const.kTOKEN, "77577");
        String zid = PreferenceUtils.getPrefString(this, Const.kZID, "77577");
        ApiBuilder apiBuilder = new ApiBuilder("api/AppActivity/GetUserPoints/" + token + "/" + zid).setaClass(MyAccPointModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<MyAccPointModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, MyAccPointModel model) {
                // Only an accepted response updates the four totals; otherwise the texts keep
                // their earlier values.
                if (model.getIsOk() == 1) {
                    tvMyPoints.setText("" + model.getCurTotalPoints());
                    tvTotalGet.setText("" + model.getTotalGetPoints());
                    tvTotalUse.setText("" + model.getTotalUsePoint());
                    tvReduce.setText("" + model.getReduceTotal());
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {}
        });
    }
}
