/*
 * Lists the user's receiving addresses or houses fetched from the server. When opened with the
 * matching "type" extra, it returns the tapped entry to the caller as its result. itemType picks
 * the mode: 1 or 4 sends 0 in the request path and keeps the add-address button, and any other
 * value sends 1 and hides it. The list reloads on create, on pull to refresh and on every restart,
 * so entries added in the screens launched from here appear on return.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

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
import com.zy.doorswitch.network.model.user.AppUserHouseAndAddressModel;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChooseRecAndHouseActivity extends BaseActivity {
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;


    @BindView(R.id.re_view)
    RecyclerView rView;

    /**
     * Cleared and refilled on each successful load and shared with the current adapter, so click
     * positions index the latest response.
     */
    List<AppUserHouseAndAddressModel.AppUserHouseAndAddressBean> data = new ArrayList<>();


    @BindView(R.id.btn_addUserAddress)
    Button btnAddUserAddress;

    private int itemType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_rec_and_house;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("选择收货地址");

        // A missing extra gives 0, which counts as neither 1 nor 4: the add-address button is
        // hidden and the request sends 1.
        itemType = getIntent().getIntExtra("itemType", 0);


        if (1 != itemType && 4 != itemType) {
            btnAddUserAddress.setVisibility(View.GONE);
        }


        // Load-more is switched off, and onLoadMore only ends the loading state.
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
        // The layout manager is set here while the adapter is set later in the async callback. A
        // grid with one column lays out as a vertical list.
        rView.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads after returning from another screen, such as AddHouseActivity or
        // MyRecAddressAddActivity, so newly added entries show up.
        loadData();
    }

    @OnClick({R.id.btn_addUserHouse, R.id.btn_addUserAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_addUserAddress:
                startActivity(new Intent(ChooseRecAndHouseActivity.this, MyRecAddressAddActivity.class));
                break;
            case R.id.btn_addUserHouse:
                startActivity(new Intent(ChooseRecAndHouseActivity.this, AddHouseActivity.class));
                break;
        }
    }

    private void loadData() {
        String token = PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "");
        // The last path segment is 0 for itemType 1 or 4 and 1 otherwise, mirroring the button
        // visibility rule in onCreate.
        ApiBuilder api = new ApiBuilder("api/User/GetAppUserAllAddes/" + token + "/" + zid + "/" + ((1 == itemType || 4 == itemType) ? 0 : 1) + "")
                .setaClass(AppUserHouseAndAddressModel.class);
        ApiClient.getInstance().doGet(api, new CallBack<AppUserHouseAndAddressModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, AppUserHouseAndAddressModel response) {
                // The refresh spinner stops before isOk is checked, and in onFailure as well, so
                // it never stays spinning.
                easylayout.refreshComplete();
                if (response.getIsOk() == 1) {
                    data.clear();
                    data.addAll(response.getAddress());

                    // Each successful load builds a new adapter and listener over the shared data
                    // list and replaces the previous one.
                    MyRecAddAndHouseAdapter recAddAndHouseAdapter = new MyRecAddAndHouseAdapter(data);
                    rView.setAdapter(recAddAndHouseAdapter);

                    recAddAndHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // "type" is read on every tap. For any value other than the choose
                            // request code, a tap does nothing and the screen only browses.
                            int afterType = getIntent().getIntExtra("type", 0);
                            if (afterType == CommonData.REQ_CHOOSE_APP_USER_ADDRESS_OR_HOUSE) {
                                Intent intent = new Intent();
                                // The tapped bean goes back under "data" with RESULT_OK, and
                                // finish then returns control to the caller's onActivityResult.
                                intent.putExtra("data",data.get(position));
                                setResult(RESULT_OK, intent);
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

    class MyRecAddAndHouseAdapter extends BaseQuickAdapter<AppUserHouseAndAddressModel.AppUserHouseAndAddressBean, BaseViewHolder> {
        public MyRecAddAndHouseAdapter(List<AppUserHouseAndAddressModel.AppUserHouseAndAddressBean> data) {
            super(R.layout.item_user_address, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppUserHouseAndAddressModel.AppUserHouseAndAddressBean item) {
            // Concatenating with an empty string turns each getter result into text, so a null
            // field shows as the word null.
            helper.setText(R.id.tv_recUserName, ""+item.getmRecName());
            helper.setText(R.id.tv_recUserPhone, ""+item.getmPhone());
            helper.setText(R.id.tv_recUserAddress, ""+item.getmAddress());
        }
    }
}
