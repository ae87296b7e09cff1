/*
 * Lists the usage records of one meal-ticket sell order that arrives in the intent, with
 * pull-to-refresh. onCreate reads the order from the "data" extra and finishes the screen if the
 * extra is absent or its item type is not 3. It then sets up the list and requests the records.
 * loadData fetches the order's whole record list in one call, and the callback replaces the list
 * contents on each success.
 */
package com.zy.doorswitch.control.user;

import android.os.Bundle;

import androidx.annotation.Nullable;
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
import com.zy.doorswitch.network.model.GetSellOrderBillsModel;
import com.zy.doorswitch.network.model.sell.GetSellTicketOrderUsedInfoModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MySellBillsMealTicketUsedDetailActivity extends BaseActivity {
    @BindView(R.id.rc_view)
    RecyclerView rcView;
    @BindView(R.id.easylayout) EasyRefreshLayout easylayout;
    /**
     * The order whose usage is shown; it stays null when the intent carried no "data" extra.
     */
    GetSellOrderBillsModel.GetSellOrderBillsModelDetail curSellBillInfo;

    List<GetSellTicketOrderUsedInfoModel.SellTicketOrderUsedDetailInfo> list = new ArrayList<>();
    int pageIndex = 1;
    MyAdapter adapter;


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_my_sell_bills_meal_ticket_used_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("订餐套票使用明细");
        // The extra must be a GetSellOrderBillsModelDetail, or this cast throws.
        curSellBillInfo = (GetSellOrderBillsModel.GetSellOrderBillsModelDetail) getIntent().getSerializableExtra("data");
        if(curSellBillInfo == null)
        {
            showToast202411(this,"无法获取参数，请重新进入");
            // finish() does not end onCreate, so the setup below still runs; in that case
            // loadData's null check is what stops the request.
            finish();
        }
        else if(3 != curSellBillInfo.getItemType())
        {
            showToast202411(this,"该页面仅适用于订餐(套票)订单");
            finish();
        }

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The URL carries no page number, so a pull-up fetches the same full list as a
                // refresh.
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onRefreshing() {
                pageIndex = 1;
                loadData();
            }
        });

        // A single span makes the grid a one-column list.
        rcView.setLayoutManager(new GridLayoutManager(this,1));
        adapter = new MyAdapter(list);
        rcView.setAdapter(adapter);

        pageIndex = 1;
        loadData();
    }

    private void loadData(){
        if(curSellBillInfo == null) return;

        // token comes from BaseActivity; the order id selects which order's usage records are
        // returned.
        String url = "api/SellOrder/GetSellTicketOrderUsedInfo/" + token +"/"+ curSellBillInfo.getId();
        showDialog();
        ApiBuilder apiBuilder = new ApiBuilder(url).setaClass(GetSellTicketOrderUsedInfoModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetSellTicketOrderUsedInfoModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSellTicketOrderUsedInfoModel response) {
                disMissDialog();
                if(response.getIsOk() == 1){
                    // Each successful response replaces the whole list. A null detail list
                    // leaves it empty.
                    list.clear();
                    if(response.getDetailInfos() != null) {
                        list.addAll(response.getDetailInfos());
                    }
                    adapter.notifyDataSetChanged();
                }

                // These run whatever isOk says, so the spinners also stop on a rejected response.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }

    public class MyAdapter extends BaseQuickAdapter<GetSellTicketOrderUsedInfoModel.SellTicketOrderUsedDetailInfo, BaseViewHolder> {
        public MyAdapter(@Nullable List<GetSellTicketOrderUsedInfoModel.SellTicketOrderUsedDetailInfo> data) {
            super(R.layout.item_base_two_show_vertical, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GetSellTicketOrderUsedInfoModel.SellTicketOrderUsedDetailInfo item) {
            helper.setText(R.id.tv_item_titleTop,"使用时间:" + item.getQrCodeScanDtStr());
            helper.setText(R.id.tv_item_contentBottom, "" + item.getShowMark());
            // Rows get no click handler, so the arrow is hidden.
            helper.setVisible(R.id.iv_arrow, false);
        }
    }
}
