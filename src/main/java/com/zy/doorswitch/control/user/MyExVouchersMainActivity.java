/*
 * Lists the user's exchange vouchers page by page and opens a voucher's detail screen when a row
 * is tapped. onCreate sets up the RecyclerView, the adapter and EasyRefreshLayout. Pull to
 * refresh, load more and onRestart all set pageIndex and then call loadData. The loadData callback
 * reads pageIndex to decide whether to replace the rows or add to them. myExchangeVoucherModelList
 * holds the rows handed to ExVoucherAdapter, and each change to it is followed by
 * notifyDataSetChanged.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.zy.doorswitch.network.model.voucher.GetMyExVoucherModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyExVouchersMainActivity extends BaseActivity {
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.re_view)
    RecyclerView reView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    ExVoucherAdapter adapter;

    /**
     * 1-based number of the last page requested. It is set before each load, the callback reads
     * it, and it is stepped back when a page brings nothing.
     */
    int pageIndex = 1;
    /**
     * Rows in display order; item-click positions index into it directly.
     */
    List<GetMyExVoucherModel.ExchangeVoucherModel> myExchangeVoucherModelList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ex_vouchers_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我的兑换券");

        reView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExVoucherAdapter(myExchangeVoucherModelList);
        reView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetMyExVoucherModel.ExchangeVoucherModel exv = myExchangeVoucherModelList.get(position);
                Intent intent = new Intent(MyExVouchersMainActivity.this, MyExVouchersDetailActivity.class);
                // The detail screen reads this extra back as its starting voucher.
                intent.putExtra("data", exv);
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
                pageIndex++;
                loadData();
            }
        });
        loadData();
    }

    /**
     * Coming back after being stopped, for example after the detail screen closes, reloads from
     * page 1 so that changed voucher states show.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        pageIndex = 1;
        loadData();
    }

    private void loadData() {

        ApiBuilder builder = new ApiBuilder("api/AppActivity/GetMyExVoucheres/" + token + "/" + pageIndex)
                .setaClass(GetMyExVoucherModel.class);

        ApiClient.getInstance().doGet(builder, new CallBack<GetMyExVoucherModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetMyExVoucherModel getMyExVoucherModel) {

                if (getMyExVoucherModel.getIsOk() == 1) {
                    // Old rows are cleared only when a page-1 reply succeeds, so a failed refresh
                    // keeps the current list on screen.
                    if (pageIndex <= 1) {
                        myExchangeVoucherModelList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // An empty page adds no rows and leaves the status view as it was.
                    if (getMyExVoucherModel.getDetails().size() > 0) {
                        tvStatus.setVisibility(View.GONE);
                        MyExVouchersMainActivity.this.myExchangeVoucherModelList.addAll(getMyExVoucherModel.getDetails());
                        MyExVouchersMainActivity.this.adapter.notifyDataSetChanged();
                    } else {
                        // Stepping back lets the next load more ask for the same page again. At
                        // page 3, load more requests page 4; an empty reply sets pageIndex back to
                        // 3, and the next load more requests page 4 again.
                        pageIndex--;
                    }

                } else {
                    showToast202411(MyExVouchersMainActivity.this, getMyExVoucherModel.getErrMsg());
                }
                // Both end calls run whichever gesture started the load, so the spinner also stops
                // after an error reply.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed page is undone the same way, while page 1 stays at 1 so the next
                // refresh starts there.
                if (pageIndex > 1) pageIndex--;
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }

    /**
     * Binds each voucher to one item_exchange_voucher row: the rule name, a state line, and a
     * deadline or status line.
     */
    public class ExVoucherAdapter extends BaseQuickAdapter<GetMyExVoucherModel.ExchangeVoucherModel, BaseViewHolder> {

        public ExVoucherAdapter(List<GetMyExVoucherModel.ExchangeVoucherModel> data) {
            super(R.layout.item_exchange_voucher, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetMyExVoucherModel.ExchangeVoucherModel item) {

            helper.setText(R.id.tv_exGoodName, item.getActivityRuleName());
            // States 10 and 21 show the chosen or exchanged gift with a fixed status line; state
            // 1, state 20 and any other state show the exchange deadline after a prefix.
            if (item.getVoucherState() == 1) {
                helper.setText(R.id.tv_exStateWithMark, item.getShowExplain());
                helper.setText(R.id.tv_exTimeBetween, "兑换截止:" + item.getExEndDtStr());
            } else if (item.getVoucherState() == 10) {
                helper.setText(R.id.tv_exStateWithMark, "已选择:" + item.getWantToExGoodName());
                helper.setText(R.id.tv_exTimeBetween, "已使用");
            } else if (item.getVoucherState() == 21) {
                helper.setText(R.id.tv_exStateWithMark, "已兑换:" + item.getExchangeGoodName());
                helper.setText(R.id.tv_exTimeBetween, "已使用");
            } else if (item.getVoucherState() == 20) {
                helper.setText(R.id.tv_exStateWithMark, "兑换券已过期");
                helper.setText(R.id.tv_exTimeBetween, "兑换截止:" + item.getExEndDtStr());
            } else {
                helper.setText(R.id.tv_exStateWithMark, item.getShowExplain());
                helper.setText(R.id.tv_exTimeBetween, "兑换截止:" + item.getExEndDtStr());
            }
            // The logo is set only when a logo URL is present and the logo name contains the
            // given text. Otherwise it is cleared.
            if (!TextUtils.isEmpty(item.getLogoShowUrl()) && item.getLogoShowUrl().length() > 0 && item.getLogoShowName().contains("爱在春天礼")) {
                helper.setImageDrawable(R.id.img_ExVoucherLogo, getResources().getDrawable(R.mipmap.voucher_niu));
            } else {
                // Clearing is needed because rows are reused, and a logo set for an earlier item
                // would otherwise remain.
                helper.setImageDrawable(R.id.img_ExVoucherLogo, null);
            }
        }
    }
}
