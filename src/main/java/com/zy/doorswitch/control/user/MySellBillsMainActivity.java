/*
 * Shows a single-column list of sellable items fetched from the server and opens
 * MySellBillsAddActivity for a tapped item, while a button opens MySellBillsViewTabMainActivity.
 * loadData is the one path to the server: it runs on every onResume and on pull-to-refresh. On an
 * OK reply it replaces the shared data list and installs a fresh adapter over it. The nested
 * adapter turns each item into a row, choosing labels and a logo by item type.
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
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.GetServerInfoModel;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我的菜单列表
 */
public class MySellBillsMainActivity extends BaseActivity {
    @BindView(R.id.re_view)
    RecyclerView rView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    /**
     * Backs both the adapter and the click handler, so a tapped position indexes the same list the
     * row was drawn from.
     */
    List<GetServerInfoModel.GetServerInfoModeDetail> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("菜单");


        // Only pull-to-refresh is used; the load-more callback below just closes the indicator in
        // case it fires.
        easylayout.setLoadMoreModel(LoadModel.NONE);

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                easylayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                loadData();
            }
        });
        // A grid with one span lays the rows out as a single column.
        rView.setLayoutManager(new GridLayoutManager(this, 1));


        // Logos are loaded synchronously on the main thread, so network access there is allowed
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this covers the first load and reloads
        // whenever the user returns to this screen.
        loadData();
    }

    @OnClick(R.id.btn_mySOBills)
    public void onClick(View view) {
        Intent intent = new Intent(this, MySellBillsViewTabMainActivity.class);
        startActivity(intent);
    }


    private void loadData() {
        // The path appends the token saved in preferences and zid as separate segments.
        String url = "api/SellOrder/GetServerInfo/" + PreferenceUtils.getPrefString(
                getApplicationContext(), Const.kTOKEN, "") + "/" + zid;
        ApiBuilder apiBuilder =
                new ApiBuilder(url).setaClass(GetServerInfoModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetServerInfoModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetServerInfoModel response) {
                easylayout.refreshComplete();
                // Any isOk other than 1 leaves the current list and adapter unchanged; the spinner
                // is still stopped above.
                if (response.getIsOk() == 1) {
                    data.clear();
                    data.addAll(response.getDetails());

                    // A new adapter and click listener are created on each successful load rather
                    // than notifying an existing adapter.
                    MySellBillsAdapter merOrderAdapter0 = new MySellBillsAdapter(data);
                    rView.setAdapter(merOrderAdapter0);

                    merOrderAdapter0.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(MySellBillsMainActivity.this, MySellBillsAddActivity.class);
                            // Passes the whole tapped item under the key data.
                            intent.putExtra("data", data.get(position));
                            startActivity(intent);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure only the refresh indicator is closed; rows from an earlier load stay
                // shown.
                easylayout.refreshComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sell_bills_main;
    }

    class MySellBillsAdapter extends BaseQuickAdapter<GetServerInfoModel.GetServerInfoModeDetail, BaseViewHolder> {
        public MySellBillsAdapter(List<GetServerInfoModel.GetServerInfoModeDetail> data) {
            super(R.layout.item_sell_server, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetServerInfoModel.GetServerInfoModeDetail item) {
            // The title joins the type name and goods name with two spaces.
            helper.setText(R.id.tv_title, item.getItemTypeName() + "  " + item.getGoodName());

            // Item type 1 shows a buyer count and a discount price; any other type shows the order
            // start date and time with a booking price.
            if (1 == item.getItemType()) {
                helper.setText(R.id.tv_orderTime, "已有" + item.getShorterCount() + "位邻居购买");
                helper.setText(R.id.tv_subtitle, "优惠价 ¥ " + item.getSellPrice());
            } else {
                helper.setText(R.id.tv_orderTime, "预定开始" + item.getOrderDateStStr() + " " + item.getOrderTimeStr());
                helper.setText(R.id.tv_subtitle, "预定价 ¥ " + item.getSellPrice());
            }

            // A custom logo is used only when isHaveLogo is 1 and the path is non-empty; otherwise
            // a bundled icon is picked by type. For example, isHaveLogo 0 with itemType 2 gives
            // jjlg_meal_order_icon.
            if (1 == item.getIsHaveLogo() && item.getLogoShowPath().length() > 0) {
                if (!TextUtils.isEmpty(item.getLogoShowPath())) {
                    // convert runs on the UI thread, so runOnUiThread executes this at once and
                    // the image is fetched while the row binds.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            helper.setImageDrawable(R.id.img_SellResLogo, loadImageFromNetwork(item.getLogoShowPath()));
                        }
                    });
                }
            } else {
                if (1 == item.getItemType()) {
                    helper.setImageResource(R.id.img_SellResLogo, R.mipmap.caidanlogo);
                } else {
                    helper.setImageResource(R.id.img_SellResLogo, R.mipmap.jjlg_meal_order_icon);
                }
            }
        }
    }
}
