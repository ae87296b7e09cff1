/*
 * Shows one sale item passed in the starting intent and lets the user reserve it. onCreate reads
 * the serialized item under the "data" extra, fills the text fields, loads a detail page into the
 * web view and a map image, then asks the server whether the item can be ordered. That check shows
 * the confirm button only when both isOk and isCanOperate are 1. Clicking the button posts the
 * item id with the token to the confirm-buy endpoint and closes the screen when the reply's isOk
 * is 1. Both requests report back through CallBack objects on ApiClient.
 */
package com.zy.doorswitch.control.sell;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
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

public class SellObjectShowAcitivy extends BaseActivity {
    @BindView(R.id.img_Map)
    ImageView imgMap;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    @BindView(R.id.tv_publicerAndTitle)
    TextView tvPublicerAndTitle;
    @BindView(R.id.tv_pubTime)
    TextView tvPublicTime;
    @BindView(R.id.tv_deliverMode)
    TextView tvDeliverMode;
    @BindView(R.id.webviewOtherInfo)
    WebView wvObjInfo;
    @BindView(R.id.btn_ConfireGetGoods)
    Button btnConfireGetGoods;
    /**
     * The item on display. The text fields, the page URL and both requests are all built from it.
     */
    GetSellObjs.GetSellObjsDetail curInputRowData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getToolbarTitle().setText("商品展示");
        // The cast throws ClassCastException if the extra holds another serializable type.
        curInputRowData=(GetSellObjs.GetSellObjsDetail)getIntent().getSerializableExtra("data");
        // Without the item nothing can be shown or ordered, so the screen shows a toast and
        // closes.
        if(curInputRowData==null){
            showToast202411(this,"无法获取参数，请重新进入");
            finish();
        }else {
            WritePageData();
            // The check runs after the page is filled, so the details are visible while the
            // request is in flight.
            LoadSellObjectIsCanBuy();
        }
    }

    private void WritePageData(){
        if(curInputRowData!=null){
            tvTitle.setText("宝贝:"+curInputRowData.getObjTitle());
            // The yuan sign is appended after the price's default String.valueOf text.
            tvPrice.setText(String.valueOf(curInputRowData.getSellPrice())+"元");
            tvPublicerAndTitle.setText("发布者:"+curInputRowData.getPubNickName());
            tvPublicTime.setText("发布时间:"+curInputRowData.getPubTime());
            tvDeliverMode.setText("送货方式:"+curInputRowData.getDeliverModeName());
            //加载详情内容的图片展示
            wvObjInfo.getSettings().setJavaScriptEnabled(true);//设置使用够执行JS脚本
            wvObjInfo.getSettings().setBuiltInZoomControls(true);//设置使支持缩放
            wvObjInfo.getSettings().setDisplayZoomControls(false);
            wvObjInfo.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            wvObjInfo.setWebChromeClient(new WebChromeClient());
            wvObjInfo.setWebViewClient(new WebViewClient());
            wvObjInfo.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
            // Lets the detail page load its images over the network.
            wvObjInfo.getSettings().setBlockNetworkImage(false);
            wvObjInfo.getSettings().setJavaScriptEnabled(true);
            wvObjInfo.getSettings().setSupportZoom(true);
            wvObjInfo.getSettings().setBuiltInZoomControls(true);
            // A wide viewport with overview mode starts the page zoomed out to fit the screen
            // width, and SINGLE_COLUMN keeps text in one column.
            wvObjInfo.getSettings().setUseWideViewPort(true);
            wvObjInfo.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            wvObjInfo.getSettings().setLoadWithOverviewMode(true);
            // setMixedContentMode exists only from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 21) {
                wvObjInfo.getSettings().setMixedContentMode(wvObjInfo.getSettings().MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // A null or empty ShowUrl falls back to a fixed page address.
            String urlStr0= TextUtils.isEmpty(curInputRowData.getShowUrl())?"http://www.sellserver.example:8897/SOPicShow.aspx":curInputRowData.getShowUrl();
            // The query is started with "?", so ShowUrl must not already carry one. For example,
            // id 7 gives ...?soid=7&token=<token>.
            urlStr0+="?soid="+curInputRowData.getId()+"&token="+token;
            wvObjInfo.loadUrl(urlStr0);
            // The map is loaded only when a map URL is present, so imgMap keeps its layout image
            // otherwise.
            if (!TextUtils.isEmpty(curInputRowData.getMapUrl()))
                Glide.with(this).load(curInputRowData.getMapUrl()).into(imgMap);
        }
    }
    /**
     * Wired to the button by the binding class, which calls this through its debouncing listener.
     */
    @OnClick({R.id.btn_ConfireGetGoods})
    public void onClick(View view){
        if(view.getId()==R.id.btn_ConfireGetGoods){
            if(curInputRowData==null){
                showToast202411(this,"无法获取预定商品信息");
                finish();
            }
            // The dialog opened here is closed in both callbacks.
            showDialog();
            ApiBuilder builder=new ApiBuilder("/api/SellObject/ComfireBuySellObj")
                    .Params("token",token+"")
                    .Params("soid",""+curInputRowData.getId())//货品id
                    .setaClass(ComfireSellObj.class);
            ApiClient.getInstance().postRequest(builder, new CallBack<ComfireSellObj>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, ComfireSellObj response) {
                    disMissDialog();
                    // Only isOk equal to 1 shows the success toast and closes the screen. Any
                    // other value leaves the screen open with no message.
                    if(response.getIsOk()==1){
                        showToast202411(SellObjectShowAcitivy.this,"预定成功");
                        finish();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    disMissDialog();
                    showToast202411(SellObjectShowAcitivy.this,"预定失败，请重新预定");
                }
            });
        }
    }
    @Override
    protected int getLayoutId() {
        // The layout returned here must contain every id the binding class requires, or binding
        // throws.
        return R.layout.activity_sell_object_show_acitivy;
    }
    private void LoadSellObjectIsCanBuy(){
        if(curInputRowData!=null){
            // The token and item id go into the path rather than parameters, so token abc and id 7
            // give api/SellObject/CheckSellObjCanOrder/abc/7. The token is read from preferences
            // under Const.kTOKEN, with an empty default.
            ApiBuilder builder=new ApiBuilder("api/SellObject/CheckSellObjCanOrder/" +
                    (PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN,""))+"/"+curInputRowData.getId())
                    .setaClass(CheckSellObjCanOperateModel.class);
            ApiClient.getInstance().doGet(builder, new CallBack<CheckSellObjCanOperateModel>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, CheckSellObjCanOperateModel response) {
                    // If isOk is not 1, nothing happens and the button keeps the visibility the
                    // layout gives it.
                    if(response.getIsOk()==1){
                        if(1==response.getIsCanOperate())
                            btnConfireGetGoods.setVisibility(View.VISIBLE);
                        else
                            showToast202411(SellObjectShowAcitivy.this,"该商品不可预定");
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A failed check only shows a toast, and the screen stays open.
                    showToast202411(SellObjectShowAcitivy.this,"无法获取商品预定状态，请重新进入");
                }
            });
        }
    }
}
