/*
 * Shows a one-column list of prepay types for the room id passed in the "rid" extra, and hands the
 * tapped type back to the caller. onCreate checks the rid, connects pull-to-refresh to loadData
 * and loads once, and onRestart loads again. Each successful load refills the shared data list and
 * attaches a new adapter over it. A tap returns data.get(position) as the "data" extra with
 * RESULT_OK, but only when the launching intent's "type" extra equals
 * CommonData.REQ_CHOOSE_PRE_TYPE.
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
import com.zy.doorswitch.network.model.common.GetSpeTypeModel;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChoosePrePayTypesActivit extends BaseActivity {
    @BindView(R.id.re_view)
    RecyclerView rView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    /**
     * Room id read from the launching intent; it becomes the last path segment of the request URL.
     */
    private String curRid;
    /**
     * Backing list for the adapter. The click handler reads it by position, so it must stay in
     * step with what the adapter shows.
     */
    List<GetSpeTypeModel.GetSpeTypeDetailModel> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("选择预存类型");
        curRid = getIntent().getStringExtra("rid");
        // A missing or empty rid shows a toast and closes the screen. The return stops the refresh
        // wiring and the request from running without a rid.
        if (null == curRid || curRid.length() <= 0) {
            showToast202411(this, "传入参数错误，请重新打开");
            finish();
            return;
        }
        // Load-more is turned off, and its callback only ends the load-more state. A
        // pull-to-refresh runs the same loadData as the first load.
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
        // Path segments are joined with "/": the stored token (an empty string if none is saved),
        // then the rid, e.g. "api/Bill/GetSpeTypesByRidWE/<token>/<rid>".
        String url = "api/Bill/GetSpeTypesByRidWE" + "/"
                + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "")
                + "/" + curRid;
        ApiBuilder apiBuilder = new ApiBuilder(url).setaClass(GetSpeTypeModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetSpeTypeModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSpeTypeModel getSpeTypeModel) {
                // The refresh indicator is stopped before isOk is checked, so it ends on every
                // response as well as on failure.
                easylayout.refreshComplete();
                // Only an isOk of 1 replaces the list; any other value leaves the previous items
                // on screen.
                if (getSpeTypeModel.getIsOk() == 1) {
                    data.clear();
                    data.addAll(getSpeTypeModel.getPayProTypes());
                    // Every successful load builds a fresh adapter and click listener over the
                    // same data list instead of notifying the old adapter.
                    ChooseAdapter adapter = new ChooseAdapter(data);
                    rView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The "type" extra defaults to 0. For any value other than
                            // REQ_CHOOSE_PRE_TYPE, taps do nothing and the screen stays open.
                            int type = getIntent().getIntExtra("type", 0);
                            if (type == CommonData.REQ_CHOOSE_PRE_TYPE) {
                                Intent data = new Intent();
                                // The local Intent named data hides the field, so the field is
                                // reached through the outer instance.
                                data.putExtra("data", ChoosePrePayTypesActivit.this.data.get(position));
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

    class ChooseAdapter extends BaseQuickAdapter<GetSpeTypeModel.GetSpeTypeDetailModel, BaseViewHolder> {
        public ChooseAdapter(List<GetSpeTypeModel.GetSpeTypeDetailModel> data) {
            super(R.layout.item_pre_pay_type, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, GetSpeTypeModel.GetSpeTypeDetailModel item) {
            holder.setText(R.id.tv_typeName, item.getPayProName());
            // The second label is set to an empty string when getIsExistAct is not 1, so a
            // recycled row never keeps a label from another item.
            holder.setText(R.id.tv_typeIsExistAcc, 1 == item.getIsExistAct() ? "可参与极光豆活动" : "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pre_pay_types;
    }
}
