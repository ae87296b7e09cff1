/*
 * Lists the sell-object types fetched for the current token and returns the tapped type to the
 * caller. onCreate connects pull-to-refresh to loadData and loads once, and onRestart loads again.
 * A successful response refills the shared data list and attaches a new adapter. A tap returns
 * that list's item as the "data" extra with RESULT_OK, but only when the intent's "type" extra
 * equals CommonData.REQ_CHOOSE_SELL_TYPE.
 */
package com.zy.doorswitch.control.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.zy.doorswitch.network.model.sell.GetSOTypes;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChooseSellObejctActivity extends BaseActivity {
    @BindView(R.id.re_view)
    RecyclerView rView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    /**
     * Backing list for the adapter, also read by position in the click handler.
     */
    List<GetSOTypes.GetSellObjsDetail> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("选择商品类别");
        // Load-more is disabled, and its callback only ends the load-more state. Refresh reuses
        // loadData.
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
        loadData();
        rView.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    private void loadData() {
        // The token comes from preferences and falls back to an empty string, giving
        // "api/SellObject/GetSOTypes/<token>".
        String url = "api/SellObject/GetSOTypes" + "/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "");
        ApiBuilder apiBuilder = new ApiBuilder(url).setaClass(GetSOTypes.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetSOTypes>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSOTypes getSOTypes) {
                // Refresh is stopped on every response before isOk is checked, and again on
                // failure.
                easylayout.refreshComplete();
                // Results other than isOk 1 keep whatever list was already shown.
                if (getSOTypes.getIsOk() == 1) {
                    data.clear();
                    data.addAll(getSOTypes.getDetails());
                    // A new adapter and listener are created on each successful load instead of
                    // reusing the old adapter.
                    MyAdapter adapter = new MyAdapter(data);
                    rView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The "type" extra defaults to 0. Any value other than
                            // REQ_CHOOSE_SELL_TYPE makes a tap do nothing.
                            int type = getIntent().getIntExtra("type", 0);
                            if (type == CommonData.REQ_CHOOSE_SELL_TYPE) {
                                Intent data = new Intent();
                                // The local Intent hides the field named data, so the list is
                                // reached through the outer instance.
                                data.putExtra("data", ChooseSellObejctActivity.this.data.get(position));
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                easylayout.refreshComplete();
            }
        });
    }

    class MyAdapter extends BaseQuickAdapter<GetSOTypes.GetSellObjsDetail, BaseViewHolder> {
        public MyAdapter(List<GetSOTypes.GetSellObjsDetail> data) {
            super(R.layout.item_sell_object_type, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, GetSOTypes.GetSellObjsDetail item) {
            // Each row shows only the type name.
            holder.setText(R.id.tv_typeName, item.getTypeName());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_sell_obejct;
    }
}
