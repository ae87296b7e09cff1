/*
 * Lists the store activities the user joined, one server page at a time, with pull-to-refresh and
 * load-more. Refresh resets pageIndex to 1 and load-more increments it; loadData then requests
 * that page and either replaces or extends list. The adapter wraps the same list instance, so
 * results show after notifyDataSetChanged. Tapping a row opens MyAttendActDetailActivity with that
 * row's item under "data".
 */
package com.zy.doorswitch.control.store;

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
import com.zy.doorswitch.network.model.sell.GetMyAttendActivityModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyAttendStoreActivityActivity extends BaseActivity {


    @BindView(R.id.rc_view)
    RecyclerView rcView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    /**
     * 1-based page sent in the URL; a successful response clears the list only when it is 1.
     */
    int pageIndex = 1;
    MyAdapter adapter;
    /**
     * Shared with the adapter by reference; assigning a new list here would leave the adapter
     * showing the old one.
     */
    List<GetMyAttendActivityModel.GetMyAttendActDetailModel> list = new ArrayList<>();

    public class MyAdapter extends BaseQuickAdapter<GetMyAttendActivityModel.GetMyAttendActDetailModel, BaseViewHolder> {

        public MyAdapter(List<GetMyAttendActivityModel.GetMyAttendActDetailModel> data) {
            super(R.layout.item_sell_bill, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetMyAttendActivityModel.GetMyAttendActDetailModel item) {
            helper.setText(R.id.tv_title, "订单号:" + item.getBillNo());
            helper.setText(R.id.tv_sellBillState,item.getBillStateName());
            helper.setText(R.id.tv_sellBillInfo, ""+item.getaName());
            helper.setText(R.id.tv_GoodsInfo, "验证码:" + item.getDeliverCode());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我参与的活动");

        pageIndex = 1;
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Advanced before the request; onFailure moves it back so a retry asks for the
                // same page.
                ++pageIndex;
                loadData();
            }

            @Override
            public void onRefreshing() {
                pageIndex = 1;
                loadData();
            }
        });
        // A one-column grid lays rows out as a vertical list.
        rcView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MyAdapter(list);
        rcView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyAttendStoreActivityActivity.this, MyAttendActDetailActivity.class);
                // position indexes the shared list, which matches the adapter's rows because both
                // use the same instance.
                intent.putExtra("data", list.get(position));
                startActivity(intent);
            }
        });
        pageIndex = 1;
        loadData();
    }

    private void loadData()
    {
        // The inherited token and the page number are path segments, for example page 2 ends the
        // URL with "/2".
        String kUrl = "api/StoreAround/GetMyAttendActivity/"+token+"/"+pageIndex;
        showDialog();
        ApiBuilder apiBuilder = new ApiBuilder(kUrl).setaClass(GetMyAttendActivityModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetMyAttendActivityModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetMyAttendActivityModel outData) {
                disMissDialog();
                // When isOk is not 1 the list is left as it was, but both loading indicators are
                // still stopped below.
                if (outData.getIsOk() == 1) {
                    // Page 1 clears before adding, so a refresh replaces the rows; e.g. page 1
                    // with 10 items then page 2 with 10 gives 20 rows.
                    if(1 == pageIndex)list.clear();
                    // Null or empty details add nothing, and pageIndex stays at the requested
                    // value.
                    if(outData.getDetails() != null && outData.getDetails().size() > 0)list.addAll(outData.getDetails());
                    adapter.notifyDataSetChanged();
                }
                // Both completion calls run whichever gesture started the load, so no spinner is
                // left running.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                disMissDialog();
                // Never lowers the page below 1, so a failed refresh keeps requesting page 1.
                if (pageIndex > 1) --pageIndex;
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attend_store_activity;
    }
}
