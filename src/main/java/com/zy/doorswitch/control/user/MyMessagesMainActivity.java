/*
 * Lists the user's messages with their type, content and read state, and opens
 * MyMessagesDetailActivity for a tapped message. loadData fetches the messages with the stored
 * token and, on success, refills data and attaches a new adapter and click listener. Fetches
 * happen on create, on each pull-to-refresh and in onRestart, so returning from a detail screen
 * reloads the list.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.common.GetMsgesModel;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyMessagesMainActivity extends BaseActivity {

    @BindView(R.id.re_view)
    RecyclerView rView;

    /**
     * Shared by the adapter and the click handler, which passes data.get(position) to the detail
     * screen. It is refilled in place on each successful load.
     */
    List<GetMsgesModel.GetMsgesModelDetail> data = new ArrayList<>();
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_messages_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我的消息");
        // Load-more is disabled, and onLoadMore still ends its indicator if called.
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
        rView.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    private void loadData() {
        // The path is the token from preferences, empty when none is stored, followed by a fixed
        // /1 segment. The body is parsed as GetMsgesModel.
        ApiBuilder apiBuilder = new ApiBuilder("api/User/GetMsges/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "") + "/" + 1).setaClass(GetMsgesModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetMsgesModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetMsgesModel result) {
                // The indicator is ended before the isOk check, so it stops whatever the server
                // answers.
                easylayout.refreshComplete();
                if (result.getIsOk() == 1) {
                    data.clear();
                    data.addAll(result.getMsges());
                    // A new adapter is attached after every successful load, replacing the
                    // previous one.
                    MyMsgAdapter adapter = new MyMsgAdapter(data);
                    rView.setAdapter(adapter);
                    // A tap opens the message's detail.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            startActivity(new Intent(MyMessagesMainActivity.this, MyMessagesDetailActivity.class).putExtra("data", data.get(position)));
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure only stops the indicator and keeps the current rows.
                easylayout.refreshComplete();

            }
        });
    }

    class MyMsgAdapter extends BaseQuickAdapter<GetMsgesModel.GetMsgesModelDetail, BaseViewHolder> {

        public MyMsgAdapter(List<GetMsgesModel.GetMsgesModelDetail> data) {
            super(R.layout.item_my_msg, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetMsgesModel.GetMsgesModelDetail item) {
            helper.setText(R.id.tv_msgTypeName, "消息类别:" + item.getMsgTypeName());
            helper.setText(R.id.tv_msgContect, "消息内容:" + item.getMsgContent());
            // When isRead is 1 the last read time is appended, so readTime T gives 已读状态:已读
            // 最新查看时间:T. Any other value shows 已读状态: 请先查阅.
            helper.setText(R.id.tv_readState, "已读状态:" + (item.getIsRead() == 1 ? "已读" + " 最新查看时间:" + item.getReadTime() : " 请先查阅"));
        }
    }
}
