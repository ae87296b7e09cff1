/*
 * Shows community notices in a paged list with pull-to-refresh and load-more. loadData fetches
 * page index of 20 notices for zid. It replaces the list for page 1, appends otherwise, and then
 * advances index. Both refresh and load-more go through it. Tapping a notice reports the view to
 * the server without waiting and opens the notice page in NewwebActivity with its url and title.
 */
package com.zy.doorswitch.control.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.LoginResponseModel;
import com.zy.doorswitch.network.model.NewsModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.rc_view)
    RecyclerView rcView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    NewsAdapter adapter;
    List<NewsModel.NewsBean> beans = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Refresh resets it and each successful load advances it.
     */
    int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("社区公告");
        rcView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsAdapter(beans);
        rcView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsModel.NewsBean bean = beans.get(position);
                Intent intent = new Intent(NewsActivity.this, NewwebActivity.class);
                intent.putExtra("url", bean.getShowUrl());
                intent.putExtra("title", bean.getTitle());

                //点击公告后的上传
                ApiBuilder builder = new ApiBuilder("/api/User/UpOpers")
                        .Params("token", "" + token)
                        .Params("operEnum", "ZoneNewsPageZoneNews")
                        .Params("matchedColValue",""+bean.getNid())
                        .setaClass(LoginResponseModel.class);
                // The view report is sent without waiting for its result, and both its success and
                // failure are ignored, so the page opens whether or not the report arrives.
                ApiClient.getInstance().postRequest(builder, new CallBack<LoginResponseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, LoginResponseModel model) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

                startActivity(intent);
            }
        });
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // Resetting to 1 makes loadData clear the old items before adding the first page.
                index = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Uses the current index, so after the first load (index now 2) this asks for page
                // 2 and leaves index at 3.
                loadData();
            }
        });
        loadData();

    }

    private void loadData() {

        ApiBuilder builder = new ApiBuilder("api/Com/GetRollNews/" + index + "/20/" + zid)
                .setaClass(NewsModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<NewsModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, NewsModel model) {
                if (model.getIsOk() == 1) {
                    // Page 1 replaces the list and later pages append. beans is the list the
                    // adapter shows, so it is changed in place and the adapter is then notified.
                    if (index <= 1) {
                        beans.clear();
                    }
                    beans.addAll(model.getNews());
                    adapter.notifyDataSetChanged();
                    index++;
                } else {
                    // On an error reply index stays put, so the next load-more requests the same
                    // page again.
                    showToast202411(NewsActivity.this, model.getErrMsg());
                }
                // Both indicators are stopped after every reply, since the same method serves
                // refresh and load-more.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    /**
     * Shows only the title of each notice, using the item_base layout.
     */
    public class NewsAdapter extends BaseQuickAdapter<NewsModel.NewsBean, BaseViewHolder> {
        public NewsAdapter(List<NewsModel.NewsBean> data) {
            super(R.layout.item_base, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsModel.NewsBean item) {
            helper.setText(R.id.tv_item_title1, item.getTitle());
        }
    }
}
