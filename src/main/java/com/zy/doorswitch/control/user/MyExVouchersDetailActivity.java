/*
 * Shows one exchange voucher, lets the user pick a gift for it, and submits the exchange. onCreate
 * reads the voucher from the intent, and LoadPageData fetches it again by id. The fetched data
 * fills the labels and, by voucher state, sets up the gift row and the submit button. Tapping the
 * gift row opens the gift chooser, and its result arrives in onActivityResult and is kept in
 * comChooseBean. The submit path posts that gift with the voucher id, so curExVoucherModel and
 * comChooseBean are the state shared between these steps, and a submit goes through only after a
 * gift has been chosen.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.PayModel;
import com.zy.doorswitch.network.model.voucher.GetMyExVoucherModel;
import com.zy.doorswitch.network.model.voucher.ResGetVoucherGiftsModel;
import com.zy.doorswitch.until.CommonData;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Its view fields are filled by MyExVouchersDetailActivity_ViewBinding, which also sends clicks on
 * the gift row and on the submit button to onClick.
 */
public class MyExVouchersDetailActivity extends BaseActivity {
    @BindView(R.id.tv2_ActivityRuleName)
    TextView tvActivityRuleName;
    @BindView(R.id.tv3_voucherStateName)
    TextView tvVoucherStateName;
    @BindView(R.id.tv4_voucherStateMark)
    TextView tvVoucherStateMark;
    @BindView(R.id.tv5_exchangeGoodName)
    TextView tvExchangeGoodName;
    @BindView(R.id.tv6_verifiCode)
    TextView tvVerifiCode;
    @BindView(R.id.tv7_getTime)
    TextView tvGetTime;

    @BindView(R.id.tv9_roomInfo)
    TextView tvRoomInfo;
    @BindView(R.id.rl5)
    RelativeLayout rlExchangeGood;
    @BindView(R.id.tv5_left)
    TextView tvExchangeGoodTitle;
    @BindView(R.id.iv_exchangeGoodName)
    ImageView ivExchangegoodName;
    @BindView(R.id.btn_submitForUse)
    Button btnSubmitForUse;
    @BindView(R.id.tv8_left)
    TextView tvCanUseTimeLaber;
    @BindView(R.id.tv8_canUseTime)
    TextView tvCanUseTime;

