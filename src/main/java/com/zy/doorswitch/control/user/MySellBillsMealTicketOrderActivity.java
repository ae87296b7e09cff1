/*
 * Shows the user's sell orders from the GetSellMealOrder endpoint as a paged pull-to-refresh list,
 * and opens a ticket detail screen for a tapped row. onCreate wires the adapter and the refresh
 * events, then loads page 1. Every load goes through loadData, whose callback either replaces the
 * list (page 1) or appends to it (later pages). pageIndex and myModelList are shared by the
 * refresh handlers, the callback and the click listener, and the adapter renders myModelList
 * directly, so each change to it is followed by notifyDataSetChanged.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.GetSellOrderBillsModel;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MySellBillsMealTicketOrderActivity extends BaseActivity {
    @BindView(R.id.chkOnlyShowCanUseData_mySellBills_MealTicketOrder)
    CheckBox chkOnlyShowCanUseData;
    @BindView(R.id.tv_mySellBills_MealTicketOrder_status) TextView tvStatus;
    @BindView(R.id.easylayout_mySellBills_MealTicketOrder) EasyRefreshLayout easylayout;
    @BindView(R.id.rv_mySellBills_MealTicketOrder) public RecyclerView recyclerView;
    /**
     * 1-based page number sent in the URL; load-more raises it before the request, and a failed
     * request lowers it back.
     */
    int pageIndex = 1;
    Adapter adapter;
    /**
     * Handed to the adapter by reference, so clearing or appending here changes what the list
     * shows once the adapter is notified.
     */
    List<GetSellOrderBillsModel.GetSellOrderBillsModelDetail> myModelList = new ArrayList<>();

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_my_sell_bills_meal_ticket_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter(myModelList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes myModelList directly, which holds because the adapter was built
                // on this same list.
                GetSellOrderBillsModel.GetSellOrderBillsModelDetail  item = myModelList.get(position);
                Intent intent  = new Intent(MySellBillsMealTicketOrderActivity.this, MySellBillsDetailForTicketActivity.class);
                // The whole row model goes to the detail screen under the key "data".
                intent.putExtra("data",item);
                startActivity(intent);
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Advancing first makes the callback append; after page 1, a pull-up requests page
                // 2.
                pageIndex++;
                loadData();
            }

            @Override
            public void onRefreshing() {
                // Resetting to 1 makes the callback clear the list first, so a refresh replaces
                // rather than appends.
                pageIndex = 1;
                loadData();
            }
        });

        pageIndex = 1;
        loadData();
    }

    private void loadData()
    {
        // The path is token/page/3/flag. The checkbox is read on each load, so a change applies
        // from the next refresh or page; page 2 with the box ticked ends in "/2/3/1".
        String url = "api/SellOrder/GetSellMealOrder/"+ PreferenceUtils.getPrefString(this, Const.kTOKEN,"") + "/"+ pageIndex +"/3/"+ (chkOnlyShowCanUseData.isChecked() ? "1" : "0");
        showDialog();
        ApiBuilder apiBuilder = new ApiBuilder(url).setaClass(GetSellOrderBillsModel.class);

        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetSellOrderBillsModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSellOrderBillsModel response) {
                disMissDialog();
                // Any other isOk leaves the list as it was, but the spinners are still stopped
                // below.
                if(response.getIsOk() == 1){
                    if(pageIndex <= 1) myModelList.clear();
                    if(response.getDetails() != null && response.getDetails().size() > 0) myModelList.addAll(response.getDetails());
                    adapter.notifyDataSetChanged();
                }
                // The status text is only ever hidden here, once at least one order is listed.
                if(myModelList.size() > 0)
                {
                    tvStatus.setVisibility(View.INVISIBLE);
                }

                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                // Rolling back keeps the next pull-up on the failed page: page 3 fails, pageIndex
                // returns to 2, and the next load-more asks for 3 again.
                if (pageIndex > 1) pageIndex--;
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }

    public class Adapter extends BaseQuickAdapter<GetSellOrderBillsModel.GetSellOrderBillsModelDetail, BaseViewHolder>
    {
        public Adapter(@Nullable List<GetSellOrderBillsModel.GetSellOrderBillsModelDetail> data) {
            super(R.layout.item_sell_bill, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GetSellOrderBillsModel.GetSellOrderBillsModelDetail item) {
            helper.setText(R.id.tv_title,"" + item.getBillNo());
            helper.setText(R.id.tv_sellBillInfo,item.getItemTypeName() + " 总价:" + item.getTotalPrice() + "元");
            helper.setText(R.id.tv_sellBillState, item.getBillStateName());
            helper.setText(R.id.tv_GoodsInfo,"下单日期:" + item.getOrderTimeHMSStr());

            // Only a non-null, non-empty path sets a logo, through a runnable posted to the UI
            // thread that uses loadImageFromNetwork.
            if(!TextUtils.isEmpty(item.getLogoShowPath()) && item.getLogoShowPath().length() > 0) {
                MySellBillsMealTicketOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        helper.setImageDrawable(R.id.img_sellBillLogo,loadImageFromNetwork(item.getLogoShowPath()));
                    }
                });
            } else {
                // Row views are recycled, so without this they would keep the previous order's
                // logo.
                helper.setImageDrawable(R.id.img_sellBillLogo, null);
            }
        }
    }
}
