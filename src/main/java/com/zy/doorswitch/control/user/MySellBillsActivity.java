/*
 * Shows the user's sell orders as a paged list. It reloads from page one on each resume and on
 * pull-to-refresh, and appends the next page on load-more. Every load builds a GET path from the
 * stored token and pageIndex, and the callback either replaces or extends the shared data list
 * that the adapter renders. pageIndex is the only paging state, shared by the refresh handlers,
 * onResume and the callbacks. Tapping a row opens a detail screen with that row's entry passed as
 * the "data" extra.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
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
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.GetSellOrderBillsModel;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MySellBillsActivity extends BaseActivity {

    @BindView(R.id.re_view)
    RecyclerView rView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    /**
     * The adapter holds this same list, so loadData changes it in place and then notifies the
     * adapter; reassigning it would detach the adapter.
     */
    List<GetSellOrderBillsModel.GetSellOrderBillsModelDetail> data = new ArrayList<>();

    MySellBillsAdapter adapter;
    /**
     * Page number in the request path, starting at 1; above 1, a response is appended rather than
     * replacing the list.
     */
    int pageIndex=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("我的预定");

        pageIndex = 1;
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Advances before loading, and onFailure steps it back; for example, a failed load
                // of page 3 returns pageIndex to 2, so the next load-more asks for page 3 again.
                pageIndex += 1;
                loadData();
            }

            @Override
            public void onRefreshing() {
                // Resetting to 1 makes the success handler clear the list before adding page one.
                pageIndex = 1;
                loadData();
            }
        });

        rView.setLayoutManager(new GridLayoutManager(this,1));//第二个参数是Item的列数 这里为1 相当于list
        adapter = new MySellBillsAdapter(data);
        rView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(MySellBillsActivity.this, MySellBillsDetailActivity.class);
                // Position i indexes straight into data, which matches the rows on screen because
                // the adapter shares the list.
                intent.putExtra("data",data.get(i));
                startActivity(intent);
            }
        });

        //允许在主线程加载网络图片
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }
    @Override
    public void onResume()
    {

        super.onResume();
        // onCreate never loads, so this call supplies the first page. It also refreshes the list
        // on return from the detail screen.
        pageIndex = 1;
        loadData();
    }
    private void loadData() {
        showDialog();
        // The path ends with the page, e.g. token abc on page 2 gives
        // api/SellOrder/GetSellOrderInfo/abc/2.
        ApiBuilder builder = new ApiBuilder("api/SellOrder/GetSellOrderInfo/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "") + "/" + pageIndex)
                .setaClass(GetSellOrderBillsModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<GetSellOrderBillsModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSellOrderBillsModel response) {
                disMissDialog();
                // When isOk is not 1, the list and pageIndex stay as they are, but both indicators
                // are still closed below.
                if (response.getIsOk() == 1) {
                    // Page one replaces the list and later pages append to it, so an empty later
                    // page leaves the existing rows unchanged.
                    if (pageIndex <= 1) {
                        data.clear();
                    }
                    if (response.getDetails() != null && response.getDetails().size() > 0) {
                        data.addAll(response.getDetails());
                    }

                    adapter.notifyDataSetChanged();
                }
                // Both completions run whichever gesture started the load, so neither spinner is
                // left running.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                // Only load-more failures roll the page back; a failed page-one load keeps
                // pageIndex at 1 and the old rows.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sell_bills;
    }


    /**
     * Being a non-static inner class lets convert call the activity's runOnUiThread and
     * loadImageFromNetwork.
     */
    class MySellBillsAdapter extends BaseQuickAdapter<GetSellOrderBillsModel.GetSellOrderBillsModelDetail, BaseViewHolder> {


        public MySellBillsAdapter(List<GetSellOrderBillsModel.GetSellOrderBillsModelDetail> data) {
            super(R.layout.item_sell_bill, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final GetSellOrderBillsModel.GetSellOrderBillsModelDetail item) {
            helper.setText(R.id.tv_title, "" + item.getBillNo());
            // The price appears as the model returns it, followed by 元; e.g. type A at 12.5 gives
            // "A 总价:12.5元".
            helper.setText(R.id.tv_sellBillInfo, item.getItemTypeName() + " 总价:" + item.getTotalPrice() + "元");
            helper.setText(R.id.tv_sellBillState, item.getBillStateName());
            helper.setText(R.id.tv_GoodsInfo, "下单日期:" + item.getOrderTimeHMSStr());

            // A row with no logo path clears the image, so it does not keep whatever the recycled
            // holder showed before.
            if (!TextUtils.isEmpty(item.getLogoShowPath())) {
                // convert runs on the main thread, so runOnUiThread runs this image load at once,
                // during binding.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        helper.setImageDrawable(R.id.img_sellBillLogo, loadImageFromNetwork(item.getLogoShowPath()));
                    }
                });
            } else {
                helper.setImageDrawable(R.id.img_sellBillLogo, null);
            }

        }
    }


}
