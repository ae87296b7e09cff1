/*
 * Runs a bill-payment screen that shows the bill details passed in the Intent and, for some bill
 * types, loads point-deduction options into a spinner. The pay button posts a pay-start request
 * with the chosen channel and deduction to one of two endpoints, picked by bill type. pay() then
 * either starts the Alipay SDK on a worker thread or sends a WeChat pay request. Alipay results
 * return through mHandler on the main thread, while a WeChat outcome is seen only through the
 * static MainActivity.billIsPaied flag checked in onResume. The channel field, set from the
 * channel dialog, decides which SDK path runs and whether a meal ticket picked through
 * onActivityResult is required.
 */
package com.zy.doorswitch.control.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.zy.doorswitch.control.select.SelectMyMealTicketActivity;
import com.zy.doorswitch.model.PayResult;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.GetParaModel;
import com.zy.doorswitch.network.model.GetPayDeduModel;
import com.zy.doorswitch.network.model.GetSellOrderBillsModel;
import com.zy.doorswitch.network.model.PayModel;
import com.zy.doorswitch.until.CommonData;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Fields and helpers such as token, zid, showDialog, disMissDialog, showToast202411 and
 * getToolbarTitle are not declared here and come from BaseActivity or its ancestors.
 */
public class PayActActivity extends BaseActivity {
    @BindView(R.id.tv_rnum)
    TextView tvRoomNum;
    @BindView(R.id.tv_zname)
    TextView tvZName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.rl_extraExplain)
    RelativeLayout rlExtraExplain;
    @BindView(R.id.rl_usePoint)
    RelativeLayout rlUsePoint;
    @BindView(R.id.spinnerUsePoints)
    Spinner spinnerUsePoints;
    @BindView(R.id.rl_chaExplain)
    RelativeLayout rlChaExplain;
    @BindView(R.id.tv_ActExplain)
    TextView tv_ActExplain;
    @BindView(R.id.tv_extraExplain)
    TextView tvExtraExplain;
    @BindView(R.id.rl_mealTicketChoose)
    RelativeLayout rlMealTicketChoose;
    @BindView(R.id.tv_mealTicketChoose)
    TextView tvMealTicketChoose;

    /**
     * Each of these strings is filled in onCreate as an Intent extra plus "", so a missing extra
     * is stored as the text "null", never as null.
     */
    private String needPayTotal;// 需要支付金额
    private String explanInfo;// 需要支付描述
    private String curRid;// 房间ID
    /**
     * Sent as payPrice when fetching deduction options, so the server sizes the offers against
     * this amount rather than the full total.
     */
    private String canUsePointPay;// 可用于积分抵扣支付的金额
    private String canUseTypeIds;// 集合可用抵扣积分的支付类型
    private String needPayIds;// 需要支付费用编号
    private String curBillType;// 当前缴费单类型
    /**
     * Starts at 1 so WeChat is used if the channel dialog is never opened. Values 6, 7 and 8 all
     * need a chosen meal ticket before btn_pay will send anything.
     */
    private int channel = 1;// 支付渠道，0无效，1微信，2支付宝，6订餐套票，7订餐套票+微信，8订餐套票+支付宝
    private String curSerId;
    /**
     * Compared with "0" in the channel dialog: "0" offers the ticket-only channel, and any other
     * value, including "null", offers the ticket-plus-WeChat and ticket-plus-Alipay channels.
     */
    private String curIsNeedDeliver;// 是否需要配送 0 否 1 是
    /**
     * Meal-ticket channels are offered only when this is "2" and the bill type is PAYSELLBILL.
     */
    private String curSellBillItemType;

    /**
     * Tags the Alipay result message that the worker thread posts to mHandler, so handleMessage
     * can tell it apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 积分抵扣比例数据
     */
    GetPayDeduModel bean;

    /**
     * button-点击事件
     *
     * @param view 点击的按钮
     */
    @OnClick({R.id.btn_pay, R.id.rl_channel, R.id.rl_mealTicketChoose, R.id.tv_ActExplain})
    public void onClick(View view) {
        // Every clicked view routes through this switch, and each case runs independently of the
        // others except through the shared channel and choosedMealTicketSellOrder fields.
        switch (view.getId()) {
            case R.id.btn_pay:
                //计算可用积分抵扣的钱
                int pointDeduProPrice = 0;
                int canUsePoint = 0;
                // The deduction is read only while the points row is visible. onCreate hides it
                // when no usable offer exists, so payUsePoint and payUsePointForPrice are then
                // sent as 0.
                if (rlUsePoint.getVisibility() == View.VISIBLE) {
                    int selectedPosition = spinnerUsePoints.getSelectedItemPosition();
                    if (bean != null && bean.getDeduPros() != null && bean.getDeduPros().size() > 0) {
                        // The spinner position indexes deduPros directly because onCreate builds
                        // one spinner item per entry in the same order. For example, position 1
                        // picks the second offer's points and price.
                        GetPayDeduModel.GetPayDeduDetailModel bean1 = bean.getDeduPros().get(selectedPosition);
                        canUsePoint = bean1.getCanUsePoint();
                        pointDeduProPrice = bean1.getPointDeduProPrice();
                    }
                }

                //套票为空的时候，不能发起支付
                if (((6 == channel || 7 == channel || 8 == channel) && choosedMealTicketSellOrder == null)) {
                    showToast202411(this, "请先选择【订餐套票】信息");
                    return;
                }

                // Every success and failure callback below closes this dialog, so each branch must
                // keep its disMissDialog calls.
                showDialog();
                if (curBillType.equals(String.valueOf(CommonData.PAYSELLBILL))) {
                    // Sell bills send the "mid" extra as both rid and aid. The ticket flag is "1"
                    // only for channels 6 to 8, and sellTicketId becomes an empty string when no
                    // ticket was chosen.
                    ApiBuilder builder = new ApiBuilder("api/Bill/BillOrderPayStart")
                            .Params("token", token)
                            .Params("rid", getIntent().getStringExtra("mid") + "")
                            .Params("idType", getIntent().getStringExtra("mIdType") + "")
                            .Params("aid", getIntent().getStringExtra("mid") + "")
                            .Params("needPayTotal", getIntent().getStringExtra("needPayTotal") + "")
                            .Params("payType", channel + "")
                            .Params("payUsePoint", canUsePoint + "")
                            .Params("payUsePointForPrice", pointDeduProPrice + "")
                            .Params("serverId", curSerId + "")
                            .Params("isNeedDeliver", curIsNeedDeliver + "")
                            //如果是订餐套票支付（微信或者支付宝），则记得此处参数设置为"1"
                            .Params("isPayByMeakTicket", (6 == channel || 7 == channel || 8 == channel) ? "1" : "0")
                            //如果是订餐套票支付（微信或者支付宝），则记得此处参数设置为当前选中的套票ID
                            .Params("sellTicketId", (choosedMealTicketSellOrder != null ? choosedMealTicketSellOrder.getId() : ""))
                            .setaClass(PayModel.class);
                    ApiClient.getInstance().postRequest(builder, new CallBack<PayModel>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, PayModel response) {
                            disMissDialog();

                            // Channel 6 pays wholly by meal ticket, so a reply with isOk 1 already
                            // means the purchase is done and no SDK is started. Channels 7 and 8
                            // still go through pay() for the cash part.
                            if (6 == channel) { // 订餐套票支付
                                //下面是订餐套票网络请求的部分
                                if (1 == response.getIsOk()) {
                                    showToast202411(PayActActivity.this, "购买成功");
                                    finish();
                                } else {
                                    showToast202411(PayActActivity.this, response.getErrMsg());
                                }
                            } else {
                                if (1 == response.getIsOk()) {
                                    pay(response);
                                } else {
                                    showToast202411(PayActActivity.this, response.getErrMsg());
                                }
                            }
                        }

                        // A network failure only closes the dialog. No message is shown, and the
                        // user can press pay again.
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            disMissDialog();
                        }
                    });
                } else if (curBillType.equals(String.valueOf(CommonData.PAYSELLBILL_FORADDRESS))) {
                    ApiBuilder builder = new ApiBuilder("api/Bill/BillOrderPayStart")
                            .Params("token", token)
                            .Params("rid", getIntent().getStringExtra("mid") + "")
                            .Params("idType", getIntent().getStringExtra("mIdType") + "")
                            .Params("aid", getIntent().getStringExtra("mid") + "")
                            .Params("needPayTotal", getIntent().getStringExtra("needPayTotal") + "")
                            .Params("payType", channel + "")
                            .Params("payUsePoint", canUsePoint + "")
                            .Params("payUsePointForPrice", pointDeduProPrice + "")
                            .Params("serverId", curSerId + "")
                            .Params("isNeedDeliver", curIsNeedDeliver + "")
                            .setaClass(PayModel.class);
                    ApiClient.getInstance().postRequest(builder, new CallBack<PayModel>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, PayModel response) {
                            disMissDialog();
                            // pay() checks isOk itself. On a failed reply it shows the server's
                            // errMsg.
                            pay(response);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            disMissDialog();
                        }
                    });
                } else {
                    // Every other bill type, including a "null" type from a missing extra, is
                    // treated as a property bill. These extras are read raw from the Intent rather
                    // than from the "+ \"\"" copies kept in fields.
                    ApiBuilder builder = new ApiBuilder("api/Bill/FinancePayStart")
                            .Params("token", token)
                            .Params("rid", getIntent().getStringExtra("rid"))
                            .Params("needPayTotal", getIntent().getStringExtra("needPayTotal"))
                            .Params("payType", channel + "")
                            .Params("needPayIds", getIntent().getStringExtra("needPayIds"))
                            .Params("payUsePoint", canUsePoint + "")
                            .Params("payUsePointForPrice", pointDeduProPrice + "")
                            .setaClass(PayModel.class);
                    ApiClient.getInstance().postRequest(builder, new CallBack<PayModel>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, PayModel response) {
                            disMissDialog();
                            pay(response);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            disMissDialog();
                        }
                    });
                }


                break;
            case R.id.rl_channel:
                // curSellBillItemType cannot be null here because onCreate appended "", so
                // equals() is called on at least the text "null".
                if (curBillType.equals(String.valueOf(CommonData.PAYSELLBILL)) && curSellBillItemType.equals("2")) {
                    // Example: with isNeedDeliver "0" the menu offers WeChat (1), Alipay (2) and
                    // ticket only (6). With "1" it offers WeChat (1), Alipay (2), ticket plus
                    // WeChat (7) and ticket plus Alipay (8).
                    if ("0".equals(curIsNeedDeliver)) {
                        final String[] items = {"微信支付", "支付宝支付", "订餐套票支付"};
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                        builder.setIcon(R.mipmap.ic_launcher);
                        builder.setTitle("支付方式选择");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {//点击的哪一个
                                // The choice is matched by label text, so any label edited in
                                // items must also be edited in these comparisons, or the pick
                                // falls to channel 0 with an error toast.
                                String info = items[i];
                                if (info.equals("微信支付")) {
                                    channel = 1;
                                    tvChannel.setText("支付方式：微信");
                                } else if (info.equals("支付宝支付")) {
                                    channel = 2;
                                    tvChannel.setText("支付方式：支付宝");
                                } else if (info.equals("订餐套票支付")) {
                                    channel = 6;
                                    tvChannel.setText("支付方式：订餐套票支付");
                                    // Picking a ticket channel reveals the ticket explanation and
                                    // picker rows so the user can choose the ticket that btn_pay
                                    // requires.
                                    tvExtraExplain.setVisibility(View.VISIBLE);
                                    rlMealTicketChoose.setVisibility(View.VISIBLE);
                                } else {
                                    channel = 0;
                                    showToast202411(PayActActivity.this, "出现问题，请联系软件开发商");
                                }

                            }
                        });
                        builder.create();
                        builder.show();
                    } else {
                        final String[] items = {"微信支付", "支付宝支付", "订餐套票+微信支付", "订餐套票+支付宝支付"};
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                        builder.setIcon(R.mipmap.ic_launcher);
                        builder.setTitle("支付方式选择");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {//点击的哪一个
                                String info = items[i];
                                if (info.equals("微信支付")) {
                                    channel = 1;
                                    tvChannel.setText("支付方式：微信");
                                } else if (info.equals("支付宝支付")) {
                                    channel = 2;
                                    tvChannel.setText("支付方式：支付宝");
                                } else if (info.equals("订餐套票+微信支付")) {
                                    channel = 7;
                                    tvChannel.setText("支付方式：订餐套票+微信支付");
                                    tvExtraExplain.setVisibility(View.VISIBLE);
                                    rlMealTicketChoose.setVisibility(View.VISIBLE);
                                } else if (info.equals("订餐套票+支付宝支付")) {
                                    channel = 8;
                                    tvChannel.setText("支付方式：订餐套票+支付宝支付");
                                    tvExtraExplain.setVisibility(View.VISIBLE);
                                    rlMealTicketChoose.setVisibility(View.VISIBLE);
                                } else {
                                    channel = 0;
                                    showToast202411(PayActActivity.this, "出现问题，请联系软件开发商");
                                }
                            }
                        });
                        builder.create();
                        builder.show();
                    }


                } else {
                    // Other bill types get only two choices: index 0 sets WeChat (1), and any
                    // other index sets Alipay (2).
                    final String[] items = {"微信支付", "支付宝支付"};
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setTitle("支付方式选择");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {//点击的哪一个
                            if (items[i].equals("微信支付")) {
                                channel = 1;
                                tvChannel.setText("支付方式：微信");
                            } else {
                                channel = 2;
                                tvChannel.setText("支付方式：支付宝");
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
                break;

            case R.id.rl_mealTicketChoose://选择套票
                Intent choosedMealTicket = new Intent(this, SelectMyMealTicketActivity.class);
                // The inherited zid is passed on. The picked ticket returns in onActivityResult
                // under the same request code.
                choosedMealTicket.putExtra("zid", zid);

                startActivityForResult(choosedMealTicket, CommonData.REQ_CHOOSE_SELL_ORDER_USE_MEAL_TICKET);
                break;

            case R.id.tv_ActExplain:
                // Builds the path api/Com/GetSysPara/8/{zid} and opens the returned paraValue as a
                // URL in NewwebActivity. When isOk is not 1 or the call fails, nothing happens.
                ApiBuilder builderUrl = new ApiBuilder("api/Com/GetSysPara" + "/" + "8" + "/" + zid).setaClass(GetParaModel.class);
                ApiClient.getInstance().doGet(builderUrl, new CallBack<GetParaModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, GetParaModel bean) {
                        if (bean.getIsOk() == 1) {
                            Intent intent = new Intent(PayActActivity.this, NewwebActivity.class);
                            intent.putExtra("url", bean.getParaValue());
                            intent.putExtra("title", "极光豆规则");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
                break;
        }
    }

    /**
     * Routes a successful pay-start reply to an SDK by channel: 2 or 8 goes to Alipay and 1 or 7
     * to WeChat, while 0 or 6 starts neither. Before launching, it records billIsInPayPage,
     * payType and payBillNo in MainActivity statics. A reply with isOk other than 1 only shows its
     * errMsg.
     */
    private void pay(PayModel response) {
        if (response.getIsOk() == 1) {
            if (channel == 2 || channel == 8) {//支付宝支付
                // Returns before any static state is set, so a reply without an Alipay order
                // string leaves MainActivity's payment flags untouched.
                if (response.getAlipayAppPrepayOrderStr() == null) {
                    showToast202411(PayActActivity.this, response.getErrMsg());
                    return;
                }
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread. The
                // result map is posted to mHandler to reach the main thread, where dialogs can be
                // shown.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PayActActivity.this);
                        Map<String, String> result = alipay.payV2(response.getAlipayAppPrepayOrderStr(), false);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // Set before the thread starts so the flags are already in place when the result
                // message arrives.
                MainActivity.billIsInPayPage = true;
                MainActivity.payType = 2;
                MainActivity.payBillNo = response.getBillNo();

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (channel == 1 || channel == 7) {//微信支付
                // The API object is created and registered with the same app id that is written
                // into the request below, and registration must happen before sendReq.
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
                msgApi.registerApp("YOUR_WECHAT_APP_ID");

                // wxAppPrepayStr holds JSON that is parsed into a second PayModel. Only its WeChat
                // fields (partnerid, prepayid, package1, noncestr, timestamp, sign) are used.
                PayModel record = new Gson().fromJson(response.getWxAppPrepayStr(), PayModel.class);

                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = record.getPartnerid();
                request.prepayId = record.getPrepayid();
                // When the server omits the package value, the fixed "Sign=WXPay" is used.
                request.packageValue = record.getPackage1() == null ? "Sign=WXPay" : record.getPackage1();
                request.nonceStr = record.getNoncestr();
                // PayReq fields are strings, so the timestamp is converted by string
                // concatenation.
                request.timeStamp = record.getTimestamp() + "";
                request.sign = record.getSign();

                //微信支付需要记录以下参数
                MainActivity.billIsInPayPage = true;
                MainActivity.payType = 1;
                MainActivity.payBillNo = response.getBillNo();

                // Hands control to WeChat and returns at once. No result comes back to this
                // method, and onResume later reads billIsPaied to decide whether to close.
                msgApi.sendReq(request);
            }
        } else {
            showToast202411(PayActActivity.this, response.getErrMsg());
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread, so handleMessage can touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // "9000" is the only status treated as success. Every other status, including
                    // a cancelled payment, takes the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        new AlertDialog.Builder(PayActActivity.this).setTitle("提示").setMessage("支付成功").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // The caller receives RESULT_OK only after the user confirms the
                                // success dialog.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }).show();
                        // The static flags are updated right away, before the user taps the
                        // dialog.
                        MainActivity.billIsPaied = true;
                        MainActivity.billIsInPayPage = false;

                        showToast202411(PayActActivity.this, "支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        new AlertDialog.Builder(PayActActivity.this).setTitle("提示").setMessage("支付失败").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        }).show();
                        // On failure the screen stays open with the same channel, so the user can
                        // press pay again.
                        MainActivity.billIsPaied = false;
                        MainActivity.billIsInPayPage = false;

                        showToast202411(PayActActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resets the static flags so a billIsPaied left true by an earlier payment does not make
        // onResume close this screen at once. The ticket rows stay hidden until a ticket channel
        // is picked.
        bean = null;
        MainActivity.curGetPoint = 0;
        MainActivity.billIsPaied = false;
        tvExtraExplain.setVisibility(View.GONE);
        rlMealTicketChoose.setVisibility(View.GONE);

        // Example: without a "serverId" extra, curSerId becomes the text "null", and that text is
        // what btn_pay sends as serverId.
        needPayTotal = getIntent().getStringExtra("needPayTotal") + "";
        explanInfo = getIntent().getStringExtra("explanInfo") + "";
        curRid = getIntent().getStringExtra("rid") + "";
        canUsePointPay = getIntent().getStringExtra("canUsePointPay") + "";
        canUseTypeIds = getIntent().getStringExtra("canUseTypeIds") + "";
        needPayIds = getIntent().getStringExtra("needPayIds") + "";
        curBillType = getIntent().getStringExtra("type") + "";
        curSerId = getIntent().getStringExtra("serverId") + "";
        curIsNeedDeliver = getIntent().getStringExtra("isNeedDeliver") + "";
        curSellBillItemType = getIntent().getStringExtra("sellBillItemType") + "";

        // These labels use the raw extras, so a missing amount or description shows as "null"
        // through string concatenation.
        tvAmount.setText("支付金额：" + getIntent().getStringExtra("needPayTotal"));
        tvContent.setText("支付描述：" + getIntent().getStringExtra("explanInfo"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("zname"))) {
            tvZName.setText("小区信息：" + getIntent().getStringExtra("zname"));
        } else {
            tvZName.setText("小区信息无法获取");
        }

        // The first non-empty value among room number, car plate and delivery address is shown. If
        // all are empty, the layout's own text is left in place.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("rnum"))) {
            tvRoomNum.setText("房屋编号：" + getIntent().getStringExtra("rnum"));
        } else {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("carnum"))) {
                tvRoomNum.setText("车牌编号：" + getIntent().getStringExtra("carnum"));
            } else {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("mRecAddress"))) {
                    tvRoomNum.setText("收货地址：" + getIntent().getStringExtra("mRecAddress"));
                }
            }
        }

        getToolbarTitle().setText("支付");

        // Only sell bills and property bills fetch deduction offers, using different activity
        // codes. Address-bound sell bills skip the request and hide the rows.
        if (curBillType.equals(String.valueOf(CommonData.PAYSELLBILL))) {
            //展示积分抵扣
            ApiBuilder builder = new ApiBuilder("api/AppActivity/GetCanPayDeducibleProportions")
                    .Params("token", token)
                    .Params("zid", zid)
                    .Params("activityCode", "UsePaySellBillForServer")
                    .Params("payPrice", canUsePointPay)
                    .setaClass(GetPayDeduModel.class);
            ApiClient.getInstance().postRequest(builder, new CallBack<GetPayDeduModel>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, GetPayDeduModel bean) {
                    disMissDialog();
                    if (bean.getIsOk() == 1) {
                        // Saved on the activity so btn_pay can look up the selected offer by
                        // spinner position.
                        PayActActivity.this.bean = bean;

                        //判断是否有可以参与积分抵扣的金额
                        if (bean.getDeduPros().size() > 0) {
                            List<GetPayDeduModel.GetPayDeduDetailModel> arrays = bean.getDeduPros();
                            // Only the first offer is checked. For example, offers [0 points, 100
                            // points] hide the whole row even though the second offer has points.
                            if (arrays.get(0).getCanUsePoint() > 0) {
                                int i = 0;
                                String[] items = new String[bean.getDeduPros().size()];
                                for (GetPayDeduModel.GetPayDeduDetailModel tempBean : bean.getDeduPros()) {
                                    // Example label: an offer of 100 points for 5 yuan reads
                                    // "使用100极光豆，抵扣5元".
                                    items[i] = "使用" + tempBean.getCanUsePoint() + "极光豆，抵扣" + tempBean.getPointDeduProPrice() + "元";
                                    i++;
                                }
                                //先处理spinner view 再添加Adapter
                                ArrayAdapter adapter = new ArrayAdapter<String>(PayActActivity.this, android.R.layout.simple_spinner_item, items);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerUsePoints.setAdapter(adapter);
                            } else {
                                rlUsePoint.setVisibility(View.GONE);
                                rlChaExplain.setVisibility(View.GONE);
                            }
                        } else {
                            rlUsePoint.setVisibility(View.GONE);
                            rlChaExplain.setVisibility(View.GONE);
                        }
                    } else {
                        // Hiding the rows makes btn_pay send zero points. After a network failure
                        // the rows stay visible, but bean is still null, so zero is sent then too.
                        showToast202411(PayActActivity.this, bean.getErrMsg());
                        rlUsePoint.setVisibility(View.GONE);
                        rlChaExplain.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    disMissDialog();
                }
            });
        } else if (curBillType.equals(String.valueOf(CommonData.PAYSELLBILL_FORADDRESS))) {
            //不展示积分抵扣
            rlUsePoint.setVisibility(View.GONE);
            rlChaExplain.setVisibility(View.GONE);
        } else {
            //物业缴费
            ApiBuilder builder = new ApiBuilder("api/AppActivity/GetCanPayDeducibleProportions")
                    .Params("token", token)
                    .Params("zid", zid)
                    .Params("activityCode", "UsePayProperty")
                    .Params("payPrice", canUsePointPay)
                    .setaClass(GetPayDeduModel.class);
            ApiClient.getInstance().postRequest(builder, new CallBack<GetPayDeduModel>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, GetPayDeduModel bean) {
                    disMissDialog();
                    if (bean.getIsOk() == 1) {
                        PayActActivity.this.bean = bean;

                        //展示数据项
                        int i = 0;
                        String[] items = new String[bean.getDeduPros().size()];
                        for (GetPayDeduModel.GetPayDeduDetailModel temp : bean.getDeduPros()) {
                            items[i] = "使用" + temp.getCanUsePoint() + "极光豆，抵扣" + temp.getPointDeduProPrice() + "元";
                            i++;
                        }
                        //先处理spinner view 再添加Adapter
                        ArrayAdapter adapter = new ArrayAdapter<String>(PayActActivity.this, android.R.layout.simple_spinner_item, items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerUsePoints.setAdapter(adapter);

                    } else {
                        showToast202411(PayActActivity.this, bean.getErrMsg());
                        rlUsePoint.setVisibility(View.GONE);
                        rlChaExplain.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    disMissDialog();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_act;
    }

    @Override
    protected void onResume() {
        super.onResume();

        //若微信支付成功，则返回
        if (MainActivity.billIsPaied) {
            finish();
        }
    }

    /**
     * Stays null until a ticket is picked. Channels 6 to 8 are blocked while it is null, and its
     * id is sent as sellTicketId.
     */
    GetSellOrderBillsModel.GetSellOrderBillsModelDetail choosedMealTicketSellOrder = null;//用于提交的支付的订餐套票

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns another result code and leaves any earlier ticket choice in
        // place. On RESULT_OK, data is expected to carry the ticket as a serializable "data"
        // extra.
        if (resultCode == RESULT_OK && requestCode == CommonData.REQ_CHOOSE_SELL_ORDER_USE_MEAL_TICKET) {
            choosedMealTicketSellOrder = (GetSellOrderBillsModel.GetSellOrderBillsModelDetail) data.getSerializableExtra("data");
            tvMealTicketChoose.setText("订餐套票：" + choosedMealTicketSellOrder.getGoodDes());
        }
    }
}
