/*
 * Lets the user prestore money against a room or car bill and pay it through WeChat or Alipay.
 * onCreate fills the header from Intent extras; when a per-month amount is supplied, it locks the
 * amount field so only the period dialog can set it. Tapping pay posts the amount, channel and
 * prestore category to api/Bill/FinancePrePayStart, then hands the returned order either to the
 * Alipay SDK on a worker thread or to the WeChat SDK. The Alipay result comes back through
 * mHandler, which shows success or failure and records it in MainActivity.billIsPaied.
 * MainActivity's static billIsInPayPage, set just before either SDK starts, makes onResume close
 * this screen.
 */
package com.zy.doorswitch.control.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.zy.doorswitch.model.PayResult;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.PayModel;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * token, the toolbar title, the progress dialog and showToast202411 are not declared here and come
 * from BaseActivity; the view fields below are filled by BeginActivity_ViewBinding.
 */
public class BeginActivity extends BaseActivity {
    @BindView(R.id.tv_zname)
    TextView tvZName;
    @BindView(R.id.tv_rnum)
    TextView tvRoomNum;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_preType)
    TextView tvPreType;
    @BindView(R.id.rl_preType)
    RelativeLayout rlPreType;

    @BindView(R.id.tv_amountMark)
    TextView tvAmountMark;
    @BindView(R.id.tv_choosePayMonth)
    TextView tvChoosePayMonth;
    @BindView(R.id.rl_choosePayMonth)
    RelativeLayout rlChoosePayMonth;

    /**
     * Only the value 2 takes the Alipay branch after the order request; every other value takes
     * the WeChat branch.
     */
    private int channel = 1; //1-微信,2-支付宝
    /**
     * "0" means no special category, which sends isSpePre as 0. onCreate replaces this and
     * curPreName only when both the preId and preName extras are non-empty.
     */
    private String curPreId = "0";
    private String curPreName = "不定费项-可抵扣任意类别";

    private int choosedMonthAmount = 1;
    /**
     * Price of one month, read from the prePayCycle extra. A period choice multiplies it: 25.5
     * with 3 months puts "76.5" in the field, and a whole value such as 30 with 1 month shows
     * "30.0" because a double is concatenated to text.
     */
    private double perMonthValue = 0;

    /**
     * Handles the three bound clicks; BeginActivity_ViewBinding routes each one here through a
     * debouncing listener.
     */
    @OnClick({R.id.btn_pay, R.id.rl_channel, R.id.rl_choosePayMonth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Only emptiness is checked; the text goes to the server as payTotal exactly as it
                // was typed.
                if (TextUtils.isEmpty(etAmount.getText())) {
                    showToast202411(BeginActivity.this, "请先输入预存金额");
                    return;
                }
                // The progress dialog opened here is closed in both onSuccess and onFailure,
                // before anything else runs.
                showDialog();
                // rid and needPayIds are forwarded unchanged from the Intent that opened this
                // screen, and isSpePre is derived from curPreId, so "0" means 0 and any other id
                // means 1.
                ApiBuilder apiBuilder = new ApiBuilder("api/Bill/FinancePrePayStart")
                        .Params("token", token)
                        .Params("rid", getIntent().getStringExtra("rid"))
                        .Params("payTotal", etAmount.getText().toString())
                        .Params("payType", channel + "")
                        .Params("needPayIds", getIntent().getStringExtra("needPayIds"))
                        .Params("isSpePre", (!curPreId.equals("0")) ? "1" : "0")
                        .Params("spePreId", curPreId + "")
                        .Params("spePreName", curPreName + "")
                        .setaClass(PayModel.class);
                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<PayModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, final PayModel response) {
                        disMissDialog();
                        // isOk equal to 1 means the server created an order; any other value only
                        // shows errMsg.
                        if (response.getIsOk() == 1) {
                            if (channel == 2) {
                                // Without an order string there is nothing to give Alipay, so
                                // errMsg is shown and the MainActivity flags stay untouched.
                                if (response.getAlipayAppPrepayOrderStr() == null) {
                                    showToast202411(BeginActivity.this, response.getErrMsg());
                                    return;
                                }
                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread. Its result map is posted to mHandler, which handles it
                                // on the main thread.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(BeginActivity.this);
                                        Map<String, String> result = alipay.payV2(response.getAlipayAppPrepayOrderStr(), true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                // These flags are set before the SDK starts, so the payment UI is
                                // already recorded when this activity resumes afterwards.
                                MainActivity.billIsInPayPage = true;
                                MainActivity.payType = 2;
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                // For WeChat, the order arrives as a JSON string inside the
                                // response. It is parsed into a second PayModel whose fields fill
                                // the PayReq.
                                IWXAPI api = WXAPIFactory.createWXAPI(BeginActivity.this, null);
                                api.registerApp("WX_APP_ID_PLACEHOLDER");
                                Gson gson = new Gson();
                                PayModel model = gson.fromJson(response.getWxAppPrepayStr(), PayModel.class);
                                PayReq req = new PayReq();
                                req.appId = "WX_APP_ID_PLACEHOLDER";
                                req.partnerId = model.getPartnerid();
                                req.prepayId = model.getPrepayid();
                                // Falls back to the fixed package value Sign=WXPay when the parsed
                                // order has none.
                                req.packageValue = model.getPackage1() == null ? "Sign=WXPay" : model.getPackage1();
                                req.nonceStr = model.getNoncestr();
                                // The timestamp is appended to an empty string to produce the
                                // String that PayReq holds.
                                req.timeStamp = model.getTimestamp() + "";
                                req.sign = model.getSign();
                                MainActivity.billIsInPayPage = true;
                                MainActivity.payType = 1;
                                api.sendReq(req);
                            }
                        } else {
                            showToast202411(BeginActivity.this, response.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable e) {
                        disMissDialog();
                    }
                });
                break;
            case R.id.rl_channel:
                // The choice is matched by its label, and anything other than the WeChat label
                // sets channel 2.
                final String items[] = {"微信支付", "支付宝支付"};
                androidx.appcompat.app.AlertDialog.Builder ab = new androidx.appcompat.app.AlertDialog.Builder(this);
                ab.setIcon(R.mipmap.ic_launcher).setTitle("提示").setItems(items,
                        new DialogInterface.OnClickListener() {
                            @Override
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
                ab.show();
                break;
            case R.id.rl_choosePayMonth:
                // Each choice sets the amount to perMonthValue times its month count, so with
                // perMonthValue 0 every choice writes "0.0".
                final String items2[] = {"预存1个月", "预存3个月", "预存6个月", "预存12个月"};
                androidx.appcompat.app.AlertDialog.Builder ab2 = new androidx.appcompat.app.AlertDialog.Builder(this);
                ab2.setIcon(R.mipmap.ic_launcher).setTitle("请选择预存周期").setItems(items2,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (items2[which].equals("预存1个月")) {
                                    choosedMonthAmount = 1;
                                    tvChoosePayMonth.setText("支付周期：预存1个月");
                                    etAmount.setText(perMonthValue * 1 + "");
                                } else if (items2[which].equals("预存3个月")) {
                                    choosedMonthAmount = 3;
                                    tvChoosePayMonth.setText("支付周期：预存3个月");
                                    etAmount.setText(perMonthValue * 3 + "");
                                } else if (items2[which].equals("预存6个月")) {
                                    choosedMonthAmount = 6;
                                    tvChoosePayMonth.setText("支付周期：预存6个月");
                                    etAmount.setText(perMonthValue * 6 + "");
                                } else if (items2[which].equals("预存12个月")) {
                                    choosedMonthAmount = 12;
                                    tvChoosePayMonth.setText("支付周期：预存12个月");
                                    etAmount.setText(perMonthValue * 12 + "");
                                }
                            }
                        }).create();
                ab2.show();
                break;
        }
    }

    /**
     * Message code that marks a posted Alipay result in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The handler is created with the activity on the main thread, so handleMessage may build
     * dialogs and toasts directly.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // "9000" is the only status treated as success. Every other status, including
                    // a missing one, takes the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        new AlertDialog.Builder(BeginActivity.this).setTitle("提示").setMessage("支付成功").setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // RESULT_OK is returned to the caller only after the user
                                        // confirms the success dialog.
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }).show();
                        MainActivity.billIsPaied = true;
                        Toast.makeText(BeginActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        new AlertDialog.Builder(BeginActivity.this).setTitle("提示").setMessage("支付失败").setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                    }
                                }).show();
                        // The failure dialog's button does nothing but close it, and the paid flag
                        // is reset.
                        MainActivity.billIsPaied = false;
                        Toast.makeText(BeginActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("预存备用金");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("zname"))) {
            tvZName.setText("小区信息：" + getIntent().getStringExtra("zname"));
        } else {
            tvZName.setText("小区信息无法获取");
        }
        // The room number takes precedence. The car plate is shown only when rnum is empty, and if
        // both are empty the label keeps its layout text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("rnum"))) {
            tvRoomNum.setText("房屋编号：" + getIntent().getStringExtra("rnum"));
        } else {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("carnum"))) {
                tvRoomNum.setText("车牌编号：" + getIntent().getStringExtra("carnum"));
            }
        }
        //特殊费项类型参照
        String preId = getIntent().getStringExtra("preId");
        String preName = getIntent().getStringExtra("preName");
        // Both extras must be non-empty; otherwise the default id "0" stays and the category row
        // keeps its layout visibility.
        if (!TextUtils.isEmpty(preId) && !TextUtils.isEmpty(preName)) {
            curPreId = getIntent().getStringExtra("preId");
            curPreName = getIntent().getStringExtra("preName");
            tvPreType.setText("预存类别:" + curPreName);
            rlPreType.setVisibility(View.VISIBLE);
        }
        // Resets MainActivity's shared payment state for this screen before any payment starts.
        MainActivity.curGetPoint = 0;
        MainActivity.billIsPaied = false;

        //支付周期接管
        if (!TextUtils.isEmpty(getIntent().getStringExtra("prePayCycle"))) {
            perMonthValue = Double.valueOf(getIntent().getStringExtra("prePayCycle").toString());
            // A positive monthly amount locks the field; zero or less hides the period row and
            // leaves the amount free to type.
            if (perMonthValue > 0) {
                // Input type 0 is TYPE_NULL, so the keyboard cannot edit the amount and only the
                // period dialog changes it.
                etAmount.setInputType(0);
                tvAmountMark.setText("请选择支付周期");
                etAmount.setText((perMonthValue * 1) + "");
            } else {
                //存在支付周期同时第一次设置为0的情况下
                rlChoosePayMonth.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // billIsInPayPage is set just before a payment SDK launches, so coming back to this screen
        // afterwards closes it; the flag is not cleared here.
        if (MainActivity.billIsInPayPage == true) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_begin;
    }
}
