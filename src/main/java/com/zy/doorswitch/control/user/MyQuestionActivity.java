/*
 * Shows the user's repair and feedback reports as a paged, pull-to-refresh list and opens a detail
 * screen for a tapped item. One list backs the adapter. loadData fetches the page given by
 * pageIndex, replaces the list for page 1 or appends for later pages, and then notifies the
 * adapter. Refresh resets pageIndex to 1 and load-more increments it. A failed request rolls the
 * increment back, so the next attempt asks for the same page.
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

public class MyQuestionActivity extends BaseActivity {
    @BindView(R.id.rc_view)
    RecyclerView rcView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    /**
     * The 1-based page number sent in the request path. The refresh and load-more handlers and
     * both callbacks share it.
     */
    int pageIndex = 1;
    MyFeedAdapter adapter;
    /**
     * The adapter and the click handler share this list, so items are cleared and added in place
     * and the list is never replaced.
     */
    List<MyFeedModel.FeedBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我的报事报修");
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                loadData();
            }

            @Override
            public void onRefreshing() {
                //加载数据
                pageIndex = 1;
                loadData();
            }
        });
        loadData();
        rcView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MyFeedAdapter(list);
        rcView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                               // The position indexes straight into the shared
                                               // list, so the "id" extra belongs to the tapped row.
                                               startActivity(new Intent(MyQuestionActivity.this, QuestionDescActivity.class)
                                                       .putExtra("id", list.get(position).getId()));
                                           }
                                       }
        );
    }

    private void loadData() {
        showDialog();
        ApiClient.getInstance().doGet(new ApiBuilder("api/Com/GetFeedBacksForRepair/" + token + "/" + pageIndex).setaClass(MyFeedModel.class), new CallBack<MyFeedModel>() {

            @Override
            public void onSuccess(Call<ResponseBody> call, MyFeedModel response) {
                disMissDialog();
                if (response.getIsOk() == 1) {
                    // Page 1 (a refresh or the first load) replaces the list; later pages append,
                    // so two load-mores leave pages 1, 2 and 3 in order.
                    if (pageIndex <= 1) {
                        list.clear();
                    }
                    if (response.getMyFeedBacks().size() > 0) {
                        list.addAll(response.getMyFeedBacks());
                    }
                    adapter.notifyDataSetChanged();
                }
                // Both indicators are ended whichever event started the request, including when
                // isOk is not 1.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                // Undoes the load-more increment. For example, a failure at page 3 leaves
                // pageIndex at 2, so the next load-more asks for 3 again. Page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_feed;
    }


    public class MyFeedAdapter extends BaseQuickAdapter<MyFeedModel.FeedBean, BaseViewHolder> {

        public MyFeedAdapter(List<MyFeedModel.FeedBean> data) {
            super(R.layout.item_my_feed_repair, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyFeedModel.FeedBean item) {
            helper.setText(R.id.tv_reportType, "上报类别：" + item.getFeedbackTypeName());
            helper.setText(R.id.tv_phone, "联系电话：" + item.getPhone());
            helper.setText(R.id.tv_feedback, "反馈内容：" + item.getContent());
            helper.setText(R.id.tv_serviceSpace, "报修地址：" + item.getServiceSpace());
            helper.setText(R.id.tv_time, "上报时间：" + item.getFeedbackTime());
        }
    }
}
