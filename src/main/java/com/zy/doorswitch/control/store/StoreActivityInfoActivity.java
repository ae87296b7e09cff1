/*
 * Shows one store activity, chosen by the "aid" intent extra, and decides whether the pay button
 * appears. onCreate checks aid, then LoadStoreInfoData fetches the activity, keeps it in
 * storeActivityInfoModel and fills the text through initPageData. Purchase limits and the
 * show-only flag then set the button's visibility, and the first picture is loaded. Tapping pay
 * asks for confirmation, and confirming opens StoreActivityPayActivity with the activity's id,
 * price and name. A failed or not-ok response shows a toast and closes the screen.
 */
package com.zy.doorswitch.control.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.store.GetStoreActivityInfoModel;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.PreferenceUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class StoreActivityInfoActivity extends BaseActivity {

    @BindView(R.id.tv5_GoodMarks)
    TextView tvGoodMarks;
    @BindView(R.id.tv6_SpeRull)
    TextView tvSpeRull;
    @BindView(R.id.tv3_actPerInfo)
    TextView tvActivityDiscountPer;
    @BindView(R.id.tv3_actPrice)
    TextView tvActivityPrice;
    @BindView(R.id.tv3_oriPrice)
    TextView tvOriginalPrice;

    @BindView(R.id.btn_StoreActivityPay)
    Button btnStoreActivityPay;

    @BindView(R.id.rl_start)
    RelativeLayout reLayoutTop;
    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.rl5)
    RelativeLayout reRowGoods;


    /**
     * Null until a response with isOk 1 arrives; initPageData and GoPayActPage check it before
     * reading.
     */
    GetStoreActivityInfoModel storeActivityInfoModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_activity_info;
    }

    private String aid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("参加商家活动");

        aid = getIntent().getStringExtra("aid");
        // A null or empty aid closes the screen, and the return stops the fetch from running.
        if(aid == null || aid.length() == 0)
        {
           showToast202411(this,"无法获取参数，请重新进入");
            this.finish();
            return;
        }
        LoadStoreInfoData();
    }

    private void LoadStoreInfoData()
    {
        // The token is read from preferences with an empty default and goes into the URL path
        // before the aid.
        String token = PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "");
        String kUrl = "api/StoreAround/GetStoreActivityInfo/"+token+"/"+aid;
        ApiBuilder apiBuilder = new ApiBuilder(kUrl).setaClass(GetStoreActivityInfoModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetStoreActivityInfoModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetStoreActivityInfoModel outData) {
                if (outData.getIsOk() == 1) {
                    // Stored before the limit checks so the confirmation dialog and pay page can
                    // read it later.
                    storeActivityInfoModel = outData;
                    initPageData();
                    //判断是否超过最大购买数量
                    if(storeActivityInfoModel.getTotalCanBuy() > 0 && storeActivityInfoModel.getBuyedCount() >= storeActivityInfoModel.getTotalCanBuy())
                    {
                        // Reached only when a total limit above 0 exists and the bought count has
                        // met it, e.g. limit 100 with 100 bought. The return skips the per-person
                        // check, the visibility choice below and the picture load, but the text is
                        // already filled.
                        showToast202411(StoreActivityInfoActivity.this,"已超过总购买数量");
                        btnStoreActivityPay.setVisibility(View.INVISIBLE);
                        return;
                    }

                    // The per-person limit counts only when isLimitBuy is 1 and the limit is above
                    // 0; e.g. a limit of 2 with 2 already bought hides the button.
                    if(1 == storeActivityInfoModel.getIsLimitBuy() && storeActivityInfoModel.getPerPersonCanBuy() > 0 && storeActivityInfoModel.getPersonBuyedCount() >= storeActivityInfoModel.getPerPersonCanBuy())
                    {
                        showToast202411(StoreActivityInfoActivity.this,"已超过您可购买的数量");
                        btnStoreActivityPay.setVisibility(View.INVISIBLE);
                        return;
                    }

                    // With no limit reached, an isOnlyShowCantBuy of 1 hides the button and any
                    // other value shows it.
                    if(1 == storeActivityInfoModel.getIsOnlyShowCantBuy())
                    {
                        btnStoreActivityPay.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        btnStoreActivityPay.setVisibility(View.VISIBLE);
                    }
                    // Only the first picture is shown, loaded by Glide into the top image.
                    if(outData.getStoreActivityPics().size()>0)
                    {
                        Glide.with(StoreActivityInfoActivity.this).load(outData.getStoreActivityPics().get(0).getPicShowPath()).into(imgStart);
                    }
                }
                else
                {
                    // A reply with isOk other than 1 hides the button, shows a toast and closes
                    // the screen.
                    btnStoreActivityPay.setVisibility(View.INVISIBLE);
                    showToast202411(StoreActivityInfoActivity.this,"无法获取参数，请重新进入");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // A request failure gets the same toast and close as a not-ok reply.
                showToast202411(StoreActivityInfoActivity.this,"无法获取参数，请重新进入");
                finish();
            }
        });
    }

    private  void initPageData()
    {
        if(storeActivityInfoModel != null)
        {
            tvGoodMarks.setText(storeActivityInfoModel.getDetailIntroduction());
            tvSpeRull.setText(storeActivityInfoModel.getMarkInfo());
            // The discount value gets a suffix appended, and the two prices are wrapped in labels
            // and a currency sign.
            tvActivityDiscountPer.setText(storeActivityInfoModel.getDiscountPer()+"折");
            tvActivityPrice.setText("活动价：¥ "+storeActivityInfoModel.getActivityPrice()+"元");
            tvOriginalPrice.setText("原价：¥ "+storeActivityInfoModel.getOriginalPrice()+"元");
        }
    }

    @OnClick({R.id.btn_StoreActivityPay})
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.btn_StoreActivityPay:
            {
                // The neutral button only closes the dialog; the negative button carries the
                // confirm label and starts the payment page.
                AlertDialog dlgComfirm = new AlertDialog.Builder(StoreActivityInfoActivity.this).
                        setTitle("购买提醒").setMessage("参与购买"+storeActivityInfoModel.getActivityName()).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GoPayActPage();
                    }
                }).show();
                // The message view can be looked up only after show() has built the dialog; it is
                // enlarged to 24 when found.
                TextView message = (TextView)dlgComfirm.findViewById(android.R.id.message);
                if(message != null)
                {
                    message.setTextSize(24);
                }
            }
                break;
        }
    }

    private void GoPayActPage() {
        // Checked because this runs from the dialog, after the model was set by a successful load.
        if(storeActivityInfoModel != null) {
            Intent intent = new Intent(StoreActivityInfoActivity.this, StoreActivityPayActivity.class);
            intent.putExtra("aid",storeActivityInfoModel.getId());
            // payRMB and needPayTotal both carry the activity price.
            intent.putExtra("payRMB",storeActivityInfoModel.getActivityPrice());
            intent.putExtra("needPayTotal", storeActivityInfoModel.getActivityPrice());
            intent.putExtra("activityName", storeActivityInfoModel.getActivityName());
            intent.putExtra("explanInfo","参与商家活动:"+storeActivityInfoModel.getActivityName()+"。活动价格："+storeActivityInfoModel.getActivityPrice());
            // The same PAY_STORE_ACTIVITY value is sent as text for curBillType and used as the
            // request code for the result.
            intent.putExtra("curBillType", String.valueOf(CommonData.PAY_STORE_ACTIVITY));
            startActivityForResult(intent, CommonData.PAY_STORE_ACTIVITY);
        }
    }
}
