/*
 * Collects a prepaid deposit for one room and starts a WeChat or Alipay payment for it. onCreate
 * checks the intent extras, fills the labels and asks the server for point-deduction schemes; a
 * successful reply fills spinnerUsePoints and is kept in bean. The pay button reads the spinner
 * position from bean, posts the prepay order, and hands the server's order data to the chosen SDK.
 * Alipay runs on a worker thread and reports back through mHandler; the WeChat result is not
 * handled here. Static fields on MainActivity carry payment state, and onResume closes this page
 * once billIsInPayPage is set.
 */
package com.zy.doorswitch.control.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.model.PayResult;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.GetParaModel;
import com.zy.doorswitch.network.model.GetPayDeduModel;
import com.zy.doorswitch.network.model.PayModel;
import com.zy.doorswitch.until.CommonData;

import java.text.DecimalFormat;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayPreActActivity extends BaseActivity {
    /**
     * Message code for Alipay results posted from the pay thread to mHandler; handleMessage acts
     * only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Sent as payType; it changes only through the rl_channel dialog, so a user who never opens it
     * pays by WeChat.
     */
    private int channel = 1;//支付方式 1 微信 2 支付宝
    /**
     * "0" means no specific deposit category: it chooses the UsePayPropertyStorage query in
     * onCreate and makes isSpePre "0" in the pay request.
     */
    private  String curPreId = "0";
    private  String curPreName = "不定费项-可抵扣任意类别";
    private  String curRoomZid = "";
    private  String curRoomZName = "";
    /**
     * Starts at 1 to match the initial amount perMonthValue * 1 that onCreate writes into
     * etAmount.
     */
    private  int choosedMonthAmount = 1;
    /**
     * Per-month amount parsed from the "prePayCycle" extra; when positive, the amount field
     * becomes read-only and holds a multiple of it.
     */
    private double perMonthValue = 0;
    /**
     * Holds the last successful deduction reply and stays null until one arrives; its deduPros
     * list is in the same order as the spinner items, so a spinner position indexes it directly.
     */
    GetPayDeduModel bean;//可选的极光豆抵扣方案

    @BindView(R.id.tv_zname)
    TextView tvZName;
    @BindView(R.id.tv_rnum)
    TextView tvRoomNum;
    @BindView(R.id.tv_preType)
    TextView tvPreType;
    @BindView(R.id.rl_preType)
    RelativeLayout rlPreType;
    @BindView(R.id.tv_choosePayMonth)
    TextView tvChoosePayMonth;
    @BindView(R.id.rl_choosePayMonth)
    RelativeLayout rlChoosePayMonth;
    @BindView(R.id.tv_channel)
    TextView tvChannel;

    @BindView(R.id.tv_amountMark)
    TextView tvAmountMark;
    @BindView(R.id.et_amount)
    EditText etAmount;

    @BindView(R.id.spinnerUsePoints)
    Spinner spinnerUsePoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("预存备用金");
        // A "type" extra passed as a String is rejected; the accepted form is an int extra.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            showToast202411(PayPreActActivity.this,"传入参数错误，无法进行支付");
            finish();
        }
        // A missing int extra reads as 0, and only CommonData.PAYPRE or CommonData.PAY passes the
        // check.
        int type = getIntent().getIntExtra("type", 0);
        if (type != CommonData.PAYPRE && type != CommonData.PAY) {
            showToast202411(PayPreActActivity.this,"传入参数错误，无法进行支付");
            finish();
        } else {

            if (!TextUtils.isEmpty(getIntent().getStringExtra("zname"))) {
                tvZName.setText("小区信息："+getIntent().getStringExtra("zname"));
            }else {
                tvZName.setText("小区信息无法获取");
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("rnum"))) {
                tvRoomNum.setText("房屋编号："+getIntent().getStringExtra("rnum"));
            }

            // Example: "prePayCycle" = "120.5" gives perMonthValue 120.5 and etAmount "120.5" for
            // one month; TYPE_NULL stops keyboard entry, so only the cycle dialog changes the
            // amount afterwards.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("prePayCycle"))) {
                perMonthValue = Double.valueOf(getIntent().getStringExtra("prePayCycle").toString());
                if(perMonthValue>0){
                    etAmount.setInputType(InputType.TYPE_NULL);
                    tvAmountMark.setText("请选择支付周期");
                    // "#.##" keeps at most two decimals and drops trailing zeros, so 100.0 shows
                    // as "100" and 33.333 as "33.33".
                    DecimalFormat df = new DecimalFormat("#.##");
                    etAmount.setText("" + df.format(perMonthValue * 1));
                }else{
                    // With a value of zero or less the cycle row is hidden and the amount stays
                    // free to type; with no extra at all the row stays as the layout defines it.
                    rlChoosePayMonth.setVisibility(View.INVISIBLE);
                }
            }

            // Resets the shared flags for a new payment so values left by an earlier payment do
            // not carry over.
            MainActivity.curGetPoint = 0;

            MainActivity.billIsPaied = false;

            curRoomZid = getIntent().getStringExtra("zid");
            curRoomZName = getIntent().getStringExtra("zname");

            // zid is needed for the deduction query and the rules link; the return stops onCreate
            // before any request is sent.
            if (TextUtils.isEmpty(curRoomZid) || TextUtils.isEmpty(curRoomZName)) {
                showToast202411(PayPreActActivity.this,"房屋所在小区参数未传入，请核对");
                finish();
                return;
            }

            // Both preId and preName must be present; otherwise the default category "0" and its
            // generic name remain and the category row is not made visible.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("preId")) && !TextUtils.isEmpty(getIntent().getStringExtra("preName"))) {//若有传入备用金特定备用金类别参数
                curPreId = getIntent().getStringExtra("preId");
                curPreName = getIntent().getStringExtra("preName");

                tvPreType.setText("预存类别:" + curPreName);
                rlPreType.setVisibility(View.VISIBLE);
            }

            // With a specific category the query uses activity code UsePayPropertySpe_ManageFee
            // and adds speId; payPrice is always "0" here.
            if(!curPreId.toString().equals("0")) {
                //剩余使用积分情况（选定特定备用金类型）
                ApiBuilder apiBuilder = new ApiBuilder("api/AppActivity/GetCanPayDeducibleProportions").Params("token", token).Params("zid", curRoomZid).Params("activityCode", "UsePayPropertySpe_ManageFee").Params("payPrice", "0").Params("speId", curPreId).setaClass(GetPayDeduModel.class);
                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<GetPayDeduModel>() {

                    @Override
                    public void onSuccess(Call<ResponseBody> call, GetPayDeduModel bean) {
                        disMissDialog();
                        // On isOk 1 the reply is stored and each scheme becomes one spinner label,
                        // e.g. "使用100极光豆，抵扣1元", with label i matching deduPros index i.
                        if (bean.getIsOk() == 1) {

                            PayPreActActivity.this.bean = bean;

                            String[] spinItems = new String[bean.getDeduPros().size()];
                            int i = 0;
                            for (GetPayDeduModel.GetPayDeduDetailModel t : bean.getDeduPros()) {
                                spinItems[i++] = "使用" + t.getCanUsePoint() + "极光豆，抵扣" + t.getPointDeduProPrice() + "元";
                            }

                            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(PayPreActActivity.this, android.R.layout.simple_spinner_item, spinItems);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerUsePoints.setAdapter(spinnerAdapter);

                        } else {
                            // The spinner shows a single zero option, but bean keeps its earlier
                            // value (null on first load), so the pay step sends 0 points and 0
                            // price.
                            showToast202411(PayPreActActivity.this,bean.getErrMsg());
                            String[] spinItems = new String[1];
                            spinItems[0] = "使用0极光豆，抵扣0元";
                            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(PayPreActActivity.this, android.R.layout.simple_spinner_item, spinItems);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerUsePoints.setAdapter(spinnerAdapter);
                        }
                    }

                    // A network failure leaves the spinner without an adapter and bean unchanged.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                    }
                });
            }else {
                //剩余使用积分情况(未选定指定预存类型)
                ApiBuilder apiBuilder = new ApiBuilder("api/AppActivity/GetCanPayDeducibleProportions").Params("token", token).Params("zid", curRoomZid).Params("activityCode", "UsePayPropertyStorage").Params("payPrice", "0").setaClass(GetPayDeduModel.class);

                // Same reply handling as the category branch; only the UsePayPropertyStorage
                // activity code and the absence of speId differ.
                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<GetPayDeduModel>() {

                    @Override
                    public void onSuccess(Call<ResponseBody> call, GetPayDeduModel bean) {
                        disMissDialog();
                        if (bean.getIsOk() == 1) {

                            PayPreActActivity.this.bean = bean;

                            String[] spinItems = new String[bean.getDeduPros().size()];
                            int i = 0;
                            for (GetPayDeduModel.GetPayDeduDetailModel t : bean.getDeduPros()) {
                                spinItems[i++] = "使用" + t.getCanUsePoint() + "极光豆，抵扣" + t.getPointDeduProPrice() + "元";
                            }

                            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(PayPreActActivity.this, android.R.layout.simple_spinner_item, spinItems);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerUsePoints.setAdapter(spinnerAdapter);

                        } else {
                            showToast202411(PayPreActActivity.this,bean.getErrMsg());
                            String[] spinItems = new String[1];
                            spinItems[0] = "使用0极光豆，抵扣0元";
                            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(PayPreActActivity.this, android.R.layout.simple_spinner_item, spinItems);
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerUsePoints.setAdapter(spinnerAdapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                    }
                });
            }
        }
    }
    @Override
    protected int getLayoutId(){
        return  R.layout.activity_pay_pre_act;
    }
    @Override
    protected void onResume() {
        super.onResume();
        //已进入支付流程则关闭本页
        if (MainActivity.billIsInPayPage) {
            finish();
        }
    }
    @OnClick({R.id.btn_pay, R.id.tv_ActExplain, R.id.rl_channel,R.id.rl_choosePayMonth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_choosePayMonth:
                // Amount = perMonthValue × months, e.g. 50 per month and "预存6个月" gives
                // choosedMonthAmount 6 and etAmount "300".
                final String[] spinItems = new String[]{"预存1个月", "预存3个月", "预存6个月", "预存12个月"};
                androidx.appcompat.app.AlertDialog.Builder listDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
                listDialog.setIcon(R.mipmap.ic_launcher).setTitle("请选择预存周期").setItems(spinItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        String selectItem = spinItems[which];
                        if (selectItem.equals("预存1个月")) {//1个月金额
                            choosedMonthAmount = 1;
                            tvChoosePayMonth.setText("支付周期：预存1个月");
                            etAmount.setText("" + df.format(perMonthValue * 1));
                        } else if (selectItem.equals("预存3个月")) {//3个月金额
                            choosedMonthAmount = 3;
                            tvChoosePayMonth.setText("支付周期：预存3个月");
                            etAmount.setText("" + df.format(perMonthValue * 3));
                        } else if (selectItem.equals("预存6个月")) {//6个月金额
                            choosedMonthAmount = 6;
                            tvChoosePayMonth.setText("支付周期：预存6个月");
                            etAmount.setText("" + df.format(perMonthValue * 6));
                        } else if (selectItem.equals("预存12个月")) {//1年金额
                            choosedMonthAmount = 12;
                            tvChoosePayMonth.setText("支付周期：预存12个月");
                            etAmount.setText("" + df.format(perMonthValue * 12));
                        }
                    }
                }).create();
                listDialog.show();
                break;
            case R.id.tv_ActExplain://获取极光豆使用规则
                // The rules page URL is read from system parameter 8 for this community and opened
                // in NewwebActivity; a failure or an isOk other than 1 does nothing visible.
                ApiBuilder apiBuilderActExplain = new ApiBuilder("api/Com/GetSysPara/8/" + curRoomZid).setaClass(GetParaModel.class);
                ApiClient.getInstance().doGet(apiBuilderActExplain, new CallBack<GetParaModel>() {

                    @Override
                    public void onSuccess(Call<ResponseBody> call, GetParaModel model) {
                        if (model.getIsOk() == 1) {
                            Intent intent = new Intent(PayPreActActivity.this, NewwebActivity.class);
                            intent.putExtra("url", model.getParaValue());
                            intent.putExtra("title", "极光豆规则");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
                break;
            case R.id.rl_channel://选择支付方式
                // Any choice other than the WeChat item maps to channel 2 (Alipay).
                final String[] items = new String[]{"微信支付", "支付宝支付"};
                androidx.appcompat.app.AlertDialog.Builder singleDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
                singleDialog.setIcon(R.mipmap.ic_launcher).setTitle("提示").setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (items[which].equals("微信支付")) {
                            channel = 1;
                            tvChannel.setText("支付方式：微信");
                        } else {
                            channel = 2;
                            tvChannel.setText("支付方式：支付宝");
                        }
                    }
                }).create();
                singleDialog.show();
                break;
            case R.id.btn_pay:
                // Only emptiness is checked here; the text goes to the server unchanged as
                // payTotal.
                if (TextUtils.isEmpty(etAmount.getText())) {
                    showToast202411(PayPreActActivity.this,"请先输入预存金额");
                    return;
                }
                // The position indexes bean.deduPros because the spinner adapter was built from
                // that same list.
                int selectedId = spinnerUsePoints.getSelectedItemPosition();

                //此处需确定需要抵扣多少积分及对应价格
                int usePoint = 0;
                int usePrice = 0;
                // When no deduction reply has arrived or it lists no schemes, 0 points and 0 price
                // are sent.
                if(bean != null && bean.getDeduPros().size()>0) {
                    GetPayDeduModel.GetPayDeduDetailModel getPayDeduModel = bean.getDeduPros().get(selectedId);
                    usePoint = getPayDeduModel.getCanUsePoint();
                    usePrice = getPayDeduModel.getPointDeduProPrice();
                }
                // The progress dialog is shown before the request and each callback dismisses it;
                // isSpePre is "1" only when a category id other than "0" was passed in.
                showDialog();
                //isSpePre表示是否为指定类型备用金
                ApiBuilder apiBuilder = new ApiBuilder("api/Bill/FinancePrePayStart").Params("token", token).Params("rid", getIntent().getStringExtra("rid")).Params("payTotal", etAmount.getText().toString()).Params("payType", channel + "").Params("needPayIds",getIntent().getStringExtra("needPayIds")).Params("payUsePoint", usePoint + "").Params("payUsePointForPrice", usePrice + "").Params("isSpePre", curPreId.equals("0") ? "0" : "1").Params("spePreId", curPreId +"").Params("spePreName", curPreName +"").setaClass(PayModel.class);
                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<PayModel>() {

                    @Override
                    public void onSuccess(Call<ResponseBody> call, PayModel response) {
                        disMissDialog();
                        if (response.getIsOk() == 1) {
                            // Alipay needs the prepay order string; when it is null the server's
                            // errMsg is shown and nothing is launched.
                            if (channel == 2) { //支付宝支付
                                if (response.getAlipayAppPrepayOrderStr() == null) {
                                    showToast202411(PayPreActActivity.this,response.getErrMsg());
                                    return;
                                }
                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread and its result map goes to mHandler as a Message for
                                // handling on the main thread.
                                final Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(PayPreActActivity.this);
                                        Map<String, String> result = alipay.payV2(response.getAlipayAppPrepayOrderStr(), true);

                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };

                                // The flags are set before the thread starts, so onResume closes
                                // the page once the user returns after payment has begun.
                                MainActivity.billIsInPayPage = true;
                                MainActivity.payType = 2;

                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else { //微信支付
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(PayPreActActivity.this, null);// 通过WXAPIFactory工厂，获取IWXAPI的实例
                                msgApi.registerApp("YOUR_WECHAT_APP_ID");

                                // wxAppPrepayStr is itself JSON and is parsed into a second
                                // PayModel to read partner id, prepay id, nonce, timestamp and
                                // signature.
                                PayModel model = new Gson().fromJson(response.getWxAppPrepayStr(), PayModel.class);
                                PayReq req = new PayReq();
                                req.appId = "YOUR_WECHAT_APP_ID";//微信开放平台审核通过的应用APPID
                                req.partnerId = model.getPartnerid();//微信支付分配的商户号
                                req.prepayId = model.getPrepayid();//预支付订单号
                                // Falls back to "Sign=WXPay" when the server gives no package
                                // value.
                                req.packageValue = model.getPackage1() == null ? "Sign=WXPay" : model.getPackage1();//未返回时默认Sign=WXPay
                                req.nonceStr = model.getNoncestr();//随机字符串
                                req.timeStamp = model.getTimestamp() + "";//时间戳
                                req.sign = model.getSign();//签名

                                // These flags are set before sendReq, so when the WeChat app
                                // returns here onResume finishes this page.
                                MainActivity.billIsInPayPage = true;
                                MainActivity.payType = 1;

                                msgApi.sendReq(req);//拉起微信支付
                            }

                        } else {
                            showToast202411(PayPreActActivity.this,response.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                    }
                });

                break;
        }
    }


    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so its
     * dialogs and toasts run on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new AlertDialog.Builder(PayPreActActivity.this)
                                .setTitle("提示")
                                .setMessage("支付成功")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // RESULT_OK is set and the page closes only after the user
                                        // confirms the success dialog, while billIsPaied is set at
                                        // once.
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                })
                                .show();
                        MainActivity.billIsPaied = true;
                        Toast.makeText(PayPreActActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        new AlertDialog.Builder(PayPreActActivity.this)
                                .setTitle("提示")
                                .setMessage("支付失败")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                })
                                .show();
                        // On failure the page stays open, so the user can pick another channel or
                        // amount and pay again.
                        MainActivity.billIsPaied = false;
                        Toast.makeText(PayPreActActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };
}
