/*
 * Shows a meal-ticket order (item type 3) passed in the "data" extra, with its bill number,
 * delivery code, description and total, used and remaining use counts. onCreate rejects a missing
 * extra or any other type and fills the views through InitPage. For states 54 or 56 it adds a
 * toolbar cancel action that posts the same cancel request as the single-order screen; in any
 * other state it hides the show-code button. One button opens
 * MySellBillsMealTicketUsedDetailActivity with the same order, and the other renders the order's
 * scan code into a QR bitmap that is built once and cached.
 */
package com.zy.doorswitch.control.user;

import android.content.DialogInterface;
import android.content.Intent;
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
 * 订餐套票的订单详情界面
 */
public class MySellBillsDetailForTicketActivity extends BaseActivity {

    /**
     * Set once in onCreate and forwarded under the same "data" key to the usage-detail screen.
     */
    GetSellOrderBillsModel.GetSellOrderBillsModelDetail curSellBillInfo;    //从上一个页面传过来的 订单信息

    @BindView(R.id.tv2_billNo)
    TextView tvBillNo;                  //订单编号

    @BindView(R.id.tv3_VerCode)
    TextView tvVerCode;                 //核销码

    @BindView(R.id.tv4_TotalCount)
    TextView tv4TotalCount;             //总次数

    @BindView(R.id.tv4_left)
    TextView tvTotalCountleft;          //tv4TotalCount 字段的标题

    @BindView(R.id.tv5_GoodMarks)
    TextView tv5GoodMarks;              //商品描述

    @BindView(R.id.tv51_TotalUse)
    TextView tv51TotalUse;              //总共消费次数

    @BindView(R.id.tv7_right)
    TextView tv7TotalLeftCount;         //总剩余次数 = 总次数-总消费次数

    @BindView(R.id.btn_ShowUseDetails)
    Button btnShowUseDetails;           //显示使用明细的按钮

    @BindView(R.id.btn_ShoQrCode)
    Button btnShowQrCode;               //展示核销码按钮

    @BindView(R.id.rl_start)
    RelativeLayout reLayoutTop;         //顶部背景图布局

    @BindView(R.id.img_start)
    ImageView imgStart;                 //背景图片

    @BindView(R.id.img_qr)
    ImageView imgQr;                    //二维码图片

    /**
     * Null until the first show-code press; once set, later presses reuse it.
     */
    Bitmap qrBitMap;                    //二维码图片

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sell_bills_detail_for_ticket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("订餐套票信息");

        if(this.px2dp(this,getScreenHeight(this))<730)  //屏幕高度低于该值时不显示顶部布局
        {
            reLayoutTop.setVisibility(View.GONE);   //背景图片也不显示了，直接显示详细信息
        }
        // getSerializableExtra returns null when the extra is absent, which the next branch
        // handles.
        curSellBillInfo  = (GetSellOrderBillsModel.GetSellOrderBillsModelDetail)getIntent().getSerializableExtra("data");

        if(curSellBillInfo==null){
            showToast202411(this,"无法获取参数，请重新进入");
            this.finish();
            return;
        }
        else if(3 != curSellBillInfo.getItemType()) {
            showToast202411(this,"该页面仅适用于订餐(套票)订单");
            this.finish();
        }
        else{

            InitPage();
        }

