/*
 * Shows the payment page for a store activity, asks the server to open a bill, and passes the
 * returned order to the Alipay or WeChat SDK. onCreate reads the activity id, amounts, name,
 * explanation and bill type from the launching intent, and it finishes early if a required text is
 * empty or the type is not the store-activity type. Tapping pay posts these values with the chosen
 * channel to api/Bill/StoreActivityPayStart, and on success pay() either runs Alipay on a worker
 * thread or sends a WeChat request. Payment state is shared through static MainActivity fields,
 * and onResume closes the page once billIsPaied is set.
 */
package com.zy.doorswitch.control.store;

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

public class StoreActivityPayActivity extends BaseActivity {
    private String aid;
    /**
     * A missing extra gives 0.0. Both amounts are sent to the server as decimal text, and only
     * needPayTotal is displayed.
     */
    private double payRMB, needPayTotal;
    private String activityName, curBillType,explanInfo;

    // 用户选择的支付渠道 1 微信 ， 2 支付宝
    private int channel = 1;
    @BindView(R.id.tv_activityName)
    TextView tvActivityName;
    @BindView(R.id.tv_payExplanInfo)
    TextView tvPayExplanInfo;
    @BindView(R.id.tv_payAmount)
    TextView tvPayAmount;
    @BindView(R.id.tv_channel)
    TextView tvChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("支付");
        // Clears any paid flag left over from an earlier payment, so onResume does not close this
        // new page at once.
        MainActivity.billIsPaied = false;
        aid = "" + getIntent().getStringExtra("aid");
        payRMB = getIntent().getDoubleExtra("payRMB", 0.0);
        needPayTotal = getIntent().getDoubleExtra("needPayTotal", 0.0);
        activityName = "" + getIntent().getStringExtra("activityName");
        explanInfo = "" + getIntent().getStringExtra("explanInfo");
        // Concatenating with "" means curBillType is never a null reference, so the equals calls
        // below cannot throw.
        curBillType = "" + getIntent().getStringExtra("curBillType");
        if (TextUtils.isEmpty(aid)
                || TextUtils.isEmpty(explanInfo)
                || TextUtils.isEmpty(activityName)
        ) {
            showToast202411(StoreActivityPayActivity.this, "页面传入参数错误！！！");
            finish();
            return;
        }

        // Only the store-activity bill type is accepted, and it is compared as the constant's
        // decimal text. Any other value closes the page before the views are filled.
        if (!curBillType.equals(String.valueOf(CommonData.PAY_STORE_ACTIVITY))) {
            showToast202411(StoreActivityPayActivity.this, "该支付页面仅支持活动支付！");
            finish();
            return;
        }else{
            initPageData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Alipay result handler below sets this flag, so returning to this page after a
        // successful payment closes it.
        if (MainActivity.billIsPaied){
            finish();
        }
    }

    private void initPageData() {
        tvActivityName.setText("活动名称：" + activityName);
        tvPayExplanInfo.setText(explanInfo);
        // The double is printed with Java's default formatting, so 10 shows as "10.0" and 12.5
        // shows as "12.5".
        tvPayAmount.setText("支付金额：¥ " + needPayTotal + "元");

        //默认微信
        channel = 1;
        tvChannel.setText("支付方式：微信");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_activity_pay;
    }