    /**
     * Starts as the voucher passed in the intent and is replaced by the server copy once
     * LoadPageData succeeds; onClick reads the state and id from whichever copy is current.
     */
    public GetMyExVoucherModel.ExchangeVoucherModel curExVoucherModel = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ex_vouchers_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("活动明细");
        // The list screen puts the tapped voucher here under "data"; only its voucher id is used
        // for the request.
        curExVoucherModel = (GetMyExVoucherModel.ExchangeVoucherModel) getIntent().getSerializableExtra("data");
        if (curExVoucherModel == null) {
            showToast202411(this, "传入参数错误，请核对");
            // finish() does not end onCreate, so LoadPageData still runs and depends on its own
            // null check to skip the request.
            finish();
        }
        LoadPageData();
    }


    private void LoadPageData() {
        if (this.curExVoucherModel != null) {
            // The token and voucher id go into the URL path, and the response is parsed into the
            // same model type that the list uses for its rows.
            ApiBuilder builder = new ApiBuilder("api/AppActivity/GetMyExVoucher/" + token + "/" + curExVoucherModel.getVoucherId())
                    .setaClass(GetMyExVoucherModel.ExchangeVoucherModel.class);

            ApiClient.getInstance().doGet(builder, new CallBack<GetMyExVoucherModel.ExchangeVoucherModel>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, GetMyExVoucherModel.ExchangeVoucherModel curExVoucherModel) {
                    // Only isOk equal to 1 counts as success; otherwise the server's errMsg is
                    // shown and the views keep their layout defaults.
                    if (curExVoucherModel.getIsOk() == 1) {
                        // Storing the fresh copy means onClick later sees the server's state, not
                        // the list entry that came in the intent.
                        MyExVouchersDetailActivity.this.curExVoucherModel = curExVoucherModel;

                        MyExVouchersDetailActivity.this.tvActivityRuleName.setText(MyExVouchersDetailActivity.this.curExVoucherModel.getActivityRuleName());
                        MyExVouchersDetailActivity.this.tvVoucherStateName.setText(MyExVouchersDetailActivity.this.curExVoucherModel.getVoucherStateName());
                        MyExVouchersDetailActivity.this.tvVoucherStateMark.setText(MyExVouchersDetailActivity.this.curExVoucherModel.getVoucherStateMark());
                        MyExVouchersDetailActivity.this.tvVerifiCode.setText(MyExVouchersDetailActivity.this.curExVoucherModel.getVerifiCode());
                        MyExVouchersDetailActivity.this.tvGetTime.setText(MyExVouchersDetailActivity.this.curExVoucherModel.getGetVoucherTime());
                        // Default label for the date row; only the branch for state 21 below
                        // replaces it with the exchange time.
                        tvCanUseTimeLaber.setText("兑换截止：");
                        MyExVouchersDetailActivity.this.tvCanUseTime.setText(MyExVouchersDetailActivity.this.curExVoucherModel.getExEndDtStr());
                        // Building name and room number are joined with no separator, so "A" and
                        // "101" give "A101".
                        MyExVouchersDetailActivity.this.tvRoomInfo.setText(MyExVouchersDetailActivity.this.curExVoucherModel.getBanName() + MyExVouchersDetailActivity.this.curExVoucherModel.getRoomNum());
                        // The state decides how the gift row looks. State 1 keeps the row and
                        // button active and shows a prompt. States 10, 21 and 20 hide the button
                        // and the arrow and disable the row. Any other state hides the row but
                        // leaves the button as it is.
                        if (MyExVouchersDetailActivity.this.curExVoucherModel.getVoucherState() == 1) { //可以兑换
                            tvExchangeGoodTitle.setText("兑换礼品：");
                            MyExVouchersDetailActivity.this.tvExchangeGoodName.setText("请选择您的兑换礼品");
                        } else if (MyExVouchersDetailActivity.this.curExVoucherModel.getVoucherState() == 10) { //已选择
                            btnSubmitForUse.setVisibility(View.INVISIBLE);
                            ivExchangegoodName.setVisibility(View.INVISIBLE);
                            // A disabled row does not perform clicks, so taps on it no longer
                            // reach onClick and no chooser opens.
                            rlExchangeGood.setEnabled(false);
                            tvExchangeGoodTitle.setText("已选择：");
                            MyExVouchersDetailActivity.this.tvExchangeGoodName.setText(MyExVouchersDetailActivity.this.curExVoucherModel.getWantToExGoodName());
                        } else if (MyExVouchersDetailActivity.this.curExVoucherModel.getVoucherState() == 21) { //已使用
                            btnSubmitForUse.setVisibility(View.INVISIBLE);
                            ivExchangegoodName.setVisibility(View.INVISIBLE);
                            rlExchangeGood.setEnabled(false);
                            tvExchangeGoodTitle.setText("已兑换");
                            MyExVouchersDetailActivity.this.tvExchangeGoodName.setText(MyExVouchersDetailActivity.this.curExVoucherModel.getExchangeGoodName());
                            tvCanUseTimeLaber.setText("兑换时间：");
                            MyExVouchersDetailActivity.this.tvCanUseTime.setText(MyExVouchersDetailActivity.this.curExVoucherModel.getExchangeGoodTimeStr());
                        } else if (MyExVouchersDetailActivity.this.curExVoucherModel.getVoucherState() == 20) { //已过期
                            btnSubmitForUse.setVisibility(View.INVISIBLE);
                            ivExchangegoodName.setVisibility(View.INVISIBLE);
                            rlExchangeGood.setEnabled(false);
                            tvExchangeGoodTitle.setText("已过期");
                            MyExVouchersDetailActivity.this.tvExchangeGoodName.setText("兑换券已过期，无法兑换");
                        } else {
                            rlExchangeGood.setVisibility(View.INVISIBLE);
                            ivExchangegoodName.setVisibility(View.INVISIBLE);
                            MyExVouchersDetailActivity.this.tvExchangeGoodName.setText("无法兑换");
                        }

                    } else {
                        showToast202411(MyExVouchersDetailActivity.this, curExVoucherModel.getErrMsg());
                    }
                }

                // A network failure only shows a toast; nothing is retried and the views keep
                // their layout defaults.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showToast202411(MyExVouchersDetailActivity.this, "网络请求失败，请稍后重试");
                }
            });
        }
    }

    @OnClick({R.id.btn_submitForUse, R.id.rl5})
    public void onClick(View view) {
        switch (view.getId()) {
            // Rows in state 1 or 2 open the chooser with the voucher id, using the same request
            // code that onActivityResult checks for.
            case R.id.rl5:
                if (curExVoucherModel.getVoucherState() == 1 || curExVoucherModel.getVoucherState() == 2) {

                    Intent intent = new Intent(this, MyExVoucherChooseGiftActivity.class);
                    intent.putExtra("type", CommonData.REQ_CHOOSE_VOUCHER_MATCHED_GIFT);
                    intent.putExtra("vid", curExVoucherModel.getVoucherId());
                    startActivityForResult(intent, CommonData.REQ_CHOOSE_VOUCHER_MATCHED_GIFT);
                    return;
                }
                // otherwise falls through to the submit handling
            case R.id.btn_submitForUse:
                // comChooseBean is set only in onActivityResult, so a submit needs a gift picked
                // through the chooser first.
                if (comChooseBean == null) {
                    showToast202411(this, "请先选择兑换商品");
                    return;
                }
                if (curExVoucherModel == null) {
                    showToast202411(this, "传入参数错误，请核对");
                    finish();
                }
                // The progress dialog opened here is dismissed in both callbacks below.
                showDialog();
                // The POST carries the token, the voucher id and the chosen gift's exId as
                // giftTypeId, with submitOperType fixed at 1.
                ApiBuilder builder =
                        new ApiBuilder("api/AppActivity/SubmitExVoucher")
                                .Params("token", token)
                                .Params("exVoucherId", curExVoucherModel.getVoucherId() + "")
                                .Params("submitOperType", "1")
                                .Params("giftTypeId", comChooseBean.getExId() + "")
                                .setaClass(PayModel.class);
                ApiClient.getInstance().postRequest(builder, new CallBack<PayModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, PayModel payModel) {
                        disMissDialog();
                        if (payModel.getIsOk() == 1) {
                            showToast202411(MyExVouchersDetailActivity.this, "数据已提交");
                            // Closing returns to the voucher list, which reloads page 1 in
                            // onRestart when it comes back after being stopped, so the new state
                            // shows there.
                            finish();
                        } else {
                            showToast202411(MyExVouchersDetailActivity.this, payModel.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A failed submit only dismisses the dialog; the chosen gift stays set, so
                        // tapping submit again sends the same request.
                        disMissDialog();
                    }
                });
                break;
        }
    }


    /**
     * Gift picked in the chooser; it stays null until a RESULT_OK reply with a non-null "data"
     * extra arrives.
     */
    ResGetVoucherGiftsModel.CanExchangeGiftModel comChooseBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonData.REQ_CHOOSE_VOUCHER_MATCHED_GIFT) {
                // The chooser returns the selected gift as the serializable "data" extra; its name
                // is shown here and its exId is sent on submit.
                comChooseBean = (ResGetVoucherGiftsModel.CanExchangeGiftModel) data.getSerializableExtra("data");
                if (comChooseBean != null) {
                    tvExchangeGoodName.setText(comChooseBean.getExGoodName());
                }
            }
        }
    }
}
