/*
 * Lists the user's saved delivery addresses, refreshable by pull-down, and leads to screens for
 * adding a new address or editing a tapped one. loadData fetches the whole list for the stored
 * token in one request, replaces the contents of data, and installs a fresh adapter and click
 * listener. Loading runs on create, on each refresh and in onRestart, so returning from the add or
 * edit screen shows the change.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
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
import com.zy.doorswitch.network.model.user.AppUserAddressModel;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyRecAddressActivity extends BaseActivity {
    @BindView(R.id.re_view)
    RecyclerView rView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    /**
     * Kept across loads. The click handler reads it to send the tapped row as the "data" extra.
     */
    List<AppUserAddressModel.AppUserAddressBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我的收货地址");
        // The list is not paged, so load-more is turned off; onLoadMore below only ends its
        // indicator and loads nothing.
        easylayout.setLoadMoreModel(LoadModel.NONE);
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                easylayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                //加载数据
                loadData();
            }
        });
        loadData();
        // The adapter is attached only inside the success callback, so until then the list shows
        // nothing.
        rView.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    @OnClick(R.id.btn_add)
    public void onClick(View view) {
        startActivity(new Intent(this, MyRecAddressAddActivity.class));
    }

    private void loadData() {
        // The token is read from stored preferences, with an empty-string fallback, and appended
        // to the path; the whole list comes back in one response.
        ApiClient.getInstance().doGet(new ApiBuilder("api/User/GetAppUserRecAddes/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, ""))
                .setaClass(AppUserAddressModel.class), new CallBack<AppUserAddressModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, AppUserAddressModel response) {
                easylayout.refreshComplete();
                if (response.getIsOk() == 1) {
                    data.clear();
                    // Clearing and then adding keeps the same list object, which the click handler
                    // below indexes by position.
                    data.addAll(response.getAddes());
                    // A new adapter and listener are created on each successful load; the old
                    // adapter is not notified.
                    UserAddressAdapter adapter = new UserAddressAdapter(data);
                    rView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(MyRecAddressActivity.this, MyRecAddressEditActivity.class);
                            // The bean travels as a Serializable extra and is read back in the
                            // edit screen with getSerializableExtra.
                            intent.putExtra("data", data.get(position));
                            startActivity(intent);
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_rec_address;
    }

    class UserAddressAdapter extends BaseQuickAdapter<AppUserAddressModel.AppUserAddressBean, BaseViewHolder> {
        public UserAddressAdapter(List<AppUserAddressModel.AppUserAddressBean> data) {
            super(R.layout.item_user_address, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppUserAddressModel.AppUserAddressBean item) {
            helper.setText(R.id.tv_recUserName, item.getReceiverName());
            helper.setText(R.id.tv_recUserPhone, item.getReceiverPhone());
            helper.setText(R.id.tv_recUserAddress, item.getReceiveAdd());
        }
    }
}
