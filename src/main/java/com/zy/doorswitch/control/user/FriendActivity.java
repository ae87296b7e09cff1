/*
 * Lets a user issue a visitor door QR code for a chosen time window and share it as an image.
 * onCreate fills both time fields with now and the end of today, and the two pickers can overwrite
 * them. The add button posts the window to the server and encodes the returned string into a
 * bitmap held in qrBitMap. Sharing writes that bitmap to share.jpg, resolves it to a MediaStore
 * content URI and hands it to a send chooser; if read permission is missing, the share is finished
 * in onRequestPermissionsResult once it is granted. onResume separately reports points from the
 * shared MainActivity.curGetPoint counter and then zeroes it.
 */
package com.zy.doorswitch.control.user;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 游客取钥匙
 */
public class FriendActivity extends BaseActivity {

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.img_qr)
    ImageView imgQr;
    @BindView(R.id.btn_share)
    Button btnShare;
    /**
     * Holds the bitmap from the last successful QR request and is replaced on each new one. It
     * stays null until then, and the share branch does nothing while it is null.
     */
    Bitmap qrBitMap;
    /**
     * Parts of the moment setDatetime ran. month keeps Calendar's zero-based value, so formatting
     * adds one.
     */
    private int year, month, day, hour, mins;
    private Calendar cal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("访客开门");
        // Clearing the shared counter here means onResume, which runs right after onCreate, shows
        // no points dialog for points counted before this screen opened. Only points added while
        // the user is away from this screen are reported.
        MainActivity.curGetPoint = 0;
        // Prefills both fields, so the add button's empty check passes even if the user never
        // opens a picker.
        setDatetime();

    }




    /**
     * Single handler for five views; the binder routes each click here, and the view id picks the
     * branch.
     */
    @OnClick({R.id.btn_add, R.id.btn_share, R.id.rl_start, R.id.rl_end, R.id.btn_longOpen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_longOpen:
                Intent cashIntent = new Intent(FriendActivity.this, FriLongOpenDoorActivity.class);
                // Opens the long-open screen for a result, under request code 2000.
                startActivityForResult(cashIntent, 2000);
                break;
            case R.id.rl_start:
                DateTimePicker picker = new DateTimePicker(this, 3);
                Calendar now = Calendar.getInstance();
                // Calendar months run from 0 while the picker takes them from 1, hence the +1. The
                // earliest selectable day is today.
                picker.setDateRangeStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH)+1, now.get(Calendar.DAY_OF_MONTH));
                Calendar last = Calendar.getInstance();
                // A fixed calendar date caps the selectable range. Once today is past it, before()
                // is true and last becomes now, so only today can be chosen.
                last.set(2025, 10, 11);
                if (last.before(now)) {
                    last = now;
                }
                picker.setDateRangeEnd(last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1, last.get(Calendar.DAY_OF_MONTH));
                // Any minute of the day may be picked as the start.
                picker.setTimeRangeStart(0, 0);
                picker.setTimeRangeEnd(23, 59);
                picker.setTopLineColor(0x99FF0000);
                picker.setLabelTextColor(0xFFFF0000);
                picker.setDividerColor(0xFFFF0000);

                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // Joins the picker's strings into year-month-day hour:minute:00 text,
                        // which the add branch later posts unchanged as StartTime.
                        String curStrTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00";
                        tvStart.setText(curStrTime);
                    }

                });
                picker.show();
                break;
            case R.id.rl_end:
                // Same setup as the start picker, with its own Calendar instances and the same
                // fixed cap.
                DateTimePicker endPicker = new DateTimePicker(this, 3);
                Calendar nowEnd = Calendar.getInstance();
                endPicker.setDateRangeStart(nowEnd.get(Calendar.YEAR), nowEnd.get(Calendar.MONTH)+1, nowEnd.get(Calendar.DAY_OF_MONTH));
                Calendar lastEnd = Calendar.getInstance();
                lastEnd.set(2025, 10, 11);
                if (lastEnd.before(nowEnd)) {
                    lastEnd = nowEnd;
                }
                endPicker.setDateRangeEnd(lastEnd.get(Calendar.YEAR), lastEnd.get(Calendar.MONTH) + 1, lastEnd.get(Calendar.DAY_OF_MONTH));
                // Unlike the start picker, end hours begin at 11:00. The prefilled 23:59:59 end
                // still lies inside this range.
                endPicker.setTimeRangeStart(11, 0);
                endPicker.setTimeRangeEnd(23, 59);
                endPicker.setTopLineColor(0x99FF0000);
                endPicker.setLabelTextColor(0xFFFF0000);
                endPicker.setDividerColor(0xFFFF0000);

                endPicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // Same text format as the start picker, written to tvEnd instead.
                        String curStrTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00";
                        tvEnd.setText(curStrTime);
                    }

                });
                endPicker.show();
                break;
            case R.id.btn_add:
                // TextUtils.isEmpty is true for null or zero-length text, and the request needs
                // both times.
                if(TextUtils.isEmpty(tvStart.getText()) || TextUtils.isEmpty(tvEnd.getText())){
                    showToast202411(this, "请先选择开始时间时间和结束时间");
                    return;
                }

                // The progress dialog opened here is closed in both callbacks.
                showDialog();

                // token and zid are inherited fields, since this class does not declare them. Both
                // times go up exactly as shown in the text views, and CanUseCount is sent as the
                // string 0.
                ApiBuilder builder = new ApiBuilder("api/User/CreateQrcode")
                        .Params("token", token)
                        .Params("zid", zid)
                        .Params("StartTime", tvStart.getText().toString())
                        .Params("EndTime", tvEnd.getText().toString())
                        .Params("CanUseCount", "0")
                        .setaClass(BaseModel.class);

                ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel model) {
                        disMissDialog();

                        if (model.getIsOk() == 1) {
                            // The returned Qrcode string becomes the QR payload. createQRImage
                            // yields null if encoding fails, and sharing then does nothing because
                            // it checks qrBitMap.
                            qrBitMap = createQRImage(model.getQrcode());
                            imgQr.setImageBitmap(qrBitMap);
                            imgQr.setVisibility(View.VISIBLE);
                            btnShare.setVisibility(View.VISIBLE);
                        } else {
                            showToast202411(FriendActivity.this, model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable err) {
                        // A failed call only closes the dialog and shows no message.
                        disMissDialog();
                    }
                });
                break;
            case R.id.btn_share:
                // Nothing happens until a code has been generated.
                if(qrBitMap!=null){

                    showDialog();

                    // Asks for write access under code 101 on API 23 and later. The call does not
                    // wait for the answer, and the answer to code 101 never starts a share.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        for (String str : permissions) {
                            if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                                //申请权限
                                this.requestPermissions(permissions, 101);
                            }
                        }

                    }

                    // Read access gates the share. If it is missing, the request under 1001 is
                    // answered asynchronously and the share continues in
                    // onRequestPermissionsResult; if it is granted, the file is written and shared
                    // at once.
                    int permission = ContextCompat.checkSelfPermission(FriendActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE);

                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // Have not permission
                        ActivityCompat.requestPermissions(
                                FriendActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                1001);
                    } else {
                        // Overwrites share.jpg with the current bitmap, then finds or registers
                        // the file in MediaStore, so the receiving app gets a content URI rather
                        // than a file path.
                        File file = bitMap2File(qrBitMap);
                        Uri imageUri = getImageContentUri(file);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        intent.setType("image/*");
                        startActivity(Intent.createChooser(intent, "分享二维码"));
                    }

                    // Runs right after the permission request or the chooser launch, so the dialog
                    // does not stay up while a permission prompt waits.
                    disMissDialog();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //判断是否获得
        if (MainActivity.curGetPoint > 0) {
            // For example, a counter of 3 puts 3 into the dialog title.
            String curMsg = "您已获得" + MainActivity.curGetPoint + "个极光豆";

            AlertDialog.Builder ad = new AlertDialog.Builder(this);
            ad.setTitle(curMsg);
            // Close only dismisses the dialog; the other button opens MyPointsActivity.
            ad.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setNegativeButton("极光豆查询", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent goIntent = new Intent(FriendActivity.this, MyPointsActivity.class);
                    startActivity(goIntent);
                }
            }).show();
            // Reset after show(), so the dialog appears once per award and not on every later
            // resume.
            MainActivity.curGetPoint = 0;
        }
    }

    // 权限申请后的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the read-permission request (1001) leads to a share. It asked for exactly one
        // permission, so the first result is the one that matters; an empty answer (a request
        // made while another is pending is cancelled at once) counts as not granted.
        if(requestCode==1001){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // 如果已授权，重新发送
                File file = bitMap2File(qrBitMap);
                // Same share steps as the click branch, using qrBitMap as it stands when the
                // answer arrives.
                Uri imageUri = getImageContentUri(file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                intent.setType("image/*");
                startActivity(Intent.createChooser(intent, "分享开门二维码"));
            }
            else
            {
                showToast202411(FriendActivity.this, "请打开手机读写存储设备权限");
            }
        }
        // Runs after every answered permission result except the answer to code 101 itself. On
        // API 23 and later it asks again while write permission is missing. Not after an empty
        // answer: that request is still pending, and asking again would be cancelled at once, and
        // so on without end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantResults.length > 0 && requestCode != 101) {
            String[] pers = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (String str : pers) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    this.requestPermissions(pers, 101);
                }
            }

        }
    }


    /**
     * Start becomes the current minute and end the last second of today. Parts are not zero-padded
     * and MONTH is zero-based, so month + 1 is printed, and at 9:05 the start text ends in 9:5:00.
     */
    private void setDatetime() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        mins = cal.get(Calendar.MINUTE);

        String startTime = (year) + "-" + (month + 1) + "-" + day + " " + hour + ":" + mins + ":00" ;
        String endTime = (year) + "-" + (month + 1) + "-" + day + " 23:59:59";

        tvStart.setText(startTime);
        tvEnd.setText(endTime);
    }


    /**
     * 根据内容生成二维码
     *
     * @param userId  二维码内容
     */
    public static Bitmap createQRImage(String userId) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            String content = userId;

            // Encodes the text as a 300 by 300 QR matrix, which BarcodeEncoder turns into a bitmap
            // of that size.
            BitMatrix bitMatrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, 300, 300);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        catch (IllegalArgumentException err){
            return null;
        }
        return bitmap;
    }


    private final static String SD_PATH = "/sdcard/yyb/pic/";
    private final static String IN_PATH = "/yyb/pic/";

    /**
     * 将bitmap转为File
     */
    public File bitMap2File(Bitmap bitmap) {
        // Uses the external storage root when it is mounted, otherwise the system data directory.
        String path = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            //判断sdecard是否存在
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                //sdcard根目录
                path = Environment.getExternalStorageDirectory() + File.separator;
            } else {
                path = "";
            }
        } else {
//如果sdecard不存在使用盒子内存
            path = Environment.getDataDirectory().getAbsolutePath() + File.separator;

        }

        // The file name is fixed, so each share replaces the previous image.
        File f = new File(path, "share.jpg");
        if(f.exists()){//ok,如果图片存在，删除
            f.delete();
        }
        try {
            try {
                FileOutputStream out = new FileOutputStream(f);
                try {
                    // JPEG at quality 100. The finally block closes the stream even if compress or
                    // flush throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            // 忽略其他异常
        }
        // Returned even when writing failed, so the file may not exist; getImageContentUri then
        // returns null for it.
        return f;

    }


    /**
     * Turns a file path into a MediaStore image URI. It reuses the row whose DATA column equals
     * the path, otherwise inserts a row for a file that exists, and otherwise returns null.
     */
    public Uri getImageContentUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath }, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The row id is appended as a path segment to the external images base URI, the same
            // table queried above.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // The insert records only the path. The caller gets the new row's URI, or null if the
            // provider refuses the insert.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }



}
