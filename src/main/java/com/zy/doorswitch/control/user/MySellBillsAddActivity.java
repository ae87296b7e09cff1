/*
 * Shows an order entry screen for one service item passed in through the intent, lets the user
 * pick a recipient address or house, and then hands off to a payment screen. onCreate accepts only
 * item types 1 to 4. It fills the page with WritePageData, and LoadCanPayData then asks the server
 * whether the item can be joined, which shows or hides the submit button. A returned address is
 * stored in comChooseBean and checked with CheckIsGetInServer to show the final price. Submitting
 * runs the same check again in GoPayActPage before the payment intent is built. comServerInfo,
 * comChooseBean and the delivery checkbox are the shared state every request reads.
 */
package com.zy.doorswitch.control.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.home.PayActActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.CheckIsGetInServerModel;
import com.zy.doorswitch.network.model.GetServerInfoModel;
import com.zy.doorswitch.network.model.user.AppUserHouseAndAddressModel;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.PreferenceUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我要团购团购订单页面
 */
public class MySellBillsAddActivity extends BaseActivity {

    /**
     * Its checked state becomes the trailing 1 or 0 segment of each CheckIsGetInServer URL and the
     * isNeedDeliver extra sent to payment.
     */
    @BindView(R.id.chkIsNeedDeliver)
    CheckBox chkIsNeedDeliver;
    /**
     * WritePageData hides this row for item types 1 and 3.
     */
    @BindView(R.id.rl_isNeedDeliver)
    RelativeLayout rlIsNeedDeliver;

    /**
     * Filled with the recipient name, phone and address once a choice comes back in
     * onActivityResult.
     */
    @BindView(R.id.et_com)
    TextView etCom;
    @BindView(R.id.tv3_sellBillTitle)
    TextView tvSellBillTitle;
    /**
     * Starts with the item's list price from WritePageData. After a successful address check it is
     * overwritten with the server's final price.
     */
    @BindView(R.id.tv3_OrderPrice)
    TextView tvPrice;
    @BindView(R.id.tv4_ServerDate)
    TextView tvServerData;
    @BindView(R.id.tv5_GoodMarks)
    TextView tvGoodMarks;
    @BindView(R.id.tv6_SerRull)
    TextView tvSerRull;

    /**
     * Its visibility follows server answers. It is shown when CheckServerCanGetIn returns isOk 1,
     * and hidden otherwise or when a submit-time check refuses the purchase.
     */
    @BindView(R.id.btn_GetInSellOrder)
    Button btnGetInSellOrder;

    /**
     * Hidden in onCreate when the screen is shorter than 730 after px2dp.
     */
    @BindView(R.id.rl_start)
    RelativeLayout reLayoutTop;
    @BindView(R.id.rl5)
    RelativeLayout reRowGoods;

    @BindView(R.id.img_start)
    ImageView imgStart;

    //人员地址
    AppUserHouseAndAddressModel.AppUserHouseAndAddressBean comChooseBean;

    //本页面需要的服务信息
    GetServerInfoModel.GetServerInfoModeDetail comServerInfo;

    /**
     * Bundle key from which mHandler reads the picture address.
     */
    private static final String NET_PIC_URL = "NET_PIC_URL";
    /**
     * Message.what code handled by mHandler.
     */
    private static final int SDK_RELOAD_PIC = 1111;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sell_bills_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with no address chosen, so submitting shows the choose-address toast until
        // onActivityResult supplies one.
        comChooseBean = null;

