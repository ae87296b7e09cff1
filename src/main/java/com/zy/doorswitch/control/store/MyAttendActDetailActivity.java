/*
 * Shows one attended-activity record passed in under the intent extra "data" and turns its deliver
 * code into a 300x300 QR image on request. onCreate reads the extra before initPageData fills the
 * text views, and finishes with a toast when the extra is absent. The QR bitmap is built on the
 * first successful tap and kept in qrBitMap, so later taps reuse it.
 */
package com.zy.doorswitch.control.store;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.model.sell.GetMyAttendActivityModel;

public class MyAttendActDetailActivity extends BaseActivity {

    @BindView(R.id.tv2_billNo)
    TextView tvBillNo;
    @BindView(R.id.tv3_VerCode)
    TextView tvVerCode;
    @BindView(R.id.tv4_storeName)
    TextView tvStoreName;
    @BindView(R.id.tv5_activityName)
    TextView tvActivityName;
    @BindView(R.id.tv6_activityPrice)
    TextView tvActivityPrice;
    @BindView(R.id.tv7_billStatusName)
    TextView tvBillStatusName;
    @BindView(R.id.btn_showQrCode)
    Button btnShowQrCode;
    @BindView(R.id.img_qr)
    ImageView imgQr;

    /**
     * Set once in onCreate from the intent; initPageData and onClick both check it for null before
     * reading it.
     */
    GetMyAttendActivityModel.GetMyAttendActDetailModel inData = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attend_act_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("活动记录");
        // The cast needs the sender to put a GetMyAttendActDetailModel under "data", as the list
        // screen's item click does.
        inData = (GetMyAttendActivityModel.GetMyAttendActDetailModel)getIntent().getSerializableExtra("data");

        if(inData == null)
        {
            showToast202411(this,"无法获取参数，请重新进入");
            // finish() does not end onCreate, so the else branch is what keeps initPageData from
            // running without data.
            this.finish();
        }
        else
        {
            initPageData();
        }
    }

    private void initPageData() {
        if(inData != null)
        {
            tvBillNo.setText(inData.getBillNo());
            tvVerCode.setText(inData.getDeliverCode());
            tvStoreName.setText(inData.getsName());
            tvActivityName.setText(inData.getaName());
            // Concatenating with an empty string gives setText the price as text.
            tvActivityPrice.setText(""+inData.getActivityPrice());
            tvBillStatusName.setText(inData.getBillStateName());
            // Any bill status of 55 or more hides the QR button, and INVISIBLE keeps its layout
            // space; lower statuses leave the layout's visibility unchanged.
            if(inData.getBillStatus() >= 55)
            {
                btnShowQrCode.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Null until a tap produces a bitmap; createQRImage can return null, in which case the next
     * tap tries again.
     */
    Bitmap qrBitMap = null;

    @OnClick({ R.id.btn_showQrCode })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_showQrCode:
                if(inData != null && qrBitMap == null)
                {
                    qrBitMap = createQRImage(inData.getDeliverCode());
                    imgQr.setImageBitmap(qrBitMap);
                }
                break;

        }
    }

    /**
     * Encodes the text as a 300x300 QR matrix and renders it to a bitmap. It returns null when
     * ZXing throws IllegalArgumentException, or prints the stack trace and returns null on
     * WriterException.
     */
    public static Bitmap createQRImage(String url) {
        Bitmap bitmap = null;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, 300, 300);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }catch (IllegalArgumentException e){
            return null;
        }
        return bitmap;
    }
}
