/*
 * Lists the user's monitoring devices and opens a live view of one when it is tapped. loadData
 * fetches the list with the token from preferences. On success it refills the shared data list and
 * installs a fresh adapter. Tapping a row asks the server for that device's live page address and
 * opens it in a web screen titled with the device name. The list is fetched on create, on
 * pull-to-refresh and whenever the activity restarts; the add button opens the application screen.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.base.Newweb_Auto_Activity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.MyMonitorLivePlayModel;
import com.zy.doorswitch.network.model.MyMonitors;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyMonitorsActivity extends BaseActivity {

    @BindView(R.id.re_view)
    RecyclerView rView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    /**
     * Refilled on each successful load, and read by position in the row click handler to find the
     * tapped device's id.
     */
    List<MyMonitors.MyMonitorsBean> data = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_monitors;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我的监控设备");


        // Load-more is switched off because the whole list arrives in one response; the onLoadMore
        // handler only ends the load-more state.
        easylayout.setLoadMoreModel(LoadModel.NONE);
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

                easylayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                loadData();
            }
        });

        loadData();

        rView.setLayoutManager(new GridLayoutManager(this,1));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity restarts after being stopped, so the list is current when
        // the user comes back.
        loadData();
    }

    @OnClick({R.id.btn_add})
    public void onClick(View view) {
        startActivity(new Intent(this, MyMonitorAddActivity.class));
    }

    private void loadData() {
        // The path holds the fixed segment 1 followed by the token read from preferences, not the
        // inherited token field.
        ApiBuilder apiBuilder = new ApiBuilder("api/Monitor/GetMyMonitors/1/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "")).setaClass(MyMonitors.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<MyMonitors>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, MyMonitors model) {
                // The refresh indicator stops first, so it ends whether or not the server reports
                // success.
                easylayout.refreshComplete();
                if (model.getIsOk() == 1) {

                    data.clear();
                    data.addAll(model.getDetails());
                    // Each successful load builds a new adapter and click listener over the
                    // refilled list instead of notifying an existing one.
                    MyAdapter myAdapter = new MyAdapter(data);
                    rView.setAdapter(myAdapter);
                    myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The device id is taken from data at the clicked position and
                            // appended to the live-address path after the token.
                            String monId = "" + data.get(position).getMonId();

                            ApiBuilder apiBuilder = new ApiBuilder("api/Monitor/GetMonitorLiveAddress/1/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "") + "/" + monId)
                                    .setaClass(MyMonitorLivePlayModel.class);
                            ApiClient.getInstance().doGet(apiBuilder, new CallBack<MyMonitorLivePlayModel>() {
                                @Override
                                public void onSuccess(Call<ResponseBody> call, MyMonitorLivePlayModel model) {
                                    // Only an accepted response opens the web screen. The url and
                                    // the title come from this second response, not from the list
                                    // row.
                                    if (model.getIsOk() == 1) {
                                        String url = model.getPlayLivePageUrl();
                                        String monName = model.getMonName();
                                        Intent intent = new Intent(MyMonitorsActivity.this, Newweb_Auto_Activity.class);
                                        intent.putExtra("url", url);
                                        intent.putExtra("title", "" + monName);
                                        startActivity(intent);
                                    } else {
                                        showToast202411(MyMonitorsActivity.this, "" + model.getErrMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                                    // A failed live-address lookup also stops the refresh
                                    // indicator and asks the user to try again later.
                                    easylayout.refreshComplete();
                                    showToast202411(MyMonitorsActivity.this, "网络请求失败，请稍后重试");
                                }
                            });
                        }
                    });
                } else {
                    showToast202411(MyMonitorsActivity.this, "" + model.getErrMsg());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // A failed list load only stops the indicator; data and the current adapter are
                // left as they were, so the previous rows stay on screen.
                easylayout.refreshComplete();
            }
        });

    }

    /**
     * Each row uses the item_house layout, with the device name as title and a fixed subtitle
     * prompting a tap for the live view.
     */
    class MyAdapter extends BaseQuickAdapter<MyMonitors.MyMonitorsBean, BaseViewHolder> {

        public MyAdapter(List<MyMonitors.MyMonitorsBean> data) {
            super(R.layout.item_house, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, MyMonitors.MyMonitorsBean item) {

            helper.setText(R.id.tv_title, item.getMonName());
            helper.setText(R.id.tv_subtitle, "点击进入实时监控");

        }
    }
}
