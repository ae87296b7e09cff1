/*
 * Shows the gifts a voucher can be exchanged for and returns the one the user taps. The voucher id
 * arrives as the vid extra, and the screen closes at once without it. loadData fetches the list,
 * refills the shared dataList and installs a fresh adapter. Tapping a gift with exchanges left
 * returns it as the data extra with RESULT_OK, while one with none left gives a toast. The list is
 * fetched again each time the activity restarts.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.voucher.ResGetVoucherGiftsModel;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyExVoucherChooseGiftActivity extends BaseActivity {

    @BindView(R.id.re_view)
    RecyclerView rcView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;

    /**
     * Backs every adapter created here. loadData clears and refills it in place, so a tapped
     * position indexes the current list.
     */
    List<ResGetVoucherGiftsModel.CanExchangeGiftModel> dataList = new ArrayList<>();
    VoucherGiftAdapter adapter;
    int type = 0;
    String curVoucherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("请选择兑换礼品");

        type = getIntent().getIntExtra("type", CommonData.REQ_CHOOSE_VOUCHER_MATCHED_GIFT);
        curVoucherId = getIntent().getStringExtra("vid");
        // finish() only schedules the close, so onCreate returns before loadData.
        if(TextUtils.isEmpty(curVoucherId)) {
            showToast202411(this, "无法获取数据");
            finish();
            return;
        }

        rcView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VoucherGiftAdapter(dataList);
        rcView.setAdapter(adapter);
        // Serves only until a load succeeds, because loadData then installs a new adapter with its
        // own listener.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResGetVoucherGiftsModel.CanExchangeGiftModel model = dataList.get(position);

                // CanExLeft is the remaining count; zero or less rejects the choice.
                if(model.getCanExLeft()>0){
                    Intent it = new Intent();
                    it.putExtra("data", model);
                    setResult(RESULT_OK, it);

                    finish();
                }
                else{
                    showToast202411(MyExVoucherChooseGiftActivity.this, "数量已兑换完成，请选择其他物品兑换");
                }
            }
        });

        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ex_voucher_choose_gift;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Fetches again on return from another screen, so the list shows the server's current
        // counts.
        loadData();
    }

    private void loadData() {
        // The token and the voucher id are both path segments. An absent token is sent as an empty
        // segment.
        String token = PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "");
        ApiBuilder builder = new ApiBuilder("api/AppActivity/GetVoucherGiftes/" + token + "/" + curVoucherId)
                .setaClass(ResGetVoucherGiftsModel.class);

        ApiClient.getInstance().doGet(builder, new CallBack<ResGetVoucherGiftsModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, ResGetVoucherGiftsModel model) {
                // The refresh indicator is stopped on both outcomes.
                easylayout.refreshComplete();
                // When IsOk is not 1, the old list stays and no message is shown.
                if (model.getIsOk() == 1) {
                    dataList.clear();
                    dataList.addAll(model.getGiftList());
                    // A new adapter replaces the old one rather than being notified, and carries
                    // the listener set below.
                    VoucherGiftAdapter cur_adapter = new VoucherGiftAdapter(dataList);
                    rcView.setAdapter(cur_adapter);

                    cur_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ResGetVoucherGiftsModel.CanExchangeGiftModel model = dataList.get(position);

                            if(model.getCanExLeft()>0){
                                Intent it = new Intent();
                                it.putExtra("data", model);
                                setResult(RESULT_OK, it);

                                finish();
                            }
                            else if(!TextUtils.isEmpty(model.getExLimitNotice())){
                                showToast202411(MyExVoucherChooseGiftActivity.this, model.getExLimitNotice());
                            }
                            else{
                                showToast202411(MyExVoucherChooseGiftActivity.this, "您已兑换该礼品，请选择其他礼品兑换");
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable err) {
                easylayout.refreshComplete();
            }
        });

    }

    class VoucherGiftAdapter extends BaseQuickAdapter<ResGetVoucherGiftsModel.CanExchangeGiftModel, BaseViewHolder> {

        public VoucherGiftAdapter(List<ResGetVoucherGiftsModel.CanExchangeGiftModel> data) {
            super(R.layout.item_exchange_voucher_gift, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, ResGetVoucherGiftsModel.CanExchangeGiftModel model) {
            // Appending an empty string makes a null name or mark display as the text null rather
            // than fail.
            helper.setText(R.id.tv_exGoodName, model.getExGoodName() + "");
            helper.setText(R.id.tv_canExLeft, "你可兑换:" + model.getCanExLeft());
            helper.setText(R.id.tv_exMark, model.getExMark() + "");

            // The icon is chosen by keyword, from ExLogoName for one gift and ExGoodName for the
            // other. Otherwise the image view is cleared.
            if(model.getExLogoName().contains("抽纸"))
                helper.setImageDrawable(R.id.img_ExVoucherGiftLogo, getResources().getDrawable(R.mipmap.gift_zhi));
            else if(model.getExGoodName().contains("牛年小金箔"))
                helper.setImageDrawable(R.id.img_ExVoucherGiftLogo, getResources().getDrawable(R.mipmap.gift_niu));
            else
                helper.setImageDrawable(R.id.img_ExVoucherGiftLogo, null);
        }
    }

}
