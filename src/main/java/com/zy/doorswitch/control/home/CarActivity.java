/*
 * Looks up what is owed for a car in the current community and goes on to pay it. onCreate loads
 * the plate list from api/User/GetMyQueryCars into the RecyclerView. Tapping a row, or typing a
 * plate and pressing query, calls loadCarData, which stores a successful answer in model. Pay
 * proceeds only when model matches the plate in the field; it then opens PayActivity with that
 * answer and waits for the CommonData.CARPAY result. token, zname and zid are not declared here
 * and come from BaseActivity.
 */
package com.zy.doorswitch.control.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.CarListModel;
import com.zy.doorswitch.network.model.CarModelk;
import com.zy.doorswitch.until.CommonData;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CarActivity extends BaseActivity {
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.tv_com)
    TextView tvCom;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rc_view)
    RecyclerView rcView;
    /**
     * Result of the last successful lookup. It stays null until one succeeds, and a later failed
     * lookup leaves the previous result in place.
     */
    CarModelk model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("车辆缴费");
        hideSoftInputFromWindow(this);
        tvCom.setText("当前小区：" + zname);
        rcView.setLayoutManager(new LinearLayoutManager(this));
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car;
    }

    @OnClick({R.id.btn_pay, R.id.btn_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_query:
                hideSoftInputFromWindow(this);
                if (TextUtils.isEmpty(etCarNo.getText())) {
                    showToast202411(CarActivity.this, "请先输入车牌号");
                    return;
                }
                loadCarData(etCarNo.getText().toString());
                break;
            case R.id.btn_pay:
                hideSoftInputFromWindow(this);
                // No lookup has succeeded yet.
                if (model == null) {
                    showToast202411(CarActivity.this, "请先获取缴费信息");
                    return;
                }
                // The plate in the field must equal the queried plate, so editing the field after
                // a query blocks payment until the user queries again. Both sides are trimmed.
                if (!model.getCarNo().trim().equals(etCarNo.getText().toString().trim())) {
                    showToast202411(CarActivity.this, "请重新获取待缴费信息");
                    return;
                }
                // PayActivity receives the values the server returned, not the field text.
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("zname", zname);
                intent.putExtra("CarNo", model.getCarNo());
                intent.putExtra("ExtendInfo", model.getExtendInfo());
                intent.putExtra("NeedPay", model.getNeedPay());
                intent.putExtra("CarState", model.getCarState());
                startActivityForResult(intent, CommonData.CARPAY);
                break;
        }
    }

    private void loadData() {
        // The token is passed as a path segment rather than as a parameter.
        ApiBuilder apiBuilder = new ApiBuilder("api/User/GetMyQueryCars/" + token).setaClass(CarListModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<CarListModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, final CarListModel response) {
                // Only isOk equal to 1 fills the list; other answers and network failures leave it
                // empty with no message.
                if (response.getIsOk() == 1) {
                    final BaseAdapter adapter = new BaseAdapter(response.getDetails());
                    rcView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Reads the tapped row from the response this callback captured, puts
                            // its plate in the field and queries at once, so the field and model
                            // agree when pay is pressed.
                            etCarNo.setText(response.getDetails().get(position).getCarNo());
                            hideSoftInputFromWindow(CarActivity.this);
                            loadCarData(etCarNo.getText().toString());
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {

            }
        });
    }

    private void loadCarData(String carNo) {
        // token, zid and the plate become path segments in that order.
        ApiBuilder apiBuilder = new ApiBuilder("api/Bill/GetCarNeedPay/" + token + "/" + zid + "/" + carNo).setaClass(CarModelk.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<CarModelk>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, final CarModelk response) {
                if (response.getIsOk() == 1) {
                    model = response;
                    tvMore.setText(response.getExtendInfo());
                } else {
                    // A failed answer without errMsg shows nothing to the user.
                    if (!TextUtils.isEmpty(response.getErrMsg())) {
                        hideSoftInputFromWindow(CarActivity.this);
                        DialogNoticeShow(CarActivity.this, "", response.getErrMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                showToast202411(CarActivity.this, "查询失败，请稍后重试");
            }
        });
    }

    /**
     * Shows each plate from the list response as one row of item_base; the plate is the only text
     * bound to the row.
     */
    public class BaseAdapter extends BaseQuickAdapter<CarListModel.Details, BaseViewHolder> {

        public BaseAdapter(List<CarListModel.Details> data) {
            super(R.layout.item_base, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CarListModel.Details item) {
            helper.setText(R.id.tv_item_title1, item.getCarNo());
        }
    }
}
