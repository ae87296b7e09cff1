/*
 * Shows one single-order meal booking passed in the "data" intent extra and lets the user confirm
 * receipt or show a pickup QR code, depending on the order's item type. onCreate reads the extra,
 * closes the screen when it is missing or has item type 3, and otherwise fills the views through
 * initPageData. For type 2 orders below state 55 it also adds a toolbar action that asks for
 * confirmation and posts a cancel request. The bound button's onClick posts a confirm-receipt
 * request for type 1, or for types 2 and 3 renders the order's scan code into a QR bitmap that is
 * built once and kept in qrBitMap. Every request goes through ApiClient and reports failures by
 * toasting the server's message or a generic one.
 */
package com.zy.doorswitch.control.user;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.GetSellOrderBillsModel;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 订餐（单次）的订单详情界面
 */
public class MySellBillsDetailActivity extends BaseActivity {

    /**
     * Set once in onCreate; its item type and bill state decide the time label, the button text
     * and visibility, the background image and whether the cancel action appears.
     */
    GetSellOrderBillsModel.GetSellOrderBillsModelDetail curSellBillInfo;    //从上一个页面传过来的 订单信息

    @BindView(R.id.tv2_billNo)
    TextView tvBillNo;

    @BindView(R.id.tv3_VerCode)
    TextView tvVerCode;

    @BindView(R.id.tv4_left)
    TextView tvServerDataTitle;     //预计送达 或 打饭时间 的标题文本

    @BindView(R.id.tv4_ServerDate)
    TextView tvServerData;          //预计送达时间，或 打饭时间

    @BindView(R.id.tv5_GoodMarks)
    TextView tvGoodMarks;

    @BindView(R.id.tv51_BillState)
    TextView tvBillState;

    @BindView(R.id.btn_ConfireGetGoods)
    Button btnConfireGetGoods;  //itemType=1 时为 确认收货，itemType=2或3 时为 展示核销码

    @BindView(R.id.rl_start)
    RelativeLayout reLayoutTop;     //顶部背景图布局

    @BindView(R.id.img_start)
    ImageView imgStart;             //背景图片

    @BindView(R.id.img_qr)
    ImageView imgQr;                //二维码图片

    /**
     * Null until the first button press on a type 2 or 3 order; once set, later presses reuse it
     * instead of encoding again.
     */
    Bitmap qrBitMap;         //二维码图片

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sell_bills_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("预定信息");

        if(this.px2dp(this,getScreenHeight(this))<730)  //屏幕高度低于该值时不显示顶部布局
        {
            reLayoutTop.setVisibility(View.GONE);   //背景图片也不显示了，直接显示详细信息
        }

        // getSerializableExtra returns null when the extra is absent, which the next branch
        // handles; an extra of another class would make this cast throw ClassCastException.
        curSellBillInfo  = (GetSellOrderBillsModel.GetSellOrderBillsModelDetail)getIntent().getSerializableExtra("data");

        if(curSellBillInfo==null){
            showToast202411(this,"无法获取参数，请重新进入");
            this.finish();
            return;
        }
        else if(3 == curSellBillInfo.getItemType()){
            showToast202411(this,"该页面仅适用于订餐(单次)订单");
            this.finish();
        }
        else{
            initPageData();
        }

