/*
 * Lists the user's past payments in pages of 20, with pull-to-refresh and load-more. The adapter
 * shares list, so loadData changes rows by adding to or clearing that list and notifying the
 * adapter. Load-more raises pageIndex before the request and lowers it again on failure. Refresh
 * resets the page to 1, and the old rows are cleared only when that request succeeds. tvStatus
 * shows on the first page until some records arrive.
 */
package com.zy.doorswitch.control.home;

import android.os.Bundle;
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
import com.zy.doorswitch.network.model.PayHistoryModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayHistoryActivity extends BaseActivity {

    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.re_view)
    RecyclerView reView;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * The adapter holds this very list instance, so rows change only by mutating list and
     * notifying; assigning a new list would detach the adapter.
     */
    PayHistoryAdaper adaper;
    List<PayHistoryModel.DetailsBean> list = new ArrayList<>();
    /**
     * One-based page number sent in the request path; load-more and refresh both change it before
     * loadData reads it.
     */
    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("缴费记录");
        reView.setLayoutManager(new LinearLayoutManager(this));
        adaper = new PayHistoryAdaper(list);
        reView.setAdapter(adaper);

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // A failed load-more lowers pageIndex again, e.g. a failed page 3 returns it to 2
                // so the next attempt asks for page 3 again.
                pageIndex++;
                loadData();
            }

            @Override
            public void onRefreshing() {
                pageIndex = 1;
                loadData();
            }
        });

        loadData();
    }

    private void loadData() {
        showDialog();
        // The path carries token, page and page size, e.g. page 3 gives
        // api/Bill/GetUsersPayed/{token}/3/20.
        ApiBuilder apiBuilder = new ApiBuilder("api/Bill/GetUsersPayed/" + token + "/" + pageIndex + "/" + 20).setaClass(PayHistoryModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<PayHistoryModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, PayHistoryModel response) {
                disMissDialog();
                // The page number decides which spinner to stop: the refresh one for page 1, the
                // load-more one otherwise.
                if (pageIndex <= 1) {
                    easylayout.refreshComplete();
                } else {
                    easylayout.loadMoreComplete();
                }

                if (response.getIsOk() == 1) {
                    if (pageIndex <= 1) {
                        // Clearing happens only after a successful first page, so a failed refresh
                        // keeps the old rows on screen.
                        list.clear();
                        adaper.notifyDataSetChanged();
                        // tvStatus is shown first and hidden below only if rows arrive, so an
                        // empty first page leaves it visible.
                        tvStatus.setVisibility(View.VISIBLE);
                    }
                    // An empty or missing later page changes neither the list nor tvStatus.
                    if (response.getDetails() != null && response.getDetails().size()>0) {
                        list.addAll(response.getDetails());
                        adaper.notifyDataSetChanged();
                        tvStatus.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                if (pageIndex <= 1) {
                    easylayout.refreshComplete();
                } else {
                    easylayout.loadMoreComplete();
                    // Undoes the increment from onLoadMore so the failed page is requested again.
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Fills each row of item_pay_history from one history record.
     */
    class PayHistoryAdaper extends BaseQuickAdapter<PayHistoryModel.DetailsBean, BaseViewHolder> {

        public PayHistoryAdaper(List<PayHistoryModel.DetailsBean> list) {
            super(R.layout.item_pay_history, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, PayHistoryModel.DetailsBean item) {
            // Concatenating with "" turns non-string values into text for setText.
            holder.setText(R.id.tv_no, "" + item.getBillNo());
            holder.setText(R.id.tv_detail, "" + item.getBillDetail());
            holder.setText(R.id.tv_amount, item.getBillPay() + "元");
            // Replaces one status phrase in the server's time string with another before showing
            // it.
            holder.setText(R.id.tv_date, "" + item.getPayTimeStr().replace("已同步确认", "已缴费"));
            holder.setText(R.id.tv_channel, "" + item.getPayMethod());
        }
    }


}
