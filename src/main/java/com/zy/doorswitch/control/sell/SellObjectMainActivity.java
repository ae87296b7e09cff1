/*
 * Shows the second-hand items for sale as a list that loads one page at a time. Tapping an item
 * opens its detail screen, and the publish button opens the add screen. onCreate wires
 * pull-to-refresh to page 1 and load-more to the next page, and onRestart reloads page 1 whenever
 * the screen returns to the foreground. Every load goes through loadData, whose callback writes
 * into the data list that the adapter renders. pageIndex is shared by the refresh handlers,
 * onRestart and the callback.
 */
package com.zy.doorswitch.control.sell;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.sell.GetSellObjs;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Second-hand market home: the items for sale, and publishing a new one.
 */
public class SellObjectMainActivity extends BaseActivity {
    @BindView(R.id.re_view)
    RecyclerView rView;

    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    /**
     * Page being requested. Load-more advances it before the request, and a failed request steps
     * it back, but never below 1.
     */
    int pageIndex = 1;
    /**
     * The adapter holds this same list instance, so changes become visible after
     * notifyDataSetChanged.
     */
    List<GetSellObjs.GetSellObjsDetail> data = new ArrayList<>();
    SellObjectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("二手转卖");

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

        // A grid with one span is a single-column list.
        rView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new SellObjectAdapter(data);
        rView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(SellObjectMainActivity.this, SellObjectShowAcitivy.class);
                // The item opened is the one at the tapped position in the shared list.
                i.putExtra("data", data.get(position));
                startActivity(i);
            }
        });

        pageIndex = 1;
        loadData();
    }

    // Back from publishing or reserving: reload.
    @Override
    protected void onRestart() {
        super.onRestart();
        // Going back to page 1 means a return from any other screen shows only the first page
        // again, even if more pages were loaded before.
        pageIndex = 1;
        loadData();
    }

    @OnClick(R.id.btn_publicNewSO)
    public void onClick(View view) {
        // The switch has a single case, so only the publish button does anything; other ids fall
        // through silently.
        switch (view.getId()) {
            case R.id.btn_publicNewSO:
                startActivity(new Intent(this, SellObjectAddActivity.class));
                break;
        }
    }

    // Page 1 replaces the list, later pages append.
    private void loadData() {
        // For example, page 3 requests "api/SellObject/GetSellObjs/<token>/3"; token comes from
        // BaseActivity.
        ApiBuilder builder = new ApiBuilder("api/SellObject/GetSellObjs/" + token + "/" + pageIndex).setaClass(GetSellObjs.class);
        ApiClient.getInstance().doGet(builder, new CallBack<GetSellObjs>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSellObjs model) {
                if (model.getIsOk() == 1) {
                    // Page 1 replaces the list; any higher page is appended after the rows already
                    // shown.
                    if (pageIndex == 1) data.clear();
                    if (model.getDetails() != null) data.addAll(model.getDetails());
                    adapter.notifyDataSetChanged();
                }
                // Both indicators are stopped because the callback cannot tell whether a refresh
                // or a load-more started the request.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // For example, a load-more from page 2 to page 3 that fails sets pageIndex back to
                // 2, so the next load-more asks for page 3 again.
                if (pageIndex > 1) pageIndex--;
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_object_main;
    }

    class SellObjectAdapter extends BaseQuickAdapter<GetSellObjs.GetSellObjsDetail, BaseViewHolder> {

        public SellObjectAdapter(List<GetSellObjs.GetSellObjsDetail> data) {
            super(R.layout.item_sell_object, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetSellObjs.GetSellObjsDetail item) {
            ImageView logo = helper.getView(R.id.sellObjLogo);
            // Without an image URL the view is cleared, so a recycled row does not show another
            // item's picture.
            if (!TextUtils.isEmpty(item.getMapUrl())) {
                Glide.with(SellObjectMainActivity.this).load(item.getMapUrl()).into(logo);
            } else {
                Glide.with(SellObjectMainActivity.this).clear(logo);
            }
            helper.setText(R.id.tv_SOTitle, "商品标题:" + item.getObjTitle());
            // String.valueOf puts the raw price between the label and the yuan suffix, with no
            // extra formatting.
            helper.setText(R.id.tv_SOPrice, "商品定价:" + String.valueOf(item.getSellPrice()) + "元");
            helper.setText(R.id.tv_changeMark, item.getObjChangeMark());
        }
    }
}
