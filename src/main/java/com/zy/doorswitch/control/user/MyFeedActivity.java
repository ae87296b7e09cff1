/*
 * Shows the user's submitted feedback entries as a single-column list and lets them open a
 * new-feedback form or an entry's detail. onCreate wires the toolbar subtitle, the pull-to-refresh
 * layout and the adapter, then calls loadData. loadData fetches the entries and refills the list
 * that both the adapter and the item-click handler read from. Entries load on create and on each
 * pull-to-refresh.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.MyFeedModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyFeedActivity extends BaseActivity {


    @BindView(R.id.rc_view)
    RecyclerView rcView;
    /**
     * Backing rows for the adapter. loadData clears and refills this same object rather than
     * replacing it, so the list the adapter was given and the one the click handler indexes stay
     * the same object.
     */
    List<MyFeedModel.FeedBean> list = new ArrayList<>();
    MyFeedAdapter adapter;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_feed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我的反馈");

        getSubTitle().setText("意见反馈");
        getSubTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyFeedActivity.this,FeedActivity.class));
            }
        });
        // Load-more is not disabled here, so onLoadMore just ends its indicator at once. Only a
        // pull-down refresh starts a new fetch.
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
        // A single span makes the grid a plain vertical list.
        rcView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MyFeedAdapter(list);
        rcView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent in = new Intent(MyFeedActivity.this,FeedDescActivity.class);
                // The tapped entry's id goes to the detail screen. Position indexes list, which
                // holds the rows the adapter was built on.
                in.putExtra("id",list.get(position).getId());
                startActivity(in);
            }
        });

        loadData();
    }

    private void loadData() {
        // The request path is built from the inherited token field plus a fixed /0 segment, and
        // the body is parsed as MyFeedModel.
        ApiBuilder apiBuilder = new ApiBuilder("api/Com/GetFeedBacks/" + token + "/0").setaClass(MyFeedModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<MyFeedModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, MyFeedModel result) {
                // The refresh indicator is ended before the isOk check, so it stops even when the
                // server reports failure.
                easylayout.refreshComplete();
                // Only isOk == 1 replaces the rows. Any other value leaves the previous entries on
                // screen.
                if (result.getIsOk() == 1) {
                    list.clear();
                    list.addAll(result.getMyFeedBacks());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network or parse failure only the indicator stops; the existing rows stay.
                easylayout.refreshComplete();

            }
        });
    }

    public class MyFeedAdapter extends BaseQuickAdapter<MyFeedModel.FeedBean, BaseViewHolder> {
        public MyFeedAdapter(List<MyFeedModel.FeedBean> data) {
            super(R.layout.item_my_feed, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyFeedModel.FeedBean item) {
            // Each row puts a fixed label before its value; for example, phone 123 renders as
            // 联系电话：123.
            helper.setText(R.id.tv_phone, "联系电话：" + item.getPhone());
            helper.setText(R.id.tv_feedback, "反馈内容：" + item.getContent());
            helper.setText(R.id.tv_time, "反馈时间：" + item.getFeedbackTime());
        }
    }
}
