/*
 * Shows every public area of the current community in one list and returns the tapped area to the
 * caller as the activity result. onCreate turns off load-more, makes pull-to-refresh reload the
 * whole list, and starts the first load. loadData replaces the shared data list only when the
 * server answers with isOk equal to 1, and the adapter renders that list.
 */
package com.zy.doorswitch.control.select;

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
import com.zy.doorswitch.network.model.select.ZonePublicAreaList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Picks a public area of the current community; returns it as "data" (ZonePublicAreaDetail).
 */
public class SelectZonePublicAreaActivity extends BaseActivity {
    @BindView(R.id.rv_zonePublicArea)
    RecyclerView rView;

    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    List<ZonePublicAreaList.ZonePublicAreaDetail> data = new ArrayList<>();
    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("选择公共区域");

        // The list is never paged, so load-more is turned off.
        easylayout.setLoadMoreModel(LoadModel.NONE);
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Completing at once means the load-more indicator cannot stay spinning if the
                // event still fires.
                easylayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                // There is no page number: every refresh fetches the full list again.
                loadData();
            }
        });

        rView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MyAdapter(data);
        rView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("data", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        loadData();
    }

    private void loadData() {
        // zid is the current community from BaseActivity, so the URL is
        // "api/Com/GetZonePublicAreaList/<token>/<zid>".
        ApiBuilder builder = new ApiBuilder("api/Com/GetZonePublicAreaList/" + token + "/" + zid).setaClass(ZonePublicAreaList.class);
        ApiClient.getInstance().doGet(builder, new CallBack<ZonePublicAreaList>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, ZonePublicAreaList model) {
                // The refresh indicator stops before the result is checked, so it ends even when
                // the server rejects the request.
                easylayout.refreshComplete();
                if (model.getIsOk() == 1) {
                    // The list is cleared only after an OK reply; a rejected or failed request
                    // leaves the previous areas on screen.
                    data.clear();
                    if (model.getDetails() != null) data.addAll(model.getDetails());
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
        return R.layout.activity_select_zone_public_area;
    }

    class MyAdapter extends BaseQuickAdapter<ZonePublicAreaList.ZonePublicAreaDetail, BaseViewHolder> {
        public MyAdapter(List<ZonePublicAreaList.ZonePublicAreaDetail> data) {
            // This screen reuses the type-item layout and fills only its name text.
            super(R.layout.item_sell_object_type, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ZonePublicAreaList.ZonePublicAreaDetail item) {
            holder.setText(R.id.tv_typeName, item.getPublicAreaName());
        }
    }
}
