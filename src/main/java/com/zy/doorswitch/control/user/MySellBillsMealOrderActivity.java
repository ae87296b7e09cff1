/*
 * Lists the user's meal-order bills page by page: pull-to-refresh restarts at page 1 and load-more
 * requests the next page. Tapping a bill opens MySellBillsDetailActivity with that bill. pageIndex
 * and myModelList are shared by the refresh callbacks, loadData and the single adapter created in
 * onCreate. loadData builds the URL from the current page and the checkbox, then on an OK reply
 * replaces or extends the list and notifies the adapter. A failed request steps pageIndex back so
 * the same page is asked for again.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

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

public class MySellBillsMealOrderActivity extends BaseActivity {

    @BindView(R.id.easylayout_mySellBills_MealOrder)
    EasyRefreshLayout easylayout;
    @BindView(R.id.rv_mySellBills_MealOrder)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_mySellBills_MealOrder_status)
    TextView tvStatus;
    @BindView(R.id.chkOnlyShowCanUseData_mySellBills_MealOrder)
    CheckBox chkOnlyShowCanUseData;

    /**
     * A 1-based page number for the next request; the refresh callbacks change it before calling
     * loadData.
     */
    int pageIndex = 1;
    /**
     * This is the same list instance the adapter displays, so changes here appear after
     * notifyDataSetChanged.
     */
    List<GetSellOrderBillsModel.GetSellOrderBillsModelDetail> myModelList = new ArrayList<>();

    Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter(myModelList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetSellOrderBillsModel.GetSellOrderBillsModelDetail model = myModelList.get(position);
                Intent intent = new Intent(MySellBillsMealOrderActivity.this, MySellBillsDetailActivity.class);
                intent.putExtra("data", model);
                startActivity(intent);
            }
        });


        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                pageIndex = pageIndex + 1;
                loadData();
            }
        });


        loadData();
    }

    private void loadData() {
        // The segments are the token, the page, a fixed 2, and 1 or 0 from the checkbox; for
        // example, page 3 with the box checked ends in /3/2/1. The checkbox is read only when a
        // load runs.
        String url = "api/SellOrder/GetSellMealOrder/" + PreferenceUtils.getPrefString(
                this, Const.kTOKEN, "") + "/" + pageIndex + "/" + 2 + "/"+ (chkOnlyShowCanUseData.isChecked() ? "1" : "0");

        showDialog();
        ApiBuilder apiBuilder =
                new ApiBuilder(url).setaClass(GetSellOrderBillsModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetSellOrderBillsModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSellOrderBillsModel response) {
                disMissDialog();
                if (response.getIsOk() == 1) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageIndex <= 1) {
                        myModelList.clear();
                    }

                    // A null or empty page adds nothing, so loading more past the end keeps the
                    // rows already shown.
                    if (response.getDetails() != null && response.getDetails().size() > 0) {
                        myModelList.addAll(response.getDetails());
                    }

                    adapter.notifyDataSetChanged();
                }

                // The status text is hidden once any row exists; nothing in this class makes it
                // visible again.
                if (myModelList.size() > 0) {
                    tvStatus.setVisibility(View.INVISIBLE);
                }

                // Both indicators are closed because either gesture could have started this
                // request.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                // Undoes the increment from onLoadMore: if loading page 2 fails, pageIndex drops
                // back to 1 and the next load-more asks for page 2 again.
                if (pageIndex > 1) pageIndex--;
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sell_bills_meal_order;
    }

    public class Adapter extends BaseQuickAdapter<GetSellOrderBillsModel.GetSellOrderBillsModelDetail, BaseViewHolder> {
        public Adapter(List<GetSellOrderBillsModel.GetSellOrderBillsModelDetail> data) {
            super(R.layout.item_sell_bill, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetSellOrderBillsModel.GetSellOrderBillsModelDetail item) {
            // Concatenating with an empty string turns whatever getBillNo returns into text.
            helper.setText(R.id.tv_title, "" + item.getBillNo());

            helper.setText(R.id.tv_sellBillInfo, item.getItemTypeName() + " 总价:" + item.getTotalPrice() + "元");

            helper.setText(R.id.tv_sellBillState, item.getBillStateName());

            helper.setText(R.id.tv_GoodsInfo, "下单日期:" + item.getOrderTimeHMSStr());

            if (!TextUtils.isEmpty(item.getLogoShowPath()) && item.getLogoShowPath().length() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        helper.setImageDrawable(R.id.img_sellBillLogo, loadImageFromNetwork(item.getLogoShowPath()));
                    }
                });
            } else {
                // Clears the image so a recycled row does not keep the previous bill's logo.
                helper.setImageDrawable(R.id.img_sellBillLogo, null);
            }
        }
    }
}