    @OnClick({R.id.btn_pay, R.id.rl_channel})
    public void onClick(View view) {
        // Both ids are wired to this method by the generated binding, and the view id selects the
        // action.
        switch (view.getId()) {
            case R.id.btn_pay:
                // Repeats the bill-type check from onCreate, so a request is only built for a
                // store-activity bill.
                if (curBillType.equals(String.valueOf(CommonData.PAY_STORE_ACTIVITY))) {
                    // The progress dialog is opened before the request and is closed in both
                    // callbacks.
                    showDialog();

                    // The point fields are always "0", every value goes as text, and payType
                    // carries the current channel, which is 1 or 2 from the chooser.
                    ApiBuilder apiBuilder = new ApiBuilder("api/Bill/StoreActivityPayStart")
                            .Params("token", token)
                            .Params("payUsePoint", "0")
                            .Params("payUsePointForPrice", "0")
                            .Params("aid", "" + aid)
                            .Params("payRMB", "" + payRMB)
                            .Params("payType", "" + channel)
                            .Params("needPayTotal", "" + needPayTotal)
                            .setaClass(PayModel.class);

                    ApiClient.getInstance().postRequest(apiBuilder, new CallBack<PayModel>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, PayModel response) {
                            disMissDialog();
                            // An isOk of 1 moves on to the payment SDK. Any other value shows the
                            // server's errMsg, and the page stays open for another try.
                            if (1 == response.getIsOk()) {
                                pay(response);
                            } else {
                                showToast202411(StoreActivityPayActivity.this, response.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // On a network failure the progress dialog is closed and a message is shown.
                            disMissDialog();
                            showToast202411(StoreActivityPayActivity.this, "网络请求失败，请稍后重试");
                        }
                    });
                }
                break;
            case R.id.rl_channel:
                // The chosen option is matched by its text, not its index, so any item other than
                // the WeChat entry sets channel 2.
                final String items[] = {"微信支付", "支付宝支付"};
                androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                alertBuilder.setIcon(R.mipmap.ic_launcher);
                alertBuilder.setTitle("支付方式选择");
                //    指定下拉列表的显示数据
                alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
                    //    设置一个下拉的列表选择项
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (items[which].equals("微信支付")) {
                            //微信
                            channel = 1;
                            tvChannel.setText("支付方式：微信");
                        } else {
                            //支付宝
                            channel = 2;
                            tvChannel.setText("支付方式：支付宝");
                        }
                    }
                });
                androidx.appcompat.app.AlertDialog alertDialog1 = alertBuilder.create();
                alertDialog1.show();
                break;
        }
    }

    /**
     * Tags messages that carry an Alipay result map from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * A Handler built without a Looper uses the creating thread's looper, here the activity's main
     * thread, so the result dialogs below run on the UI thread.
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
                        // Pressing OK on the success dialog reports RESULT_OK to the caller and
                        // closes the page. The static flags are set right away, without waiting
                        // for the button.
                        new AlertDialog.Builder(StoreActivityPayActivity.this).setTitle("提示").setMessage("支付成功").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialoginterface, int i) {
                                //按钮事件
                                setResult(RESULT_OK);
                                finish();
                            }
                        }).show();

                        // Marks the bill as paid and no longer in progress, which onResume and
                        // MainActivity read.
                        MainActivity.billIsPaied = true;
                        MainActivity.billIsInPayPage = false;
                        showToast202411(StoreActivityPayActivity.this, "支付成功");
                    } else {
                        // The failure dialog's button only dismisses it, so the page stays open
                        // and the user can pay again.
                        new AlertDialog.Builder(StoreActivityPayActivity.this).setTitle("提示").setMessage("支付失败").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialoginterface, int i) {
                            }
                        }).show();
                        MainActivity.billIsPaied = false;
                        MainActivity.billIsInPayPage = false;
                        showToast202411(StoreActivityPayActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Checks isOk again, then picks the SDK by channel: 2 or 8 goes to Alipay, and 1 or 7 goes to
     * WeChat. For any other channel with isOk 1 it does nothing.
     */
    private void pay(PayModel response) {
        if (response.getIsOk() == 1) {
            if (channel == 2 || channel == 8) {
                // Without an Alipay order string there is nothing to pay, so the server's message
                // is shown instead.
                if (null == response.getAlipayAppPrepayOrderStr()) {
                    showToast202411(StoreActivityPayActivity.this, response.getErrMsg());
                    return;
                }
                // payV2 blocks until the Alipay flow returns, which is why it runs on the thread
                // started below. The false argument turns off the SDK's own loading indicator.
                final Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(StoreActivityPayActivity.this);
                        Map<String, String> result = alipay.payV2(response.getAlipayAppPrepayOrderStr(), false);

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // The pending bill number and payType 2 are recorded before the thread starts, so
                // they are already set when the result message arrives.
                MainActivity.billIsInPayPage = true;
                MainActivity.payType = 2;
                MainActivity.payBillNo = response.getBillNo();

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (channel == 1 || channel == 7) {
                // The same appId is used to register with the WeChat API and to fill the request.
                String appId = "YOUR_WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
                api.registerApp(appId);
                // wxAppPrepayStr is itself JSON. It is parsed into a second PayModel whose fields
                // supply the request.
                PayModel wxModel = new Gson().fromJson(response.getWxAppPrepayStr(), PayModel.class);
                PayReq payReq = new PayReq();
                payReq.appId = appId;
                payReq.partnerId = wxModel.getPartnerid();
                payReq.prepayId = wxModel.getPrepayid();
                // When the server omits the package value, the fixed "Sign=WXPay" string is used.
                payReq.packageValue = wxModel.getPackage1() == null ? "Sign=WXPay" : wxModel.getPackage1();
                payReq.nonceStr = wxModel.getNoncestr();
                // The SDK takes the timestamp as text, so the numeric value is converted with
                // string concatenation.
                payReq.timeStamp = "" + wxModel.getTimestamp();
                payReq.sign = wxModel.getSign();

                // The WeChat result does not come back through mHandler. Only these flags, with
                // payType 1 and the bill number, record that a payment is pending.
                MainActivity.billIsInPayPage = true;
                MainActivity.payType = 1;
                MainActivity.payBillNo = response.getBillNo();
                api.sendReq(payReq);
            }
        } else {
            // Reached when isOk is not 1.
            showToast202411(StoreActivityPayActivity.this, "不被支持的支付方式，请联系软件开发商");
        }
    }
}
