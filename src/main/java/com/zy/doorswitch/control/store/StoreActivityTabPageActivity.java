/*
 * Lists a store's activities, taken from a GetStoreInfoModel passed in the intent extra
 * "storeInfoData", and opens the one that is tapped. onCreate finishes when the extra is absent;
 * otherwise initPageData sets up a one-column grid, attaches the adapter to the shared data list,
 * and copies in the activities. A tap opens a web page when isLinkHtmlPage is 1, and otherwise
 * opens StoreActivityInfoActivity with the store id and activity id.
 */
package com.zy.doorswitch.control.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.network.model.store.GetStoreInfoModel;

import java.util.ArrayList;
import java.util.List;

public class StoreActivityTabPageActivity extends BaseActivity {
    @BindView(R.id.rv_storeActivity)
    RecyclerView rView;
    @BindView(R.id.tv_storeActivity_status)
    TextView tvStatus;

    GetStoreInfoModel storeInfoModel;

    /**
     * The adapter holds this same list object, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    List<GetStoreInfoModel.StoreActivityModel> data = new ArrayList<>();
    StoreActivityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model arrives as a Serializable extra, and a missing extra gives null, which is
        // handled just below.
        storeInfoModel = (GetStoreInfoModel) getIntent().getSerializableExtra("storeInfoData");
        if (null == this.storeInfoModel) {
            showToast202411(StoreActivityTabPageActivity.this, "无法获取参数，请重新进入");
            finish();
        }else{
            initPageData();
        }
    }

    private void initPageData() {
        if (null != storeInfoModel) {
            // A span count of 1 lays the items out as a single-column list.
            rView.setLayoutManager(new GridLayoutManager(StoreActivityTabPageActivity.this, 1));
            adapter = new StoreActivityAdapter(data);
            rView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter shows data in list order, so the tapped position indexes
                    // straight into it.
                    if (1 == data.get(position).getIsLinkHtmlPage()) {
                        //需要跳转H5页面
                        Intent intent1 = new Intent(StoreActivityTabPageActivity.this, NewwebActivity.class);
                        // The web page gets its URL and the activity name as its title.
                        intent1.putExtra("url", data.get(position).getHtmlPageUrl());
                        intent1.putExtra("title", data.get(position).getActivityName());
                        startActivity(intent1);
                    } else {
                        // 跳转活动详情
                        Intent intent = new Intent(StoreActivityTabPageActivity.this, StoreActivityInfoActivity.class);
                        // The detail page needs the store id "sid" and the activity id "aid".
                        intent.putExtra("sid", data.get(position).getStoreId());
                        intent.putExtra("aid", data.get(position).getId());
                        startActivity(intent);
                    }
                }
            });
            // Clearing before adding keeps the rows from being duplicated if this method runs more
            // than once.
            data.clear();
            // An empty activity list leaves the status text visible in place of rows.
            if (storeInfoModel.getStoreActivities().size() > 0) {
                tvStatus.setVisibility(View.GONE);
                data.addAll(storeInfoModel.getStoreActivities());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_tab_page;
    }

    /**
     * Maps each StoreActivityModel onto one item_store_activity_object row.
     */
    class StoreActivityAdapter extends BaseQuickAdapter<GetStoreInfoModel.StoreActivityModel,BaseViewHolder>{
        public StoreActivityAdapter(List<GetStoreInfoModel.StoreActivityModel> data) {
            super(R.layout.item_store_activity_object,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetStoreInfoModel.StoreActivityModel item) {
            // The image is loaded only when a URL is given, and cleared otherwise.
            ImageView img_obj = helper.getView(R.id.img_activityLogo);
            // Row views are reused, so clearing the image when there is no URL stops an earlier
            // row's picture from showing.
            if (!TextUtils.isEmpty(item.getActivityShowPicUrl()) && item.getActivityShowPicUrl().length()>0){
                Glide.with(StoreActivityTabPageActivity.this).load(item.getActivityShowPicUrl()).into(img_obj);
            } else {
                Glide.with(StoreActivityTabPageActivity.this).clear(img_obj);
            }
            helper.setText(R.id.tv_activityName, item.getActivityName());
            helper.setText(R.id.tv_briefIntro, item.getBriefIntroduction());
            // String.valueOf prints the numbers in Java's default form, so a price of 9.9 shows as
            // "¥9.9元" and a discount of 8.5 shows as "8.5折".
            helper.setText(R.id.tv_actPrice, "¥" + String.valueOf(item.getActivityPrice()) + "元");
            helper.setText(R.id.tv_oriPrice, "原价:¥" + String.valueOf(item.getOriginalPrice()) + "元");
            helper.setText(R.id.tv_disPercent, String.valueOf(item.getDiscountPer()) + "折");
        }
    }
}
