/*
 * Lists the items the user has published and opens the edit screen for the tapped one. It loads a
 * single fixed page with one request and has no paging. onCreate turns off load-more and makes
 * pull-to-refresh reload the list, and onRestart reloads it whenever the screen comes back into
 * view, for example after an edit. loadData replaces the shared data list only when the server
 * answers with isOk equal to 1.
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

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.sell.GetSellObjs;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * My published items (the header's 我发布的): a tap opens the item for editing.
 */
public class SellObjectMyAllActivity extends BaseActivity {
    @BindView(R.id.re_view)
    RecyclerView rView;

    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    /**
     * The adapter holds this same list instance, so clearing and refilling it followed by
     * notifyDataSetChanged updates the screen.
     */
    List<GetSellObjs.GetSellObjsDetail> data = new ArrayList<>();
    MyPublicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我发布的");
        // The list is fetched in one request, so load-more is turned off.
        easylayout.setLoadMoreModel(LoadModel.NONE);
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Completing at once keeps the load-more indicator from spinning if the event
                // still fires.
                easylayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                loadData();
            }
        });

        rView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MyPublicAdapter(data);
        rView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(SellObjectMyAllActivity.this, SellObjectEditActivity.class);
                // The edit screen receives the whole tapped item from the shared list.
                i.putExtra("data", data.get(position));
                startActivity(i);
            }
        });
        loadData();
    }

    // Back from editing: reload.
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    private void loadData() {
        // The token is read fresh from preferences under Const.kTOKEN instead of from
        // BaseActivity. The page segment is fixed at "/1", so only the first page the server
        // returns is ever shown.
        ApiBuilder builder = new ApiBuilder("api/SellObject/GetMyPublicSellObjs/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "") + "/1").setaClass(GetSellObjs.class);
        ApiClient.getInstance().doGet(builder, new CallBack<GetSellObjs>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSellObjs model) {
                // The refresh indicator stops before the result is checked, so it ends even on a
                // rejected reply.
                easylayout.refreshComplete();
                if (model.getIsOk() == 1) {
                    // The old rows are cleared only after an OK reply; a failure keeps the last
                    // list on screen.
                    data.clear();
                    if (model.getDetails() != null) {
                        data.addAll(model.getDetails());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                easylayout.refreshComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_object_my_all;
    }

    class MyPublicAdapter extends BaseQuickAdapter<GetSellObjs.GetSellObjsDetail, BaseViewHolder> {

        public MyPublicAdapter(List<GetSellObjs.GetSellObjsDetail> data) {
            super(R.layout.item_sell_my_public, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetSellObjs.GetSellObjsDetail item) {
            ImageView logo = helper.getView(R.id.sellObjLogo);
            // Without an image URL the view is cleared, so a recycled row does not keep another
            // item's picture.
            if (!TextUtils.isEmpty(item.getMapUrl())) {
                Glide.with(SellObjectMyAllActivity.this).load(item.getMapUrl()).into(logo);
            } else {
                Glide.with(SellObjectMyAllActivity.this).clear(logo);
            }
            helper.setText(R.id.tv_SOTitle, "商品标题:" + item.getObjTitle());
            helper.setText(R.id.tv_SOPrice, "商品定价:" + String.valueOf(item.getSellPrice()) + "元");
            // Unlike the market list, each row shows the item's state name, so the user can see
            // the status of their own listings.
            helper.setText(R.id.tv_SOState, item.getObjStateName());
        }
    }
}
