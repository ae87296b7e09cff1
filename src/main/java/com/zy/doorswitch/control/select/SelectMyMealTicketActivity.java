/*
 * Lists the user's meal tickets one page at a time from the server and hands the tapped ticket
 * back to the caller as the activity result. onCreate reads the community id, wires
 * pull-to-refresh to reload page 1 and load-more to fetch the next page, then loads page 1. Every
 * load goes through loadData, whose callback merges the reply into the data list that the adapter
 * renders. pageIndex is shared by the refresh handlers and the callback: it is advanced before a
 * load-more request and stepped back when that request fails.
 */
package com.zy.doorswitch.control.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.GetSellOrderBillsModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Picks one of the user's usable meal tickets for the paying community; returns it as "data"
 * (GetSellOrderBillsModelDetail).
 */
public class SelectMyMealTicketActivity extends BaseActivity {
    @BindView(R.id.rv_mealTicket)
    RecyclerView rView;

    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    // Community of the bill being paid.
    private String payZid;
    /**
     * Page that the next or current request asks for. It starts at 1 and never drops below 1,
     * because both rollbacks check pageIndex > 1 first.
     */
    int pageIndex = 1;
    /**
     * The adapter holds this same list instance, so changing it and then calling
     * notifyDataSetChanged is what refreshes the screen.
     */
    List<GetSellOrderBillsModel.GetSellOrderBillsModelDetail> data = new ArrayList<>();
    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("选择订餐套票");

        // If the caller leaves out the "zid" extra, payZid is null and string concatenation writes
        // the text "null" into the request URL.
        payZid = getIntent().getStringExtra("zid");

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                ++pageIndex;
                loadData();
            }

            @Override
            public void onRefreshing() {
                pageIndex = 1;
                loadData();
            }
        });

        // A grid with one span is a plain single-column list.
        rView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MyAdapter(data);
        rView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("data", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Page 1 is set again before the first load, so the callback treats it as a replace rather
        // than an append.
        pageIndex = 1;
        loadData();
    }

    // Item type 3 (ticket), "1" = usable only, then the community.
    private void loadData() {
        // For example, a load-more to page 2 requests
        // "api/SellOrder/GetSellMealOrder/<token>/2/3/1/<payZid>", where token comes from
        // BaseActivity.
        String url = "api/SellOrder/GetSellMealOrder/" + token + "/" + pageIndex + "/3/1/" + payZid;
        // Both callbacks call disMissDialog, so the dialog shown here is closed whether the
        // request succeeds or fails.
        showDialog();
        ApiBuilder apiBuilder = new ApiBuilder(url).setaClass(GetSellOrderBillsModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetSellOrderBillsModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSellOrderBillsModel response) {
                disMissDialog();
                if (response.getIsOk() == 1) {
                    // Only page 1 (a refresh or the first load) empties the list; later pages are
                    // appended after what is already shown.
                    if (pageIndex <= 1) data.clear();
                    if (response.getDetails() != null) data.addAll(response.getDetails());
                    adapter.notifyDataSetChanged();
                } else if (pageIndex > 1) {
                    pageIndex--;
                }
                // Both indicators are stopped because this callback does not know whether a
                // refresh or a load-more started it.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                if (pageIndex > 1) pageIndex--;
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_my_meal_ticket;
    }

    class MyAdapter extends BaseQuickAdapter<GetSellOrderBillsModel.GetSellOrderBillsModelDetail, BaseViewHolder> {
        public MyAdapter(List<GetSellOrderBillsModel.GetSellOrderBillsModelDetail> data) {
            super(R.layout.item_sell_bill, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetSellOrderBillsModel.GetSellOrderBillsModelDetail item) {
            helper.setText(R.id.tv_title, "" + item.getBillNo());
            helper.setText(R.id.tv_sellBillInfo, item.getGoodDes());
            helper.setText(R.id.tv_sellBillState, item.getBillStateName());
            // Remaining uses are total minus used; for example, 10 allowed and 3 used shows
            // "剩余次数:7".
            helper.setText(R.id.tv_GoodsInfo, "剩余次数:" + (item.getTotalCanUseCount() - item.getTotalUsedCount()));
            ImageView logo = helper.getView(R.id.img_sellBillLogo);
            // Without a logo the image is cleared, so a recycled row does not keep showing the
            // previous ticket's picture.
            if (!TextUtils.isEmpty(item.getLogoShowPath())) {
                Glide.with(SelectMyMealTicketActivity.this).load(item.getLogoShowPath()).into(logo);
            } else {
                Glide.with(SelectMyMealTicketActivity.this).clear(logo);
            }
        }
    }
}
