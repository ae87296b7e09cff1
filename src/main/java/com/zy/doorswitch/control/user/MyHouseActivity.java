/*
 * Lists the user's rooms and either returns the chosen room to the caller or opens WuyeActivity
 * for it, depending on how the screen was started. loadData fetches the rooms with the stored
 * token, then on success refills data and installs a new adapter and click listener. The list
 * reloads on create, on pull-to-refresh and in onRestart. Coming back from AddHouseActivity, which
 * the add button opens, therefore shows the server's current rooms.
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
import com.zy.doorswitch.control.home.WuyeActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.MyHouseModel;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我的房屋
 */

public class MyHouseActivity extends BaseActivity {


    @BindView(R.id.re_view)
    RecyclerView rView;

    /**
     * Rows read by both the adapter and the click handler. They are cleared and refilled in place
     * on each successful load.
     */
    List<MyHouseModel.MyRoomsBean> data = new ArrayList<>();
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_house;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("房源信息");
        // Load-more is turned off, and onLoadMore still ends its indicator if it fires. Only
        // pull-down refresh refetches.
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
        // A single span gives a one-column list.
        rView.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }


    @OnClick(R.id.btn_add)
    public void onClick(View view) {
        startActivity(new Intent(this, AddHouseActivity.class));
    }

    private void loadData() {
        // The token is read from preferences under Const.kTOKEN and defaults to an empty string
        // when none is stored.
        ApiBuilder apiBuilder = new ApiBuilder("api/User/GetMyRooms/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "")).setaClass(MyHouseModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<MyHouseModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, MyHouseModel result) {
                easylayout.refreshComplete();
                // Only isOk == 1 updates the list. Otherwise the old rows and adapter stay in
                // place.
                if (result.getIsOk() == 1) {
                    data.clear();
                    data.addAll(result.getMyRooms());
                    // Every successful load creates a new adapter and listener and puts them on
                    // the RecyclerView in place of the previous ones.
                    MyAdapter adapter = new MyAdapter(data);
                    rView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // 选择房源模式：把所选房源返回给调用方
                            if (getIntent().getIntExtra("type", 0) == CommonData.REQUESTCOM) {
                                Intent intent = new Intent();
                                intent.putExtra("data", data.get(position));
                                // The caller receives RESULT_OK with the room under "data". When
                                // the type extra is absent it defaults to 0, and the else branch
                                // runs instead unless REQUESTCOM equals 0.
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                // In normal mode the tapped room goes to WuyeActivity under the
                                // same "data" key, and this screen stays open.
                                Intent in = new Intent(MyHouseActivity.this, WuyeActivity.class);
                                in.putExtra("data", data.get(position));
                                startActivity(in);
                            }
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure only the indicator stops; the previous rows remain.
                easylayout.refreshComplete();

            }
        });
    }

    class MyAdapter extends BaseQuickAdapter<MyHouseModel.MyRoomsBean, BaseViewHolder> {

        public MyAdapter(List<MyHouseModel.MyRoomsBean> data) {
            super(R.layout.item_house, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyHouseModel.MyRoomsBean item) {
            helper.setText(R.id.tv_title, item.getZname());
            // Building name and room number are joined with no separator, so B3 and 101 give
            // B3101.
            helper.setText(R.id.tv_subtitle, item.getBname() + item.getRnum());
        }
    }
}
