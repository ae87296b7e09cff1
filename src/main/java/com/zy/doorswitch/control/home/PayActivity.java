/*
 * Shows a bill or parking-fee payment screen and starts the payment through WeChat Pay or Alipay.
 * onCreate fills the labels from intent extras. Tapping rl_channel sets channel. Tapping btn_pay
 * posts to api/Bill/FinancePayStart when the "type" extra equals CommonData.PAY, and to
 * api/Bill/CarPayStart otherwise, then hands the returned PayModel to pay. For Alipay, pay runs
 * PayTask on a worker thread whose result comes back through mHandler; for WeChat it builds a
 * PayReq from the prepay JSON. Static flags on MainActivity carry the payment state, and onResume
 * closes the screen once billIsPaied is true.
 */
package com.zy.doorswitch.control.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.zy.doorswitch.model.PayResult;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.PayModel;
import com.zy.doorswitch.until.CommonData;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayActivity extends BaseActivity {
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_zname)
    TextView tvZName;
    @BindView(R.id.tv_rnum)
    TextView tvRoomNum;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String payRMB;
    private String rid;
    private String needPayIds;

    /**
     * Tags the message posted from the Alipay thread; handleMessage acts on this value alone.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Defaults to WeChat, so paying without opening the chooser uses WeChat; the same number is
     * sent to the server as payType.
     */
    private int channel = 1;  //支付宝为2,微信为1
    private String CarNo;
    private String CarState;
    private String needPayTotal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @OnClick({R.id.btn_pay, R.id.rl_channel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_channel:
                // The choice is matched by text, so the equals check below must use the same
                // string as items[0].
                String[] items = {"微信支付", "支付宝支付"};
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setIcon(R.mipmap.ic_launcher).setTitle("提示").setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes items: 0 gives channel 1 with the WeChat label, 1 gives
                        // channel 2 with the Alipay label.
                        if (items[which].equals("微信支付")) {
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
                break;
            case R.id.btn_pay:
                // The progress dialog opened here is closed in every callback of both requests,
                // success or failure.
                showDialog();
                //走财务系统支付接口
                if (getIntent().getIntExtra("type", 0) == CommonData.PAY) {
                    // The parameters come from intent extras, not the fields; payType is channel
                    // as text, e.g. "2" after choosing Alipay.
                    ApiBuilder builder1 = new ApiBuilder("api/Bill/FinancePayStart").Params("token", token)
                            .Params("rid", getIntent().getStringExtra("rid"))
                            .Params("needPayTotal", getIntent().getStringExtra("needPayTotal"))
                            .Params("payType", channel + "")
                            .Params("needPayIds", getIntent().getStringExtra("needPayIds"))
                            .setaClass(PayModel.class);
                    ApiClient.getInstance().postRequest(builder1, new CallBack<PayModel>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, PayModel response) {
                            disMissDialog();
                            // Only isOk 1 goes on to pay; otherwise the server's message is shown
                            // only when it is non-empty, else nothing visible happens.
                            if (1 == response.getIsOk()) {
                                pay(response);
                            } else if (!TextUtils.isEmpty(response.getErrMsg())) {
                                hideSoftInputFromWindow(PayActivity.this);
                                DialogNoticeShow(PayActivity.this, "", response.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            disMissDialog();
                        }
                    });
                } else {
                    //走车辆缴费支付接口
                    ApiBuilder builder1 = new ApiBuilder("api/Bill/CarPayStart").Params("token", token)
                            .Params("CarNo", getIntent().getStringExtra("CarNo"))
                            .Params("payRMB", getIntent().getStringExtra("NeedPay"))
                            .Params("CarState", getIntent().getStringExtra("CarState"))
                            .Params("zid", zid)
                            .Params("payType", channel + "")
                            .setaClass(PayModel.class);
                    // This branch passes the response to pay unchecked and relies on pay's own
                    // isOk test and error dialog.
                    ApiClient.getInstance().postRequest(builder1, new CallBack<PayModel>() {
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
        }
    }

    /**
     * Starts the client-side payment for the current channel: 2 launches Alipay, and any other
     * value launches WeChat Pay. A response with isOk other than 1 only shows its non-empty error
     * message.
     */
    private void pay(PayModel response) {
        if (response.getIsOk() == 1) {
            if (channel == 2) {
                // Without an order string there is nothing to give PayTask, so the server's
                // message is shown as a toast and no payment starts.
                if (response.getAlipayAppPrepayOrderStr() == null) {
                    showToast202411(PayActivity.this, response.getErrMsg());
                    return;
                }
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread and posts
                // the result map to mHandler for handling on the main thread.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask aliPay = new PayTask(PayActivity.this);
                        Map<String, String> result = aliPay.payV2(response.getAlipayAppPrepayOrderStr(), false);
                        Message message = new Message();
                        message.what = SDK_PAY_FLAG;
                        message.obj = result;
                        mHandler.sendMessage(message);
                    }
                };
                //记录支付宝正在支付
                MainActivity.billIsInPayPage = true;
                // The flags are set before the thread starts, so they are already in place while
                // the Alipay page is in front; payType matches the channel value.
                MainActivity.payType = 2;
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                //微信
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
                // The same app id is used to create the API, register it and fill PayReq.appId.
                api.registerApp("YOUR_WECHAT_APP_ID");
                Gson gson = new Gson();
                // The WeChat prepay data arrives as a JSON string inside the response and is
                // parsed again into a PayModel to read its fields.
                PayModel wxlodel = gson.fromJson(response.getWxAppPrepayStr(), PayModel.class);
                PayReq weChatPay = new PayReq();
                weChatPay.appId = "YOUR_WECHAT_APP_ID";
                weChatPay.partnerId = wxlodel.getPartnerid();
                weChatPay.prepayId = wxlodel.getPrepayid();
                // If the prepay JSON has no package value, Gson leaves the field null and the
                // request falls back to "Sign=WXPay".
                weChatPay.packageValue = wxlodel.getPackage1() == null ? "Sign=WXPay" : wxlodel.getPackage1();
                weChatPay.nonceStr = wxlodel.getNoncestr();
                // PayReq takes text fields, so the timestamp is turned into a string by
                // concatenation.
                weChatPay.timeStamp = wxlodel.getTimestamp() + "";
                weChatPay.sign = wxlodel.getSign();
                MainActivity.billIsInPayPage = true;
                MainActivity.payType = 1;
                // sendReq only opens WeChat and returns; this class learns the outcome only when
                // onResume reads MainActivity.billIsPaied.
                api.sendReq(weChatPay);
            }
        } else if (!TextUtils.isEmpty(response.getErrMsg())) {
            hideSoftInputFromWindow(PayActivity.this);
            DialogNoticeShow(PayActivity.this, "", response.getErrMsg());
        }
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs on the main
     * thread and may touch dialogs and views.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The screen closes with RESULT_OK only when the user presses the button;
                        // the flag and toast below take effect at once.
                        new AlertDialog.Builder(PayActivity.this).setTitle("提示").setMessage("支付成功").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }).show();
                        MainActivity.billIsPaied = true;
                        showToast202411(PayActivity.this, "支付成功");
                    } else {
                        // Any other status counts as failure, including a cancel; the button just
                        // dismisses, so the screen stays open for another try.
                        new AlertDialog.Builder(PayActivity.this).setTitle("提示").setMessage("支付失败").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
                        MainActivity.billIsPaied = false;
                        showToast202411(PayActivity.this, "支付失败");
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

        // Resets the shared flags so a paid flag left from an earlier payment does not make
        // onResume close this screen right away.
        MainActivity.curGetPoint = 0;
        MainActivity.billIsPaied = false;
        // The NeedPay extra selects the source: when empty, the bill extras needPayTotal and
        // explanInfo fill the labels; otherwise NeedPay and ExtendInfo from the car flow do.
        if (TextUtils.isEmpty(getIntent().getStringExtra("NeedPay"))) {
            tvAmount.setText("支付金额：" + getIntent().getStringExtra("needPayTotal"));
            tvContent.setText("支付描述：" + getIntent().getStringExtra("explanInfo"));
        } else {
            tvAmount.setText("支付金额：" + getIntent().getStringExtra("NeedPay"));
            tvContent.setText("支付描述：" + getIntent().getStringExtra("ExtendInfo"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("zname"))) {
            tvZName.setText("小区信息：" + getIntent().getStringExtra("zname"));
        } else {
            tvZName.setText("小区信息无法获取");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("rnum"))) {
            tvRoomNum.setText("房屋编号：" + getIntent().getStringExtra("rnum"));
        }
        // This check comes after rnum, so when both extras are present the plate number replaces
        // the room number in tvRoomNum.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CarNo"))) {
            tvRoomNum.setText("车牌编号：" + getIntent().getStringExtra("CarNo"));
        }

        getToolbarTitle().setText("支付");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on return from the payment app as well, closing the screen once a payment has been
        // marked as paid.
        if (MainActivity.billIsPaied) {
            finish();
        }
    }
}
