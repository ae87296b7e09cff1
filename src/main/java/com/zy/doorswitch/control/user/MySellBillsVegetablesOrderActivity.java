/*
 * Shows the user's sell orders of a second kind from the GetSellMealOrder endpoint as a paged
 * pull-to-refresh list; a tapped row opens MySellBillsDetailActivity. onCreate binds the adapter
 * to myModelList, registers refresh and load-more, and requests page 1. loadData builds the URL
 * from the token, pageIndex and the checkbox, and its callback clears the list for page 1 or
 * appends for later pages before notifying the adapter. On failure it rolls pageIndex back, so
 * paging stays consistent with what is shown.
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

public class MySellBillsVegetablesOrderActivity extends BaseActivity {
    @BindView(R.id.chkOnlyShowCanUseData_mySellBills_VegetableOrder)
    CheckBox chkOnlyShowCanUseData;
    @BindView(R.id.tv_mySellBills_VegetableOrder_status) TextView tvStatus;
    @BindView(R.id.easylayout_mySellBills_VegetableOrder) EasyRefreshLayout easylayout;
    @BindView(R.id.rv_mySellBills_VegetableOrder) public RecyclerView recyclerView;
    /**
     * 1-based page number sent in the URL; load-more raises it before loading and a failed load
     * lowers it back.
     */
    int pageIndex = 1;
    Adapter adapter;
    /**
     * The adapter renders this list directly, so edits appear after notifyDataSetChanged.
     */
    List<GetSellOrderBillsModel.GetSellOrderBillsModelDetail> myModelList = new ArrayList<>();

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_my_sell_bills_vegetables_order;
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
                // Safe to index by position because this list is the adapter's own data.
                GetSellOrderBillsModel.GetSellOrderBillsModelDetail  item = myModelList.get(position);
                Intent intent  = new Intent(MySellBillsVegetablesOrderActivity.this, MySellBillsDetailActivity.class);
                // The tapped order is sent whole under the key "data".
                intent.putExtra("data",item);
                startActivity(intent);
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Raising the page first makes the callback append; page 1 followed by a pull-up
                // fetches page 2.
                pageIndex++;
                loadData();
            }

            @Override
            public void onRefreshing() {
                // Page 1 makes the callback clear old rows, so a refresh replaces the list.
                pageIndex = 1;
                loadData();
            }
        });

        pageIndex = 1;
        loadData();
    }

    private void loadData() {
        // The path is token/page/1/flag, with the fixed segment 1 here. The checkbox is read on
        // each load, so a toggle takes effect on the next refresh or page, e.g. page 1 unticked
        // ends in "/1/1/0".
        String url = "api/SellOrder/GetSellMealOrder/" + PreferenceUtils.getPrefString(this, Const.kTOKEN, "") + "/" + pageIndex + "/1/" + (chkOnlyShowCanUseData.isChecked() ? "1" : "0");
        showDialog();
        ApiBuilder apiBuilder = new ApiBuilder(url).setaClass(GetSellOrderBillsModel.class);

        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetSellOrderBillsModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSellOrderBillsModel response) {
                disMissDialog();
                // When isOk is not 1, the list stays as it was, while the spinners are still
                // stopped below.
                if (response.getIsOk() == 1) {
                    // Only the first page discards earlier rows.
                    if (pageIndex <= 1) myModelList.clear();
                    if (response.getDetails() != null && response.getDetails().size() > 0)
                        myModelList.addAll(response.getDetails());
                    adapter.notifyDataSetChanged();
                }
                // The status text is hidden once any order is listed; nothing here shows it again.
                if (myModelList.size() > 0) {
                    tvStatus.setVisibility(View.INVISIBLE);
                }

                // Both completions are called because the callback does not know which gesture
                // started the load.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                // Page 4 failing sets pageIndex back to 3, so the next pull-up retries page 4;
                // page 1 is never lowered.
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

            // A logo is set only for a non-null, non-empty path; the drawable comes from
            // loadImageFromNetwork inside a runnable posted to the UI thread.
            if(!TextUtils.isEmpty(item.getLogoShowPath()) && item.getLogoShowPath().length() > 0) {
                MySellBillsVegetablesOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        helper.setImageDrawable(R.id.img_sellBillLogo,loadImageFromNetwork(item.getLogoShowPath()));
                    }
                });
            } else {
                // Recycled rows would otherwise keep another order's logo.
                helper.setImageDrawable(R.id.img_sellBillLogo, null);
            }
        }
    }
}
