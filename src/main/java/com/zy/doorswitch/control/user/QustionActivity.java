/*
 * Lets a user file a repair or incident report, either for one of their own rooms or for a public
 * area of the residential zone, with up to four pictures attached. Two buttons switch the mode.
 * The submit button checks the form and posts one SubmitFeedback request, with feedbackType 1 for
 * a room and 2 for a public area. The room, the public area and the pictures come back from other
 * screens and the picture selector through onActivityResult, and are kept in fields until
 * submission. If the server accepts the report and pictures were picked, startUploadFile sends
 * them one at a time using the returned feedback id, and the screen closes when all are sent or
 * one fails.
 */
package com.zy.doorswitch.control.user;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.select.SelectZonePublicAreaActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.AllLoopModel;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.MyHouseModel;
import com.zy.doorswitch.network.model.select.ZonePublicAreaList;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.GlideEngine;
import com.zy.doorswitch.until.PreferenceUtils;
import com.zy.doorswitch.until.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QustionActivity extends BaseActivity {


    @BindView(R.id.et_date)
    TextView etDate;

    @BindView(R.id.et_com)
    TextView etCom;

    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Set only from the REQUESTCOM result and stays null until a room is picked; room-mode
     * submission is refused while it is null.
     */
    MyHouseModel.MyRoomsBean comBean;   //居住位置的bean对象

    /**
     * Filled by the date picker callback and only checked for emptiness in room mode; the request
     * sends etDate's text instead, which the callback sets to the same string.
     */
    String dateStr;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_forRoom)
    Button btnForRoom;
    @BindView(R.id.btn_forPublicArea)
    Button btnForPublicArea;
    @BindView(R.id.rl_chooseRoomLine)
    RelativeLayout rlChooseRoomLine;
    @BindView(R.id.rl_choosePublicAreaLine)
    RelativeLayout rlChoosePublicAreaLine;
    @BindView(R.id.tv_zone)
    TextView tvZone;
    @BindView(R.id.et_publicArea)
    EditText etPublicArea;
    /**
     * 1 means room mode and 0 means public-area mode; submission compares against 1, so any other
     * value is treated as public area.
     */
    int isChooseReportRepairForRoom = 1; //是否在选择报事报修模式是房间模式
    /**
     * Null until an area is picked from the list screen; even when set, it is sent as a system
     * area only if etPublicArea still holds its exact name.
     */
    ZonePublicAreaList.ZonePublicAreaDetail comZonePublicArea;//公共区域的bean对象


    @BindView(R.id.img1)
    ImageView img1;

    @BindView(R.id.img2)
    ImageView img2;

    @BindView(R.id.img3)
    ImageView img3;

    @BindView(R.id.img4)
    ImageView img4;

    /**
     * Pictures returned by the selector. Null until the first pick, passed back to the selector as
     * the preselection, and consumed from the front during upload.
     */
    List<LocalMedia> selectList;
    /**
     * Total picture count taken at submission for the progress toast, because selectList shrinks
     * as each upload succeeds.
     */
    int selectListCount = 0;
    /**
     * 1-based number of the picture being uploaded; reset to 0 before the first startUploadFile
     * call, which increments it before sending.
     */
    int curUpSelectedIndex = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qustion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("报事报修");
        getSubTitle().setText("我的报事报修");

        getSubTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(QustionActivity.this,MyQuestionActivity.class));
            }
        });

        // Room mode is the default, so the public-area row starts hidden; the phone field is
        // prefilled with the value stored under kUSERNAME.
        isChooseReportRepairForRoom = 1;
        rlChoosePublicAreaLine.setVisibility(View.GONE);

        etPhone.setText(PreferenceUtils.getPrefString(this, Const.kUSERNAME,""));
    }


    @OnClick({R.id.rl_date, R.id.rl_com,R.id.rl_publicAreaChoose, R.id.btn_add,R.id.btn_forRoom,R.id.btn_forPublicArea})
    public void onClick(View v) {
        switch (v.getId()) {
            // The picked area returns through onActivityResult under Select_Zone_Public_Area.
            case R.id.rl_publicAreaChoose:
                //选择公共区域
            Intent toSelectZonePublicAreaIntent = new Intent(this,SelectZonePublicAreaActivity.class);
            startActivityForResult(toSelectZonePublicAreaIntent,CommonData.Select_Zone_Public_Area);
                break;
            // Switches to room mode: shows the room row, makes this button blue with white text
            // and greys the other. The zone label goes back to the chosen room's zone name, or to
            // a prompt if no room is chosen.
            case R.id.btn_forRoom:
                isChooseReportRepairForRoom = 1;
                rlChooseRoomLine.setVisibility(View.VISIBLE);
                rlChoosePublicAreaLine.setVisibility(View.GONE);

                Drawable blueDrawable = getResources().getDrawable(R.drawable.blue_bg);
                btnForRoom.setBackground(blueDrawable);
                btnForRoom.setTextColor(Color.rgb(255, 255, 255));

                Drawable greyDrawable = getResources().getDrawable(R.drawable.grey_bg);
                btnForPublicArea.setBackground(greyDrawable);
                btnForPublicArea.setTextColor(Color.rgb(0, 0, 0));

                if (comBean != null) {
                    tvZone.setText(comBean.getZname() + "");
                } else {
                    tvZone.setText("请先选择房屋信息");
                }

                break;
            // Mirror of the room case. Here the zone label comes from the zone name stored under
            // kNAME, the same zone whose stored kZID is sent on submit.
            case R.id.btn_forPublicArea:
                isChooseReportRepairForRoom = 0;
                rlChooseRoomLine.setVisibility(View.GONE);
                rlChoosePublicAreaLine.setVisibility(View.VISIBLE);

                Drawable greyDrawable2 = getResources().getDrawable(R.drawable.grey_bg);
                btnForRoom.setBackground(greyDrawable2);
                btnForRoom.setTextColor(Color.rgb(0, 0, 0));

                Drawable blueDrawable2 = getResources().getDrawable(R.drawable.blue_bg);
                btnForPublicArea.setBackground(blueDrawable2);
                btnForPublicArea.setTextColor(Color.rgb(255, 255, 255));

                String zoneName = PreferenceUtils.getPrefString(getApplicationContext(), Const.kNAME,"");
                tvZone.setText(zoneName);

                break;
            // The range starts today. Calendar months are zero-based while the picker takes
            // 1-based months, hence the +1.
            case R.id.rl_date:
                DateTimePicker picker = new DateTimePicker(this, 3);
                final Calendar c = Calendar.getInstance();
                picker.setDateRangeStart(c.get(Calendar.YEAR),c.get(Calendar.MONTH)+1,  c.get(Calendar.DAY_OF_MONTH));

                // Fixed end date, moved to today if it has already passed so the range never ends
                // before it starts.
                Calendar end = Calendar.getInstance();
                end.set(2025, 10, 11);
                if (end.before(c)) {
                    end = c;
                }
                picker.setDateRangeEnd(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH));
                // Selectable times are limited to 9:00 through 20:30.
                picker.setTimeRangeStart(9, 0);
                picker.setTimeRangeEnd(20, 30);
                picker.setTopLineColor(0x99FF0000);

                picker.setLabelTextColor(0xFFFF0000);
                picker.setDividerColor(0xFFFF0000);


                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // Adds fixed seconds, so picking hour "14" and minute "05" ends the text
                        // with "14:05:00"; the same text is shown and later sent as exceptTime.
                        dateStr = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00";
                        etDate.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
                    }
                });
                picker.show();
                break;

            case R.id.rl_com:
                // Opens the house list with type REQUESTCOM and the current project code and name;
                // the chosen room returns through onActivityResult under that same code.
                Intent it2 = new Intent(this, MyHouseActivity.class);
                it2.putExtra("type", CommonData.REQUESTCOM);
                AllLoopModel loopModel = new AllLoopModel();
                loopModel.setProCode(proCode);
                loopModel.setProName(proName);
                it2.putExtra("data", loopModel);
                startActivityForResult(it2, CommonData.REQUESTCOM);
                break;

            // Checks run in order and stop at the first failure with a toast. The phone needs at
            // least 11 characters (only the length is checked), the content must not be empty, and
            // room mode also needs a room and a time. Public-area mode needs either a picked area
            // or typed area text.
            case R.id.btn_add:
                //---------验证参数--------//
                if (etPhone.getText().length() < 11){
                    showToast202411(this, "请先输入正确的联系方式");
                    return;
                }

                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast202411(this, "请先输入反馈内容");
                    return;
                }

                if (1 == isChooseReportRepairForRoom) {
                    if (comBean == null) {
                        showToast202411(this, "请先选择个人住宅");
                        return;
                    }

                    if (TextUtils.isEmpty(dateStr)) {
                        showToast202411(this, "请先选择时间");
                        return;
                    }
                }else {

                    if (comZonePublicArea == null && (etPublicArea.getText().toString().equals(""))){
                        showToast202411(this, "请先选择/填写公共区域信息");
                        return;
                    }

                }

                //--------开始请求网络---------//

                if (1 == isChooseReportRepairForRoom) {
                    // Room report: feedbackType 1 with the zone, building and room ids of the
                    // chosen room, and the device id from Tools.getUniqueID sent as mac.
                    showDialog();
                    ApiBuilder apiBuilder = new ApiBuilder("api/Com/SubmitFeedback")
                            .Params("token", token)
                            .Params("phone", etPhone.getText().toString())
                            .Params("feedbackType", "1")
                            .Params("zid", comBean.getZid())
                            .Params("bid", comBean.getBid())
                            .Params("rid", comBean.getRid())
                            .Params("exceptTime", etDate.getText().toString())
                            .Params("content", etContent.getText().toString())
                            .Params("mac", Tools.getUniqueID(this))
                            .setaClass(BaseModel.class);

                    ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {

                        @Override
                        public void onSuccess(Call<ResponseBody> call, BaseModel baseModel) {
                            disMissDialog();
                            // When isOk is not 1 nothing else happens, so the form stays open for
                            // another try.
                            if (baseModel.getIsOk() == 1) {
                                if (selectList != null && selectList.size() > 0) {
                                    selectListCount = selectList.size();
                                    curUpSelectedIndex = 0;
                                    // Uploads start only after the report exists, because each
                                    // upload needs the feedback id returned here.
                                    startUploadFile(baseModel.getFdid());
                                } else {
                                    finish();
                                    showToast202411(QustionActivity.this, "您已成功报事报修!");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure only closes the dialog and leaves the form filled
                            // in.
                            disMissDialog();
                        }
                    });
                }else {

                    // True only when a listed area was picked and the text field still equals its
                    // name. For example, picking an area and then editing the text makes it false,
                    // so the typed text is sent as areaName with an empty aid.
                    boolean isSysArea = false;
                    isSysArea = comZonePublicArea != null
                            && comZonePublicArea.getPublicAreaName().equals(etPublicArea.getText().toString());

                    // Public-area reports use the zone id stored in preferences, not a room's
                    // zone.
                    String zid = PreferenceUtils.getPrefString(getApplicationContext(), Const.kZID,"");

                    showDialog();
                    // exceptTime is sent here too, though this mode requires no time, so it
                    // carries whatever etDate currently shows.
                    ApiBuilder apiBuilder = new ApiBuilder("api/Com/SubmitFeedback")
                            .Params("token", token)
                            .Params("phone", etPhone.getText().toString())
                            .Params("feedbackType", "2")
                            .Params("zid", zid)            //小区id
                            .Params("isSysArea", isSysArea == true ? "1" : "0")            //是否为系统的公共区域
                            .Params("aid", isSysArea == true ? comZonePublicArea.getId() : "")
                            .Params("areaName", isSysArea == true ? comZonePublicArea.getPublicAreaName() : etPublicArea.getText().toString())
                            .Params("exceptTime", etDate.getText().toString())
                            .Params("content", etContent.getText().toString())
                            .Params("mac", Tools.getUniqueID(this))
                            .setaClass(BaseModel.class);

                    ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {

                        @Override
                        public void onSuccess(Call<ResponseBody> call, BaseModel baseModel) {
                            disMissDialog();
                            // Same completion rule as the room branch: chain the picture uploads,
                            // or finish with a success toast if there are none.
                            if (baseModel.getIsOk() == 1) {
                                if (selectList != null && selectList.size() > 0) {
                                    selectListCount = selectList.size();
                                    curUpSelectedIndex = 0;
                                    startUploadFile(baseModel.getFdid());
                                } else {
                                    finish();
                                    showToast202411(QustionActivity.this, "您已成功报事报修!");
                                }
                            }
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
     * Uploads the first picture in selectList; on success it removes that picture and calls itself
     * for the next, so uploads run strictly one after another. The counter rises before each send,
     * so three pictures give the toasts 1/3, 2/3 and 3/3. A failure ends the chain, names the
     * failed picture and closes the screen, since the report is already saved.
     */
    private void startUploadFile(String fbId) {
        curUpSelectedIndex++;
        showToast202411(QustionActivity.this, "正在上传第" + curUpSelectedIndex + "/" + selectListCount + "张图片");
        showDialog();

        // The file endpoint takes the token as accLogin and ties the file to the report through
        // fbId; the reply is read as a plain string and not inspected.
        ApiBuilder apiBuilder = new ApiBuilder("FilesUp.aspx").Params("accLogin", token)
                .Params("fbId", fbId).setaClass(String.class);
        ApiClient.getInstance().postRequestFile(apiBuilder, new File(selectList.get(0).getPath()), new CallBack<String>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, String s) {
                disMissDialog();
                if (selectList.size() > 0) {
                    selectList.remove(0);
                }

                // An empty list means every picture was sent, so the screen closes with one
                // combined success message.
                if (selectList.size() == 0) {
                    showToast202411(QustionActivity.this, "所有图片上传成功，报事报修成功");
                    finish();
                } else {
                    startUploadFile(fbId);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                showToast202411(QustionActivity.this, "报事报修已提交，第" + curUpSelectedIndex + "张图片上传失败");
                finish();
            }
        });
    }



    /**
     * All four slots open the same picker; while the stored camera setting is empty or "0", the
     * consent dialog opens instead.
     */
    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4})
    public void onClick2(View v) {

        String camearSet = PreferenceUtils.getPrefString(this, Const.kPower_CameraSet, "");
        // Cancelling stores "0", so the dialog shows again on the next tap; agreeing stores "1",
        // and later taps go straight to the picker.
        if (camearSet.equals("") || camearSet.equals("0")){

            DialogInterface.OnClickListener listener = dialogCameraPowerListener;
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("申请权限提醒")
                    .setMessage("我们请求使用您的摄像头\n我们请求读取本地图片、文件\n用于报事保修上报进行拍照或本地图片选择")
                    .setNeutralButton("同意", listener)	// 设置中间按钮的内容及动作
                    .setNegativeButton("取消", listener);	// 设置右下角按钮的内容及动作

            builder.show();
        }else {

            // Allows up to four images. The current selectList is passed as the preselection so
            // earlier picks stay selected, and the result returns under request code 188.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(4)
                    .selectionMedia(selectList)
                    .forResult(188);

        }



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so earlier choices are kept.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CommonData.REQUESTCOM) {
                // The new room replaces any earlier one; the room field shows zone plus building
                // name, and the zone label follows it.
                comBean = (MyHouseModel.MyRoomsBean) data.getSerializableExtra("data");
                etCom.setText(comBean.getZname() + comBean.getBname());
                tvZone.setText(comBean.getZname() + "");

            } else if (requestCode == CommonData.Select_Zone_Public_Area) {
                //选择了其它的公共区域
                comZonePublicArea = (ZonePublicAreaList.ZonePublicAreaDetail)data.getSerializableExtra("data");
                // Putting the area's name in the text field is what keeps isSysArea true at
                // submission, until the user edits it.
                etPublicArea.setText(comZonePublicArea.getPublicAreaName() + "");

            } else if (requestCode == 188) {
                // Slots fill from the left with the chosen images, the next free slot shows the
                // add placeholder and the rest are cleared. For example, two pictures fill img1
                // and img2, put the placeholder in img3 and clear img4.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() == 0) {
                    img1.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    img2.setImageDrawable(null);
                    img3.setImageDrawable(null);
                    img4.setImageDrawable(null);
                } else if (selectList.size() == 1) {
                    img1.setImageURI(Uri.parse(selectList.get(0).getPath()));
                    img2.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    img3.setImageDrawable(null);
                    img4.setImageDrawable(null);
                } else if (selectList.size() == 2) {
                    img1.setImageURI(Uri.parse(selectList.get(0).getPath()));
                    img2.setImageURI(Uri.parse(selectList.get(1).getPath()));
                    img3.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    img4.setImageDrawable(null);
                } else if (selectList.size() == 3) {
                    img1.setImageURI(Uri.parse(selectList.get(0).getPath()));
                    img2.setImageURI(Uri.parse(selectList.get(1).getPath()));
                    img3.setImageURI(Uri.parse(selectList.get(2).getPath()));
                    img4.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                } else if (selectList.size() >= 4) {
                    img1.setImageURI(Uri.parse(selectList.get(0).getPath()));
                    img2.setImageURI(Uri.parse(selectList.get(1).getPath()));
                    img3.setImageURI(Uri.parse(selectList.get(2).getPath()));
                    img4.setImageURI(Uri.parse(selectList.get(3).getPath()));
                }
            }
        }
    }


    //------用于申请权限------//

    /* 请求识别码 */
    private static final int CODE_CAMERA_REQUEST  = 99;


    /**
     * On Android 6.0 and above, collects the camera, read-storage and write-storage permissions
     * not yet granted and asks for them in one system request. Nothing is asked when all are
     * granted or on older versions. Exceptions are only printed.
     */
    public void requestPermissions(int requestCode){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> permissionList = new ArrayList<>();

                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                    permissionList.add(Manifest.permission.CAMERA);
                }

                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (permissionList.size() >= 1){
                    // The list is copied into an array because the framework request takes a
                    // String array.
                    String[] permissions = new String[permissionList.size()];
                    int index = 0;
                    for (String per : permissionList){
                        permissions[index++] = per;
                    }
                    // 没有授权,向用户申请授权
                    this.requestPermissions(permissions, requestCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the consent dialog: the neutral button asks for the permissions and stores "1", and
     * the negative button stores "0". onClick2 reads this stored value.
     */
    DialogInterface.OnClickListener dialogCameraPowerListener = new DialogInterface.OnClickListener(){

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch(which){
                case DialogInterface.BUTTON_NEUTRAL:// "同意"按钮
                    requestPermissions(CODE_CAMERA_REQUEST);

                    PreferenceUtils.setPrefString(QustionActivity.this.getBaseContext(), Const.kPower_CameraSet, "1");
                    break;
                case DialogInterface.BUTTON_NEGATIVE:// "取消"按钮
                    PreferenceUtils.setPrefString(QustionActivity.this.getBaseContext(), Const.kPower_CameraSet, "0");
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to the superclass; the consent value in preferences is not changed
        // here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        for (int i = 0; i < permissions.length; i++){
            int grant = grantResults[i];
        }

    }


}