        // The cancel action uses the same limit of 55 at which initPageData hides the show-code
        // button. Example: a type 2 order at state 54 gets "取消预定"; at state 55 it gets neither the
        // action nor the button.
        if(2==curSellBillInfo.getItemType()
            && curSellBillInfo.getBillState()<55) {

            getSubTitle().setText("取消预定");
            getSubTitle().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The neutral button has an empty handler, so it only dismisses the dialog;
                    // the negative button carries the actual confirmation.
                    new AlertDialog.Builder(MySellBillsDetailActivity.this)
                            .setTitle("取消预定提醒")
                            .setMessage("是否确认取消订单:\r"+curSellBillInfo.getGoodName())
                            .setNeutralButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {


                                }
                            })
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Paired with disMissDialog, which both callbacks call, so the
                                    // progress dialog closes whether the request succeeds or
                                    // fails.
                                    showDialog();
                                    // Sends the inherited token and the bill number; the reply is
                                    // parsed into BaseModel, where isOk equal to 1 means the
                                    // cancel was accepted.
                                    ApiBuilder builder = new ApiBuilder("api/SellOrder/CancelServered")
                                            .Params("token",token)
                                            .Params("soBillNo",curSellBillInfo.getBillNo())
                                            .setaClass(BaseModel.class);

                                    ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
                                        @Override
                                        public void onSuccess(Call<ResponseBody> call, BaseModel response) {

                                            disMissDialog();
                                            if(response.getIsOk()==1){
                                                // Hides the button behind the success dialog;
                                                // pressing its "确认" then closes this screen.
                                                btnConfireGetGoods.setVisibility(View.INVISIBLE);
                                                new AlertDialog.Builder(MySellBillsDetailActivity.this)
                                                        .setTitle("取消成功提醒")
                                                        .setMessage("您已成功取消订单"+curSellBillInfo.getBillNo())
                                                        .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {

                                                                finish();
                                                            }
                                                        }).show();
                                            }
                                            else{
                                                // Prefers the server's error text; an empty one
                                                // falls back to the generic message.
                                                if(response.getErrMsg().length()>0)
                                                    showToast202411(MySellBillsDetailActivity.this,response.getErrMsg());
                                                else
                                                    showToast202411(MySellBillsDetailActivity.this,"发生错误，请联系厂商");
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                                            disMissDialog();
                                            showToast202411(MySellBillsDetailActivity.this,"发生错误，请联系厂商");
                                        }
                                    });
                                }
                            })
                            .show();




                }
            });
        }
    }

    /**
     * Called only from onCreate after the null and type 3 checks, so it fills the views for type 1
     * and any other type except 3.
     */
    private void initPageData(){

        if(curSellBillInfo!=null){
            tvBillNo.setText(curSellBillInfo.getBillNo());
            tvVerCode.setText(curSellBillInfo.getDeliveryCode());

            // Type 1 labels the time as expected delivery; every other type labels the same time
            // string as meal pickup time.
            if(1 == curSellBillInfo.getItemType()){
                tvServerDataTitle.setText("预计送达：");
                tvServerData.setText(curSellBillInfo.getExpetServiceTimeStr());
            }
            else{
                tvServerDataTitle.setText("打饭时间：");
                tvServerData.setText(curSellBillInfo.getExpetServiceTimeStr());
            }

            tvGoodMarks.setText(curSellBillInfo.getGoodDes());
            tvBillState.setText(curSellBillInfo.getOrderAdd());

            // Type 1 buttons confirm receipt and are hidden from state 52 up; types 2 and 3 show
            // the code and are hidden from 55 up. Example: at state 52 a type 1 order has no
            // button, while a type 2 order still shows it.
            if(1 == curSellBillInfo.getItemType()){
                btnConfireGetGoods.setText("确认收货");

                if(curSellBillInfo.getBillState()>=52){  //订单状态达到52后不再显示按钮
                    btnConfireGetGoods.setVisibility(View.INVISIBLE);
                }
            }
            if(2 == curSellBillInfo.getItemType()
                    ||3 == curSellBillInfo.getItemType()){
                btnConfireGetGoods.setText("展示核销码");

                if(curSellBillInfo.getBillState()>=55){  //订单状态达到55后不再显示按钮
                    btnConfireGetGoods.setVisibility(View.INVISIBLE);
                }
            }

            // A non-empty background path is loaded through loadImageFromNetwork. Because this
            // runs on the main thread, runOnUiThread executes the load at once rather than later.
            // Without a path, type 1 gets one bundled image and every other type gets another.
            if(!TextUtils.isEmpty(curSellBillInfo.getBgShowPath())){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        imgStart.setImageDrawable(loadImageFromNetwork(curSellBillInfo.getBgShowPath()));
                    }
                });

            }else{
                if(1 == curSellBillInfo.getItemType()){
                    imgStart.setImageResource(R.mipmap.jjlg_def_bg);
                }else{
                    imgStart.setImageResource(R.mipmap.jjlg_meal_order_bg);  //其它
                }
            }
        }
    }

    /**
     * Handles the single bound button; what a press does depends on the order's item type.
     */
    @OnClick(R.id.btn_ConfireGetGoods)
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.btn_ConfireGetGoods: {

                if(curSellBillInfo!=null){

                    if(1 == curSellBillInfo.getItemType()){
                        // Posts the bill number together with the delivery code. No progress
                        // dialog is shown, and on success the screen closes and the toast asks the
                        // user to refresh the previous page.
                        ApiBuilder builder = new ApiBuilder("api/SellOrder/ComfireServered")
                                .Params("token",token)
                                .Params("soBillNo",""+curSellBillInfo.getBillNo())
                                .Params("soDelCode",curSellBillInfo.getDeliveryCode())
                                .setaClass(BaseModel.class);

                        ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
                            @Override
                            public void onSuccess(Call<ResponseBody> call, BaseModel response) {

                                if(response.getIsOk()==1){
                                    showToast202411(MySellBillsDetailActivity.this,"你已确认收货，请刷新原页面");
                                    MySellBillsDetailActivity.this.finish();
                                }
                                else{
                                    if(response.getErrMsg().length()>0)
                                        showToast202411(MySellBillsDetailActivity.this,response.getErrMsg());
                                    else
                                        showToast202411(MySellBillsDetailActivity.this,"发生错误，请联系厂商");
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {

                                showToast202411(MySellBillsDetailActivity.this,"发生错误，请联系厂商");
                            }
                        });
                    }
                    if(2 == curSellBillInfo.getItemType()
                    ||3 == curSellBillInfo.getItemType()){
                        // Encodes only on the first press. If createQRImage returns null, qrBitMap
                        // stays null and the next press tries again.
                        if(qrBitMap==null){
                            qrBitMap = createQRImage(curSellBillInfo.getScanQRCode());
                            imgQr.setImageBitmap(qrBitMap);
                        }
                    }
                }

                break;
            }
        }
    }

    /**
     * Encodes the text with ZXing into a 300 by 300 QR matrix, then BarcodeEncoder turns it into a
     * Bitmap. Returns null if encoding throws WriterException (after printing its trace) or
     * IllegalArgumentException.
     */
    public static Bitmap createQRImage(String url) {

        Bitmap bitmap = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, 300, 300);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e){

            return null;
        }
        return bitmap;
    }
}