        // The item arrives as a Serializable under the "data" key. If it is missing, the activity
        // closes before any view or network work runs.
        comServerInfo = (GetServerInfoModel.GetServerInfoModeDetail) getIntent().getSerializableExtra("data");
        if (comServerInfo == null) {
            showToast202411(this, "无法获取参数，请重新进入");
            finish();
            return;
        } else {
            // Only item types 1 to 4 have titles, prices and payment explanations below, so any
            // other type closes the screen.
            if (1 == comServerInfo.getItemType() || 2 == comServerInfo.getItemType() || 3 == comServerInfo.getItemType() || 4 == comServerInfo.getItemType()) {

            } else {
                showToast202411(this, "不被支持的订单类型");
                finish();
                return;
            }
        }
        // The screen height goes through px2dp before being compared with 730, and any smaller
        // value hides reLayoutTop.
        int ScreenHeight = px2dp(this, getScreenHeight(this));
        if (ScreenHeight < 730) {
            reLayoutTop.setVisibility(View.GONE);
        }
        // The page is filled at once from local data, while LoadCanPayData decides the submit
        // button's visibility when its response arrives.
        WritePageData();
        LoadCanPayData();
    }

    @OnClick({R.id.rl_com, R.id.btn_GetInSellOrder})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_com:
                // Opens the address-or-house chooser and passes the item type along. The result
                // returns to onActivityResult under the same request code.
                Intent mIntent = new Intent(this, ChooseRecAndHouseActivity.class);
                mIntent.putExtra("type", CommonData.REQ_CHOOSE_APP_USER_ADDRESS_OR_HOUSE);
                mIntent.putExtra("itemType", comServerInfo.getItemType());
                this.startActivityForResult(mIntent, CommonData.REQ_CHOOSE_APP_USER_ADDRESS_OR_HOUSE);
                break;
            case R.id.btn_GetInSellOrder:
                //提交参与订单
                if (comChooseBean == null) {
                    showToast202411(this, "请先选择收货地址");
                } else {
                    // The warning dialog appears only when isWarnBeforOrderInt is 1 and the
                    // message is non-empty. Cancel does nothing and Confirm continues to
                    // GoPayActPage, so payment waits for the user's answer.
                    if (1 == comServerInfo.getIsWarnBeforOrderInt() && comServerInfo.getWarnOrderMsg() != null && comServerInfo.getWarnOrderMsg().length() > 0) {
                        AlertDialog dialog = new AlertDialog.Builder(this)
                                .setTitle("购买提醒")
                                .setMessage(comServerInfo.getWarnOrderMsg())
                                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                })
                                .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        GoPayActPage();
                                    }
                                }).show();
                        // The dialog's message TextView can be looked up once show() has run. If
                        // it is found, its text is enlarged to 24.
                        TextView tv = (TextView) dialog.findViewById(android.R.id.message);
                        if (tv != null)
                            tv.setTextSize(24f);
                    } else {
                        // With no warning configured, the flow goes straight to the server
                        // re-check.
                        GoPayActPage();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so any earlier address choice stays in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonData.REQ_CHOOSE_APP_USER_ADDRESS_OR_HOUSE) {
                // The chooser returns the selected address or house as a Serializable under
                // "data", and it replaces comChooseBean.
                comChooseBean = (AppUserHouseAndAddressModel.AppUserHouseAndAddressBean) data.getSerializableExtra("data");
                etCom.setText(comChooseBean.getmRecName() + " " + comChooseBean.getmPhone() + "\n" + comChooseBean.getmAddress());

                //检查订单是否有效
                if (comChooseBean != null) {
                    // The path segments are, in order: the stored token (empty string if none),
                    // zid, item id, address id type, address id, and 1 or 0 for delivery. For
                    // example, item 12 with id type 2, id 5 and delivery checked ends in
                    // /12/2/5/1.
                    ApiBuilder api = new ApiBuilder("api/SellOrder/CheckIsGetInServer/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "") + "/" + zid + "/" +
                            comServerInfo.getId() + "/" + comChooseBean.getIdType() + "/" + comChooseBean.getmId() + "/" + (chkIsNeedDeliver.isChecked() ? "1" : "0")).setaClass(CheckIsGetInServerModel.class);

                    ApiClient.getInstance().doGet(api, new CallBack<CheckIsGetInServerModel>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, CheckIsGetInServerModel result) {
                            // isOk 1 means the request succeeded, and isCanBuy 1 means this
                            // address may buy. The final price label is set in both branches, and
                            // a toast announces it when it differs from the list price.
                            if (result.getIsOk() == 1) {
                                if (1 == result.getIsCanBuy()) {
                                    //计算好价格
                                    if (result.getFinSellPrice() != result.getSellPrice()) {
                                        showToast202411(MySellBillsAddActivity.this, "您可享受优惠价(" + result.getFinSellPrice() + ")购买");
                                        tvPrice.setText("优惠价:" + result.getFinSellPrice() + "元");
                                    } else {
                                        tvPrice.setText("优惠价:" + result.getFinSellPrice() + "元");
                                    }
                                } else {
                                    // When buying is refused, the server's notice is shown, or a
                                    // generic retry message if the notice is empty.
                                    if (!result.getNoticeMsg().isEmpty()) {
                                        showToast202411(MySellBillsAddActivity.this, result.getNoticeMsg());
                                    } else {
                                        showToast202411(MySellBillsAddActivity.this, "暂时无法预订，请稍后重试");
                                    }
                                }
                            } else {
                                showToast202411(MySellBillsAddActivity.this, result.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
                }
            } else if (requestCode == CommonData.PAY) {
                //重新加载可购买状态
                LoadCanPayData();
            }
        }
    }

    /**
     * Repeats CheckIsGetInServer with the current address and delivery checkbox, so the price
     * passed to payment is the server's answer at submit time. The payment intent is built only
     * when isOk and isCanBuy are both 1, and every extra it carries is a String.
     */
    private void GoPayActPage() {
        //再次检查下订单是否有效
        if (comChooseBean != null) {
            ApiBuilder api = new ApiBuilder("api/SellOrder/CheckIsGetInServer/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "") + "/" + zid + "/" +
                    comServerInfo.getId() + "/" + comChooseBean.getIdType() + "/" + comChooseBean.getmId() + "/" + (chkIsNeedDeliver.isChecked() ? "1" : "0")).setaClass(CheckIsGetInServerModel.class);

            ApiClient.getInstance().doGet(api, new CallBack<CheckIsGetInServerModel>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, CheckIsGetInServerModel result) {
                    if (result.getIsOk() == 1) {
                        if (1 == result.getIsCanBuy()) {
                            //跳转到支付页面
                            Intent mIntent = new Intent(MySellBillsAddActivity.this, PayActActivity.class);
                            // zid and zname are inherited. rid, canUseTypeIds and needPayIds are
                            // sent empty.
                            mIntent.putExtra("zid", zid);
                            mIntent.putExtra("zname", zname);
                            mIntent.putExtra("rid", "");
                            mIntent.putExtra("canUseTypeIds", "");
                            mIntent.putExtra("needPayIds", "");

                            //地址信息
                            mIntent.putExtra("mIdType", "" + comChooseBean.getIdType());
                            // Each value is concatenated onto "" so it travels as a String,
                            // including the numeric ids.
                            mIntent.putExtra("mIdName", "" + comChooseBean.getIdTypeName());
                            mIntent.putExtra("mid", "" + comChooseBean.getmId());
                            mIntent.putExtra("mRecName", "" + comChooseBean.getmRecName());
                            mIntent.putExtra("mRecPhone", "" + comChooseBean.getmPhone());
                            mIntent.putExtra("mRecAddress", "" + comChooseBean.getmAddress());

                            // The server's final price fills both needPayTotal and canUsePointPay.
                            mIntent.putExtra("needPayTotal", "" + result.getFinSellPrice());
                            mIntent.putExtra("canUsePointPay", "" + result.getFinSellPrice());

                            //服务信息
                            mIntent.putExtra("serverId", "" + comServerInfo.getId());
                            mIntent.putExtra("isNeedDeliver", (chkIsNeedDeliver.isChecked() ? "1" : "0"));

                            //展示解释
                            if (1 == comServerInfo.getItemType()) {
                                // Types 1 and 4 explain with the goods description, and types 2
                                // and 3 with the goods name. Only type 2 appends the delivery fee,
                                // and only when the checkbox is ticked.
                                mIntent.putExtra("explanInfo", "代购商品:" + comServerInfo.getGoodDes());
                            } else if (2 == comServerInfo.getItemType()) {
                                mIntent.putExtra("explanInfo", "订餐:" + comServerInfo.getGoodName() + "" + (chkIsNeedDeliver.isChecked() ? (";需送上门另付" + result.getDeliverPrice()) : ""));
                            } else if (3 == comServerInfo.getItemType()) {
                                mIntent.putExtra("explanInfo", "订餐套票:" + comServerInfo.getGoodName() + "");
                            } else if (4 == comServerInfo.getItemType()) {
                                mIntent.putExtra("explanInfo", "购买优选好物:" + comServerInfo.getGoodDes());
                            }
                            mIntent.putExtra("sellBillItemType", (String.valueOf("" + comServerInfo.getItemType())));//订单类型

                            // The address id type picks the payment mode and the request code.
                            // Type 1 uses PAYSELLBILL_FORADDRESS, type 2 uses PAYSELLBILL, and any
                            // other value shows a toast instead of opening payment.
                            if (1 == comChooseBean.getIdType()) {
                                mIntent.putExtra("type", String.valueOf(CommonData.PAYSELLBILL_FORADDRESS));
                                startActivityForResult(mIntent, CommonData.PAYSELLBILL_FORADDRESS);
                            } else if (2 == comChooseBean.getIdType()) {
                                mIntent.putExtra("type", String.valueOf(CommonData.PAYSELLBILL));
                                startActivityForResult(mIntent, CommonData.PAYSELLBILL);
                            } else {
                                showToast202411(MySellBillsAddActivity.this, "不支持的地址，请联系软件开发商");
                            }
                        } else {
                            // A refusal at submit time also hides the submit button, which the
                            // check after choosing an address does not do.
                            btnGetInSellOrder.setVisibility(View.INVISIBLE);
                            if (!result.getNoticeMsg().isEmpty()) {
                                showToast202411(MySellBillsAddActivity.this, result.getNoticeMsg());
                            } else {
                                showToast202411(MySellBillsAddActivity.this, "暂时无法预订，请稍后重试");
                            }
                        }
                    } else {
                        showToast202411(MySellBillsAddActivity.this, result.getErrMsg());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }

    /**
     * 页面写入数据
     */
    private void WritePageData() {
        // Sets the toolbar title, heading, price label and delivery text by item type. onCreate
        // has already closed the screen for other types, so one branch always matches when called
        // from there.
        if (comServerInfo != null) {
            if (1 == comServerInfo.getItemType()) {
                getToolbarTitle().setText("参与预定");
                tvSellBillTitle.setText("预订商品");
                tvPrice.setText("优惠价:" + comServerInfo.getSellPrice() + "元");
                rlIsNeedDeliver.setVisibility(View.GONE);
            } else if (2 == comServerInfo.getItemType()) {
                getToolbarTitle().setText("参与订餐");
                tvSellBillTitle.setText("我要订餐");
                tvPrice.setText("订餐价:" + comServerInfo.getSellPrice() + "元");
                // The checkbox text quotes the item's delivery fee, while types 1 and 3 hide the
                // whole delivery row instead.
                chkIsNeedDeliver.setText("需要送餐上门服务，送上门需另付" + comServerInfo.getDeliverServerPrice() + "元");
            } else if (3 == comServerInfo.getItemType()) {
                getToolbarTitle().setText("参与定票");
                tvSellBillTitle.setText("预订订餐套票");
                tvPrice.setText("套票价:" + comServerInfo.getSellPrice() + "元");
                rlIsNeedDeliver.setVisibility(View.GONE);
            } else if (4 == comServerInfo.getItemType()) {
                getToolbarTitle().setText("优选好物");
                tvSellBillTitle.setText("购买优选好物");
                tvPrice.setText("商品价:" + comServerInfo.getSellPrice() + "元");
                chkIsNeedDeliver.setText("送上门需另付" + comServerInfo.getDeliverServerPrice() + "元");
            }

            // These three texts are set for every item type.
            tvServerData.setText(comServerInfo.getExpetServiceTimeStr());
            tvGoodMarks.setText(comServerInfo.getGoodDes());
            tvSerRull.setText(comServerInfo.getRullDes());
            //图片
            if (TextUtils.isEmpty(comServerInfo.getBgShowPath()) || comServerInfo.getBgShowPath().length() < 1) {
                if (1 == comServerInfo.getItemType()) {
                    imgStart.setImageResource(R.mipmap.jjlg_def_bg);
                } else if (4 == comServerInfo.getItemType()) {
                    imgStart.setImageResource(R.mipmap.jjlg_happy_buy);
                } else {
                    imgStart.setImageResource(R.mipmap.jjlg_meal_order_bg);
                }
            } else {
                Glide.with(this).load(comServerInfo.getBgShowPath()).into(imgStart);
            }
        }
    }

    /**
     * 加载是否可以购买状态
     */
    private void LoadCanPayData() {
        // Sends the token and item id to CheckServerCanGetIn, and only isOk 1 shows the submit
        // button. It runs at startup and again when a PAY result returns, so the button follows
        // the server's latest answer.
        ApiBuilder api = new ApiBuilder("api/SellOrder/CheckServerCanGetIn/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "") + "/" + comServerInfo.getId()).setaClass(BaseModel.class);

        ApiClient.getInstance().doGet(api, new CallBack<BaseModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, BaseModel result) {
                if (result.getIsOk() == 1) {
                    //可以购买
                    btnGetInSellOrder.setVisibility(View.VISIBLE);
                } else {
                    btnGetInSellOrder.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * For SDK_RELOAD_PIC messages, reads the picture address from the message bundle under
     * NET_PIC_URL, loads it with loadingBitmap and sets the bitmap on the img_start view, which is
     * looked up again by id.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_RELOAD_PIC:
                    String PicUrl = msg.getData().getString(NET_PIC_URL);
                    //重新加载下图片
                    Bitmap mBit = loadingBitmap(PicUrl);
                    ImageView imgStart = (ImageView) MySellBillsAddActivity.this.findViewById(R.id.img_start);
                    imgStart.setImageBitmap(mBit);
                    break;
            }
        }

        ;
    };
}