        if(3 == curSellBillInfo.getItemType()){

            // Only states 54 and 56 allow cancelling. Every other state also hides the show-code
            // button, so for example a state 55 order shows neither action.
            if(curSellBillInfo.getBillState()==54 || curSellBillInfo.getBillState()==56){
                getSubTitle().setText("取消预定");
                getSubTitle().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The message says only unused uses are cancelled; the request itself
                        // carries only the token and the bill number.
                        new AlertDialog.Builder(MySellBillsDetailForTicketActivity.this)
                                .setTitle("取消预定提醒")
                                .setMessage("是否确认取消订单:\r"+curSellBillInfo.getGoodName()+"\r仅取消未使用的次数")
                                .setNeutralButton("取消", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {


                                    }
                                })
                                .setNegativeButton("确认", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Paired with disMissDialog in both callbacks, so the
                                        // progress dialog closes on success and on failure.
                                        showDialog();
                                        ApiBuilder builder = new ApiBuilder("api/SellOrder/CancelServered")
                                                .Params("token",token)
                                                .Params("soBillNo",curSellBillInfo.getBillNo())
                                                .setaClass(BaseModel.class);

                                        ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
                                            @Override
                                            public void onSuccess(Call<ResponseBody> call, BaseModel response) {

                                                disMissDialog();
                                                if(response.getIsOk()==1){
                                                    // Hides the show-code button behind the success
                                                    // dialog; its "确认" then closes the screen.
                                                    btnShowQrCode.setVisibility(View.INVISIBLE);
                                                    new AlertDialog.Builder(MySellBillsDetailForTicketActivity.this)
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
                                                        showToast202411(MySellBillsDetailForTicketActivity.this,response.getErrMsg());
                                                    else
                                                        showToast202411(MySellBillsDetailForTicketActivity.this,"发生错误，请联系厂商");
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                disMissDialog();
                                                showToast202411(MySellBillsDetailForTicketActivity.this,"发生错误，请联系厂商");
                                            }
                                        });
                                    }
                                })
                                .show();
                    }
                });
            }
            else {
                // Outside states 54 and 56 no code can be shown, even though the usage-detail
                // button stays available.
                btnShowQrCode.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Fills the counts and texts. The remaining count is total minus used, so 10 total and 3 used
     * shows 7.
     */
    private void InitPage(){

        if(curSellBillInfo!=null){
            tvBillNo.setText(curSellBillInfo.getBillNo());
            tvVerCode.setText(curSellBillInfo.getDeliveryCode());

            // Prefixing "" turns the count into a String; passing an int to setText would make it
            // look the value up as a resource id.
            tv4TotalCount.setText(""+curSellBillInfo.getTotalCanUseCount());

            tv5GoodMarks.setText(curSellBillInfo.getGoodDes());

            tv51TotalUse.setText(""+curSellBillInfo.getTotalUsedCount());

            tv7TotalLeftCount.setText(""+(curSellBillInfo.getTotalCanUseCount()-curSellBillInfo.getTotalUsedCount()));

            // The visibility set by the screen-height check in onCreate, which runs before
            // InitPage, decides whether the image is loaded. There is no bundled fallback here, so
            // without a path the layout's own image stays.
            if (!TextUtils.isEmpty(curSellBillInfo.getBgShowPath())
                && curSellBillInfo.getBgShowPath().length() > 0) {

                if (reLayoutTop.getVisibility() != View.GONE) {
                    //顶部布局可显示的话才加载背景图
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            imgStart.setImageDrawable(loadImageFromNetwork(curSellBillInfo.getBgShowPath()));
                        }
                    });
                }
            }
        }
    }

    /**
     * Both buttons share this handler, and the view id chooses the action.
     */
    @OnClick({R.id.btn_ShowUseDetails,R.id.btn_ShoQrCode})
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.btn_ShowUseDetails: {

                if(curSellBillInfo!=null){

                    // Hands the whole order to the usage-detail screen under the same "data" key
                    // this screen read.
                    Intent intent = new Intent(this,MySellBillsMealTicketUsedDetailActivity.class);
                    intent.putExtra("data",curSellBillInfo);
                    startActivity(intent);
                }
                break;
            }
            case R.id.btn_ShoQrCode: {  //展示二维码

                if(curSellBillInfo!=null){

                    // onCreate already limits this screen to type 3, so this check passes for any
                    // order that stays open.
                    if(2 == curSellBillInfo.getItemType()
                        ||3 == curSellBillInfo.getItemType()){

                        // Encodes only on the first press. If createQRImage returns null, the next
                        // press tries again.
                        if(qrBitMap==null){
                            qrBitMap = createQRImage(curSellBillInfo.getScanQRCode());
                            imgQr.setImageBitmap(qrBitMap);
                        }
                    }
                }
            }
        }
    }

    /**
     * Encodes the text into a 300 by 300 QR Bitmap through ZXing and BarcodeEncoder. Returns null
     * if WriterException (after printing its trace) or IllegalArgumentException is thrown.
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
