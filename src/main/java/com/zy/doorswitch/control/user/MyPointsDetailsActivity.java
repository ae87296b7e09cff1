/*
 * Shows a paged history of the user's point changes in a pull-to-refresh list. Refresh and
 * load-more both adjust pageIndex and call loadData, which requests that page for the inherited
 * token and zid. A response replaces the list for page 1 and is appended for later pages, and then
 * the single adapter is notified. A failed load-more moves pageIndex back, so the same page is
 * requested next time.
 */
package com.zy.doorswitch.control.user;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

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
import com.zy.doorswitch.network.model.MyAccPointDetailModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyPointsDetailsActivity extends BaseActivity {
    List<MyAccPointDetailModel.PointDetailBean> list = new ArrayList<>();
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    @BindView(R.id.rc_view)
    RecyclerView rcView;
    /**
     * Refresh resets pageIndex to 1 and load-more increments it. It is the page asked for, and it
     * decides whether a response replaces or extends the list.
     */
    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_points_details;
    }
    MyPointsDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("极光豆明细");
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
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
        rcView.setLayoutManager(new GridLayoutManager(this, 1));
        // One adapter serves the screen for its whole life; loadData refills list and calls
        // notifyDataSetChanged on it instead of replacing it.
        adapter = new MyPointsDetailsAdapter(list);
        rcView.setAdapter(adapter);
    }

    private void loadData() {
        ApiBuilder apiBuilder = new ApiBuilder("api/AppActivity/GetUserPointsDetails/" + token + "/" + zid + "/" + pageIndex)
                .setaClass(MyAccPointDetailModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<MyAccPointDetailModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, MyAccPointDetailModel model) {
                if (model.getIsOk() == 1) {
                    // Example: a refresh sets pageIndex to 1, so old rows are cleared before page
                    // 1 is added; a load-more of page 3 keeps the rows from pages 1 and 2 and
                    // appends to them.
                    if (pageIndex <= 1) {
                        list.clear();
                    }
                    // An empty page adds nothing, and pageIndex keeps its increased value, so the
                    // next load-more asks for the page after it.
                    if (model.getDetails().size() > 0) {
                        list.addAll(model.getDetails());
                    }
                    adapter.notifyDataSetChanged();
                }
                // Both indicators are stopped whatever the outcome, since this one callback serves
                // both refresh and load-more.
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Example: if page 3 fails, pageIndex goes back to 2, so the next load-more asks
                // for page 3 again. A failed page 1 leaves it at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                easylayout.refreshComplete();
                easylayout.loadMoreComplete();
            }
        });
    }

    public class MyPointsDetailsAdapter extends BaseQuickAdapter<MyAccPointDetailModel.PointDetailBean, BaseViewHolder> {
        /**
         * The points view's original text colors, taken once from the first row bound, so positive
         * rows can restore them on a recycled view that was given the fixed color.
         */
        private ColorStateList defaultPointsColors;

        public MyPointsDetailsAdapter(List<MyAccPointDetailModel.PointDetailBean> data) {
            super(R.layout.item_mypointdetail, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, MyAccPointDetailModel.PointDetailBean item) {
            helper.setText(R.id.tv_getusemethod, "" + item.getPointDetailExplain());
            TextView tvPoints = helper.getView(R.id.tv_points);
            if (defaultPointsColors == null) {
                defaultPointsColors = tvPoints.getTextColors();
            }
            // Positive amounts get a leading plus and the original colors; zero and negative
            // amounts are shown as they are, in a fixed color. Example: 5 shows +5, -3 shows -3, 0
            // shows 0.
            if (item.getPointDetail() > 0) {
                helper.setText(R.id.tv_points, "+" + item.getPointDetail());
                tvPoints.setTextColor(defaultPointsColors);
            } else {
                helper.setText(R.id.tv_points, "" + item.getPointDetail());
                helper.setTextColor(R.id.tv_points, Color.rgb(85,195,96));
            }
            // The time string from the item is shown after a fixed label prefix.
            helper.setText(R.id.tv_pointtime, "时间：" + item.getGetPointTimeStr());
        }
    }

}
