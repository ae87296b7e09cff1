/*
 * Shows one bought item, handed over from the bought list, and lets the buyer confirm receipt.
 * onCreate reads the item from the intent under the key data and closes the screen at once if it
 * is missing. Otherwise it fills the text fields and the web view, then asks the server whether
 * receipt can be confirmed. That check makes the confirm button visible when both isOk and
 * isCanOperate are 1. Pressing the button posts the token and item id, and a reply with isOk 1
 * closes the screen.
 */
package com.zy.doorswitch.control.sell;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.sell.CheckSellObjCanOperateModel;
import com.zy.doorswitch.network.model.sell.ComfireSellObj;
import com.zy.doorswitch.network.model.sell.GetSellObjs;
import com.zy.doorswitch.until.PreferenceUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SellObjectReceiveActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle; //物品抬头

    @BindView(R.id.tv_Price)
    TextView tvPrice; //物品价格

    @BindView(R.id.tv_pubTime)  //发布时间
            TextView tvPublicTime;

    @BindView(R.id.tv_publicerAndTitle) //发布者名称
            TextView tvPublicerAndTitle;

    @BindView(R.id.tv_deliverMode)  //送货方式
            TextView tvDeliverMode;

    @BindView(R.id.img_Map)  //地图图片
            ImageView imgMap;

    @BindView(R.id.btn_ConfireReceiveGoods)
    Button btnConfireReceiveGoods;

    @BindView(R.id.webviewOtherInfo)
    WebView wvObjInfo;

    /**
     * Set once in onCreate from the intent extra; every later step reads the item from here.
     */
    GetSellObjs.GetSellObjsDetail curInputRowData;  //上一页的数据信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getToolbarTitle().setText("确认收货");

        //获取上一页的数据
        curInputRowData = (GetSellObjs.GetSellObjsDetail) this.getIntent().getSerializableExtra("data");

        if (curInputRowData == null) {
            showToast202411(SellObjectReceiveActivity.this, "无法获取参数，请重新进入");
            finish();
            // The return keeps the rest of onCreate from running with no item on a screen that is
            // already finishing.
            return;
        }
        WritePageData(); //写页面参数
        LoadSellObjectIsCanBuy();  //检查物品是否可以确认收货
    }

    //写页面数据
    private void WritePageData() {
        if (curInputRowData != null) {
            tvTitle.setText("宝贝:" + curInputRowData.getObjTitle());
            tvPrice.setText(String.valueOf(curInputRowData.getSellPrice()) + "元");
            tvPublicerAndTitle.setText("发布者:" + curInputRowData.getPubNickName());
            tvPublicTime.setText("发布时间:" + curInputRowData.getPubTime());
            tvDeliverMode.setText("送货方式:" + curInputRowData.getDeliverModeName());

            // getSettings returns this web view's settings object, the same one later held in
            // webSettings3, so the settings below apply to the same object.
            wvObjInfo.getSettings().setJavaScriptEnabled(true);
            wvObjInfo.getSettings().setBuiltInZoomControls(true);
            wvObjInfo.getSettings().setDisplayZoomControls(false);
            wvObjInfo.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            // A plain WebViewClient keeps link navigation inside this web view instead of handing
            // it to another app.
            wvObjInfo.setWebChromeClient(new WebChromeClient());
            wvObjInfo.setWebViewClient(new WebViewClient());

            WebSettings webSettings3 = wvObjInfo.getSettings();
            //设置默认编码
            webSettings3.setDefaultTextEncodingName("UTF-8");
            //允许加载网络图片
            webSettings3.setBlockNetworkImage(false);
            //设置支持javascript脚本
            webSettings3.setJavaScriptEnabled(true);
            //设置支持缩放
            webSettings3.setSupportZoom(true);
            //设置支持缩放
            webSettings3.setBuiltInZoomControls(true);
            // Wide viewport together with overview mode fits the page width to the view, and
            // single-column layout reflows text to that width.
            webSettings3.setUseWideViewPort(true);
            webSettings3.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings3.setLoadWithOverviewMode(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From API 21 on, this lets a secure page load plain-http images and scripts,
                // which are otherwise blocked.
                wvObjInfo.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            // The base address comes from the system property named by ApiClient.SERVER_SETTING,
            // with a fixed host as the fallback. The item id and token are added as query
            // parameters; for example, id 42 gives SOPicShow.aspx?soid=42&token= followed by the
            // token.
            String url = System.getProperty(ApiClient.SERVER_SETTING, "http://www.sellshop.example:8897/") + "SOPicShow.aspx?soid=" + curInputRowData.getId()
                    + "&token=" + token;
            wvObjInfo.loadUrl(url);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_object_receive;
    }

    @OnClick({R.id.btn_ConfireReceiveGoods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ConfireReceiveGoods: {
                if (curInputRowData == null) {
                    showToast202411(SellObjectReceiveActivity.this, "无法获取预定商品信息");
                    finish();
                }
                // The progress dialog opened here is dismissed in both callbacks below.
                showDialog();
                // Unlike the GET calls, this POST sends the token and item id as form parameters
                // rather than in the path. Appending an empty string turns each value into text.
                ApiBuilder builder = new ApiBuilder("/api/SellObject/ComfireReceiveSellObj")
                        .Params("token", token + "")
                        .Params("soid", curInputRowData.getId() + "")
                        .setaClass(ComfireSellObj.class);
                ApiClient.getInstance().postRequest(builder, new CallBack<ComfireSellObj>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, ComfireSellObj model) {
                        disMissDialog();
                        // When isOk is not 1 the dialog closes, but the screen stays open and no
                        // message is shown.
                        if (model.getIsOk() == 1) {
                            showToast202411(SellObjectReceiveActivity.this, "确认收货成功");
                            // Finishing returns to the previous screen; when that is
                            // SellObjectMyBuyedActivity, its onRestart reloads the list.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                        showToast202411(SellObjectReceiveActivity.this, "确认收货失败，请重新确认收货");
                    }
                });
                break;
            }
        }
    }

    private void LoadSellObjectIsCanBuy() {
        if (curInputRowData != null) {
            // The path carries the saved token and then the item id. No progress dialog is shown
            // for this check.
            ApiBuilder builder = new ApiBuilder("api/SellObject/CheckSellObjCanReceive/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "") + "/" + curInputRowData.getId()).setaClass(CheckSellObjCanOperateModel.class);
            ApiClient.getInstance().doGet(builder, new CallBack<CheckSellObjCanOperateModel>() {
                @Override
                public void onSuccess(Call<okhttp3.ResponseBody> call, CheckSellObjCanOperateModel model) {
                    // A reply with isOk other than 1 changes nothing, so the button keeps the
                    // visibility set by the layout.
                    if (model.getIsOk() == 1) {
                        //可确认收货时显示确认按钮
                        if (1 == model.getIsCanOperate()) {
                            btnConfireReceiveGoods.setVisibility(View.VISIBLE);
                        } else {
                            showToast202411(SellObjectReceiveActivity.this, "该商品不可确认收货");
                        }
                    }
                }

                @Override
                public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                    // Only a message is shown on failure; the button's visibility is left
                    // unchanged.
                    showToast202411(SellObjectReceiveActivity.this, "无法获取收货状态，请重新进入");
                }
            });
        }

    }
}
