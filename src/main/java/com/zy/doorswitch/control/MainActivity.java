/*
 * Main screen of the door-opening app: a two-tab pager (home and "我的") driven by a tab strip and
 * by a custom bottom bar whose center button starts a Bluetooth one-key door opening. Opening
 * starts in opendoor, which fetches the user's gates from the server, or reads the cached copy if
 * the request fails. startScan then asks the device SDK to scan, oneKeyScanCallback matches
 * scanned serials against those gates strongest signal first and calls openDoor, and
 * callback_OpenDoor reports success to the server and may show earned points. The pressed flag is
 * shared by these steps and blocks a second scan or open while one is in progress. On start the
 * activity also resolves a default city and sends the user to pick a community; the choice is
 * stored in preferences and used to auto-bind a room.
 */
package com.zy.doorswitch.control;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.intelligoo.sdk.LibDevModel;
import com.intelligoo.sdk.LibInterface;
import com.intelligoo.sdk.ScanCallback;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.home.CityActivity;
import com.zy.doorswitch.control.login.LoginActivity;
import com.zy.doorswitch.control.other.BottomNavigationBar;
import com.zy.doorswitch.control.other.MyViewPagerAdapter;
import com.zy.doorswitch.control.user.MyPointsActivity;
import com.zy.doorswitch.model.DeviceBean;
import com.zy.doorswitch.model.EventModel;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.AllLoopModel;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.CityModel;
import com.zy.doorswitch.network.model.GatesModel;
import com.zy.doorswitch.until.CheckPermissionUtils;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.PLOG;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MainActivity extends BaseActivity {
    @BindView(R.id.right_tv)
    public TextView rightTv;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    private long lastTime;
    //小区
    private AllLoopModel comBean;
    //城市
    private AllLoopModel cityBean;
    /**
     * These are static, so their values are shared by every instance of this activity and can be
     * read from other classes without a reference to it.
     */
    public static boolean billIsPaied;
    public static String payBillNo;//待缴的单号
    public static int payType;//支付方式
    public static boolean billIsInPayPage;//是否当前处于缴费页面
    public static int curGetPoint;
    /**
     * Busy flag shared by startScan, the scan callback and the open-door callback; while true, a
     * new scan is refused with a "please wait" toast.
     */
    private boolean pressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The home tab is shown first, so both titles start empty; onSelected sets them again on
        // each tab change.
        getToolbarTitle().setText("");
        getSubTitle().setText("");

        PageNavigationView tab = (PageNavigationView) findViewById(R.id.tab);
        // The two items are added in this order, which gives tab indices 0 and 1; onSelected and
        // the pager both rely on these indices.
        NavigationController navigationController = tab.custom()
                .addItem(newItem(R.mipmap.home_normal, R.mipmap.home_pressed, "首页"))
                .addItem(newItem(R.mipmap.user_normal, R.mipmap.user_pressed, "我的"))
                .build();

        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter is sized from the controller's item count so pages and tabs stay one-to-one,
        // and setupWithViewPager keeps swiping and tab selection in sync.
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount()));
        navigationController.setupWithViewPager(viewPager);
        //底部Tab点击的监听
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                PLOG.jLog().d("点击了第几个+" + index);
                // Index 0 is the home tab, where the community name in rightTv is shown; index 1
                // hides that label and titles the page.
                if (index == 0) {
                    getToolbarTitle().setText("");
                    rightTv.setVisibility(View.VISIBLE);
                }
                if (index == 1) {
                    getToolbarTitle().setText("我的");
                    rightTv.setVisibility(View.GONE);
                }

            }

            @Override
            public void onRepeat(int index) {

            }
        });
        BottomNavigationBar bottomNavigationBar = findViewById(R.id.bottomNavigationBar);
        // Ordinary icon clicks on the custom bar go to the same controller, so its selection
        // matches the tab strip; the center icon does not change page.
        bottomNavigationBar.setOnListener(new BottomNavigationBar.onBottomNavClickListener() {
            @Override
            public void onIconClick(int resource, int currentItem) {
                navigationController.setSelect(currentItem);
            }

            @Override
            public void onCenterIconClick() {
                PLOG.jLog().d("点击了中间的按钮");
                opendoor();//蓝牙开门
            }
        });
        // The label takes zname from the base activity, and onStart sets it again each time the
        // activity becomes visible.
        rightTv.setText(zname);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CityActivity.class);
                intent.putExtra("type", CommonData.REQUESTCOM);
                // If loadCity has not yet supplied a city, a new model with the default code "023"
                // is created and kept in cityBean, so CityActivity always receives a city.
                if (cityBean == null) {
                    cityBean = new AllLoopModel();
                    cityBean.setProCode("023");//默认城市
                }
                intent.putExtra("data", cityBean);
                // The user's choice comes back in onActivityResult under CommonData.REQUESTCOM.
                startActivityForResult(intent, CommonData.REQUESTCOM);
            }
        });
        //未设置过定位权限时弹框提示
        if (PreferenceUtils.getPrefString(this, Const.kPower_LocationSet, "").equals("")) {
            // The dialog appears only while nothing is stored under kPower_LocationSet. Either
            // button stores "1" or "0", so the dialog is not shown again; dismissing it any other
            // way stores nothing, and it returns on the next onCreate.
            new AlertDialog.Builder(this)
                    .setTitle("申请权限提醒")
                    .setMessage("我们将获取您的定位信息\n用于蓝牙开门、匹配小区等功能")
                    .setNeutralButton("同意",dialogLocationPowerListener)
                    .setNegativeButton("取消", dialogLocationPowerListener)
                    .show();
        }
        // With no saved token the login screen opens on top of this activity, which stays
        // underneath.
        if (PreferenceUtils.getPrefString(this, Const.kTOKEN, "").equals("")) {
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Only the neutral "同意" button triggers the runtime permission request; the stored value
     * records which of the two buttons was used.
     */
    private DialogInterface.OnClickListener dialogLocationPowerListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEUTRAL:
                    //点击中立按钮
                    requestLocationPermissions();
                    PreferenceUtils.setPrefString(getBaseContext(), Const.kPower_LocationSet, "1");
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    //点击否定按钮
                    PreferenceUtils.setPrefString(getBaseContext(), Const.kPower_LocationSet, "0");
                    break;
            }
        }
    };

    @Override
    protected boolean isShowBacking() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the community picker is handled; the chosen AllLoopModel
        // is read from the "data" extra.
        if (resultCode == RESULT_OK && requestCode == CommonData.REQUESTCOM) {
            comBean = (AllLoopModel) data.getSerializableExtra("data");
            // Saving the community id, name and property phone keeps the choice across launches.
            // The event post then lets subscribers refresh, and buildRoom asks the server to bind
            // a room in that community.
            PreferenceUtils.setPrefString(this, Const.kZID, comBean.getZid());
            PreferenceUtils.setPrefString(this, Const.kNAME, comBean.getName());
            PreferenceUtils.setPrefString(this, Const.kPropertyComTel, comBean.getPropertyComTel());
            rightTv.setText(comBean.getName());
            EventBus.getDefault().post(new EventModel(Const.krefSecondBanner));
            buildRoom(comBean.getZid());
        }
    }

    /**
     * Posts the token and community id to api/User/AutoBindRoom; both callbacks are empty, so the
     * screen never shows whether binding worked.
     */
    private void buildRoom(final String zid) {
        ApiBuilder builder = new ApiBuilder("api/User/AutoBindRoom")
                .Params("token", PreferenceUtils.getPrefString(this, Const.kTOKEN, ""))
                .Params("zid", zid)
                .setaClass(BaseModel.class);
        ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, BaseModel result) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 创建tab
     *
     * @param drawable 未选中icon
     * @param checked  选中icon
     * @param text     文本
     */
    private BaseTabItem newItem(int drawable, int checked, String text) {
        // Text is grey when the tab is unselected and uses the given ARGB literal when selected;
        // the icon switches between drawable and checked as the selection changes.
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checked, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(0xff3d6beb);
        return normalItemView;
    }

    @Override
    public void onBackPressed() {
        // Leaving needs two presses within 2000 ms. For example, a press at 10000 ms shows the
        // hint and stores lastTime; a second press at 11500 ms gives 1500 < 2000 and leaves. A
        // second press at 12500 ms would only show the hint again and restart the window.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastTime) < 2000) {
            super.onBackPressed();
        } else {
            showToast202411(getBaseContext(), "再按一次退出应用");
            lastTime = currentTime;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The city is fetched only when proCode is empty and a token exists, so a logged-out user
        // or one with a known city skips the request; the label is refreshed in every case.
        if (TextUtils.isEmpty(proCode)) {//城市
            token = PreferenceUtils.getPrefString(this, Const.kTOKEN, "");
            if (!TextUtils.isEmpty(token)) {
                loadCity();
            }
        }
        rightTv.setText(zname);
    }

    /**
     * 获取城市
     */
    private void loadCity() {
        // Fetches provinces from api/Base/GetProvinces/1/10 and keeps the first one whose name
        // contains "重庆", storing its code and name. If no community id is known yet, the user is
        // sent straight to CityActivity to pick one. On failure nothing is stored.
        ApiBuilder apiBuilder = new ApiBuilder("api/Base/GetProvinces/1/10").setaClass(CityModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<CityModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, CityModel result) {
                if (result.getIsOk() == 1) {
                    List lists = search("重庆", result.getProvinces());
                    // With no match, cityBean stays unset, and the rightTv click then falls back
                    // to code "023".
                    if (lists.size() > 0) {
                        cityBean = (AllLoopModel) lists.get(0);
                        PreferenceUtils.setPrefString(MainActivity.this, Const.kproCode, cityBean.getProCode());
                        PreferenceUtils.setPrefString(MainActivity.this, Const.kPRONAME, cityBean.getProName());
                        if (TextUtils.isEmpty(zid)) {
                            Intent intent = new Intent(MainActivity.this, CityActivity.class);
                            intent.putExtra("type", CommonData.REQUESTCOM);
                            intent.putExtra("data", cityBean);
                            startActivityForResult(intent, CommonData.REQUESTCOM);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 搜索
     */
    public List search(String str, List list) {
        // str is compiled as a case-insensitive regular expression and tested with find, so any
        // proName that contains a match counts; for example, "重庆" matches "重庆市". Results keep the
        // input order, and an empty list gives an empty result. Every item must be an
        // AllLoopModel, or the cast throws ClassCastException.
        List dateList = new ArrayList();
        // 生成一个Pattern,同时忽略大小写。其中str为正则表达式
        Pattern p = Pattern.compile(str, Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < list.size(); i++) {
            String content = ((AllLoopModel) list.get(i)).getProName();
            // 利用Pattern生成一个匹配器
            Matcher matcher = p.matcher(content);

            // 查找
            boolean result = matcher.find();
            if (result == true) {
                dateList.add(list.get(i));//添加到数组
            }
        }
        return dateList;
    }


    /**
     * 获取权限
     */
    public void requestLocationPermissions() {
        //判断位置权限是否开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, only the permissions the helper reports as still missing are
            // requested; below that level no runtime request is made.
            String[] Manifestpermission = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
            };
            String[] permissionArray = CheckPermissionUtils.getNeededPermission(this, Manifestpermission);
            // When the helper reports nothing missing, no request is sent, so
            // onRequestPermissionsResult is not called for this code.
            if (permissionArray.length > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permissionArray, REQUEST_CODE_LOCATION);
                }
            }
        }
    }

    /**
     * 权限申请结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 申请权限的返回值;
        switch (requestCode) {
            // An empty grantResults means the request was interrupted. Otherwise, whichever
            // permissions were granted, the storage permission is checked next through the helper.
            case REQUEST_CODE_LOCATION:
                // 如果请求被取消，那么结果数组就是空的。
                if (grantResults.length > 0) {
                    //内存卡权限
                    CheckPermissionUtils.isNeedAddPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
        }
        // The base implementation runs for every request code, after the location case has been
        // handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Links the requestPermissions call to its case in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_LOCATION = 999;

    /**
     * 开门:一键开门
     */
    private void opendoor() {
        // Opening needs a saved token; without one the user is sent to log in and nothing is
        // fetched.
        String token = PreferenceUtils.getPrefString(this, Const.kTOKEN, "");
        if (TextUtils.isEmpty(token)) {//先登录
            showToast202411(getBaseContext(), "登录状态失效，请重新登录");
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            final MainActivity activity=this;
            showDialog();
            // The token is placed in the URL path of api/User/GetMyGates, and the progress dialog
            // shown above is dismissed in both callbacks.
            ApiBuilder builder = new ApiBuilder("api/User/GetMyGates/" + token)
                    .setaClass(GatesModel.class);
            ApiClient.getInstance().doGet(builder, new CallBack<GatesModel>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, GatesModel result) {
                    activity.disMissDialog();
                    if (result.getIsOk() == 1) {
                        if (result.getMyGates() == null || result.getMyGates().size() == 0) {
                            showToast202411(getBaseContext(), "没有您的可开门禁，请先绑定房屋");
                        } else {
                            // A non-empty list becomes the filter for the scan and is cached as
                            // JSON under "GetMyGates", so the failure branch below can still open
                            // doors when the request fails.
                            gatesBeans = result.getMyGates();
                            String key = "GetMyGates";
                            PreferenceUtils.setPrefString(MainActivity.this, key, new Gson().toJson(result));
                            startScan();//开始扫描设备
                        }
                    } else {
                        // If isOk is not 1, the server's message is shown, or the no-gates hint
                        // when that message is empty.
                        if (result.getErrMsg() != null && result.getErrMsg().length() > 0) {
                            showToast202411(getBaseContext(), result.getErrMsg());
                        } else {
                            showToast202411(getBaseContext(), "没有您的可开门禁，请先绑定房屋");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    activity.disMissDialog();
                    // When the request fails, the last cached gate list is reused; if there is no
                    // cache, only the dialog is dismissed and no message is shown.
                    String jsonStr = PreferenceUtils.getPrefString(MainActivity.this, "GetMyGates", "");
                    if (!TextUtils.isEmpty(jsonStr)) {
                        GatesModel gateslBean = new Gson().fromJson(jsonStr, GatesModel.class);
                        gatesBeans = gateslBean.getMyGates();
                        if (gatesBeans.size() > 0) {
                            startScan();
                        } else {
                            showToast202411(getBaseContext(), "没有您的可开门禁，请先绑定房屋");
                        }
                    }
                }
            });
        }

    }

    /**
     * Gates the user may open, taken from the last fetch or the cache; the scan callback compares
     * scanned serials against this list, so it must be set before startScan runs.
     */
    private List<GatesModel.MyGatesBean> gatesBeans;
    private final int REQUEST_ENABLE_BT = 101010;

    /**
     * 扫描蓝牙设备
     */
    private void startScan() {
        // pressed is set right after the scan request and cleared again if scanDevice returns
        // nonzero, which means the scan did not start.
        if (pressed) {
            showToast202411(getBaseContext(), "设备正在操作中，请稍后再试");
            return;
        }
        int scanResult = LibDevModel.scanDevice(MainActivity.this, false, 500, oneKeyScanCallback);
        pressed = true;
        if (scanResult != 0) {
            showToast202411(getBaseContext(), "扫描失败，请重新扫描");
            pressed = false;
        }
    }

    /**
     * Serial of the device chosen for opening; callback_OpenDoor reads it to report success, and
     * each scan result resets it.
     */
    private String curOpenedDevSn = "";
    //扫描回调 (一键开门模式)
    ScanCallback oneKeyScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(final ArrayList<String> devSns, final ArrayList<Integer> RSSIs) {
            curOpenedDevSn = "";
            // Finding no devices ends the attempt and clears pressed, so the user can try again.
            if (null == devSns || devSns.size() == 0) {
                pressed = false;
                showToast202411(getBaseContext(), "开门失败,未扫描到设备");
                return;
            }
            //重新按信号强度排序：
            final ArrayList<Integer> strList2 = new ArrayList<Integer>();
            for (Integer v : RSSIs) {
                strList2.add(new Integer(v));
            }
            Collections.sort(strList2, new Comparator<Integer>() {
                @Override
                public int compare(Integer o1, Integer o2) {
                    if (o1 < o2) {
                        return 1;
                    } else if (o1 > o2) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

            //获取可以开门的列表  过滤
            permitedList.clear();
            ArrayList<Integer> dealed = new ArrayList<Integer>();
            // For each sorted strength, every scanned index with that strength is matched by
            // serial against gatesBeans. The first matching gate supplies the card number, serial,
            // MAC, key and type. Equal strengths revisit the same indices, and the contains check
            // relies on DeviceBean's equality to skip repeats.
            for (int i = 0; i < strList2.size(); i++) {
                for (int j = 0; j < RSSIs.size(); j++) {
                    if (strList2.get(i).equals(RSSIs.get(j))) {
                        for (int k = 0; k < gatesBeans.size(); k++) {
                            if (devSns.get(j).equals(gatesBeans.get(k).getDevSn())) {
                                //添加到可开门列表
                                DeviceBean devBean = new DeviceBean();
                                devBean.setCardno(gatesBeans.get(k).getCardno());
                                devBean.setDevSn(gatesBeans.get(k).getDevSn());
                                devBean.setDevMac(gatesBeans.get(k).getDevMac());
                                devBean.seteKey(gatesBeans.get(k).geteKey());
                                // The gate's type string is parsed as an int; a non-numeric value
                                // throws NumberFormatException.
                                devBean.setDevType(Integer.parseInt(gatesBeans.get(k).getDevType()));
                                //去重
                                if (!permitedList.contains(devBean)) {
                                    permitedList.add(devBean);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if (permitedList.size() == 0) {
                pressed = false;
                showToast202411(getBaseContext(), "开门失败，未扫描到您可开的门");
            } else {
                pressed = false;
                // Devices are tried in permitedList order, strongest first. The loop stops at the
                // first openDoor call that returns 0; a nonzero return clears pressed and moves on
                // to the next device.
                for (int i = 0; i < permitedList.size(); i++) {
                    boolean havething = false;
                    DeviceBean curDev = permitedList.get(i);

                    for (GatesModel.MyGatesBean mm : gatesBeans) {
                        // havething becomes true only if this device's serial appears in
                        // gatesBeans.
                        if (mm.getDevSn().equals(curDev.getDevSn())) {
                            havething = true;
                            break;
                        }
                    }
                    curOpenedDevSn = curDev.getDevSn();
                    System.out.println(curDev.getDevSn());
                    //已在开门中则只上报开门记录并结束
                    if (pressed) {
                        showToast202411(getBaseContext(), "开门成功,请等待门禁开启");
                        curOpenedDevSn = curDev.getDevSn();
                        ApiBuilder builder = new ApiBuilder("/api/User/UpOpers")
                                .Params("token", "" + PreferenceUtils.getPrefString(MainActivity.this, Const.kTOKEN, ""))
                                .Params("operEnum", "OpenBDoorSuccess")
                                .Params("matchedColValue", "" + curDev.getDevSn())
                                .setaClass(BaseModel.class);
                        ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
                            @Override
                            public void onSuccess(Call<ResponseBody> call, BaseModel result) {

                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                            }
                        });
                        break;
                    }

                    // Set before openDoor so that another press is refused while the call runs;
                    // callback_OpenDoor clears it when the result arrives.
                    pressed = true;
                    LibDevModel curDV = getLibDev(curDev);
                    if (havething) {
                        int res = LibDevModel.openDoor(MainActivity.this, curDV, callback_OpenDoor);
                        if (res != 0) {
                            pressed = false;
                            showToast202411(getBaseContext(), "开门失败，RET：" + res);
                        } else {
                            break;
                        }
                    } else {
                        showToast202411(getBaseContext(), "开门失败，未扫描到您可开的门");
                    }
                }
            }
        }

        @Override
        public void onScanResultAtOnce(String devSn, int RSSI) {
            // In the per-device callback the only action is to clear the busy flag.
            pressed = false;
        }
    };


    final LibInterface.ManagerCallback callback_OpenDoor = new LibInterface.ManagerCallback() {
        @Override
        public void setResult(final int ret, Bundle data) {
            // runOnUiThread moves the result handling to the main thread, where the flag update,
            // toasts and dialogs run.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pressed = false;
                    // ret 0 means success: the user is told, and the serial is reported to
                    // api/User/UpOpers as OpenBDoorSuccess. ret 48 gets the same rescan message as
                    // a failed scan start; any other value is shown with its code.
                    if (ret == 0) {
                        showToast202411(getBaseContext(), "开门成功,请等待门禁开启");
                        if ("" != curOpenedDevSn) {
                            ApiBuilder builder = new ApiBuilder("/api/User/UpOpers")
                                    .Params("token", "" + PreferenceUtils.getPrefString(MainActivity.this, Const.kTOKEN, ""))
                                    .Params("operEnum", "OpenBDoorSuccess")
                                    .Params("matchedColValue", "" + curOpenedDevSn)
                                    .setaClass(BaseModel.class);
                            ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
                                @Override
                                public void onSuccess(Call<ResponseBody> call, BaseModel result) {
                                    // A positive getGetAppPoint in the reply shows the points
                                    // earned, with a button that opens MyPointsActivity; zero or
                                    // less shows nothing.
                                    int getAppPoint = result.getGetAppPoint();
                                    if (getAppPoint > 0) {
                                        String rStr = "您已获得" + getAppPoint + "个极光豆";
                                        AlertDialog.Builder invokeSuccesss = new AlertDialog.Builder(MainActivity.this);
                                        invokeSuccesss.setTitle(rStr);
                                        invokeSuccesss.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                                .setNegativeButton("极光豆查询", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent intent = new Intent(MainActivity.this, MyPointsActivity.class);
                                                        startActivity(intent);
                                                    }
                                                })
                                                .show();
                                    }

                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            });
                        }
                    } else if (ret == 48) {
                        showToast202411(getBaseContext(), "扫描失败，请重新扫描");
                    } else {
                        showToast202411(getBaseContext(), "扫描失败:" + ret);
                    }
                }
            });
        }
    };


    /**
     * Static, so the list is shared by all instances and kept after the activity is destroyed; it
     * is rebuilt on each scan result.
     */
    private static ArrayList<DeviceBean> permitedList = new ArrayList<DeviceBean>();

    private LibDevModel getLibDev(DeviceBean db) {
        // Copies DeviceBean fields into the SDK model passed to openDoor. The dates, open type,
        // privilege, use count and verified flag are not set in the scan callback, so they carry
        // whatever DeviceBean holds by default.
        LibDevModel dev = new LibDevModel();
        dev.devSn = db.getDevSn();
        dev.devMac = db.getDevMac();
        dev.devType = db.getDevType();
        dev.eKey = db.geteKey();
        dev.endDate = db.getEndDate();
        dev.openType = db.getOpenType();
        dev.privilege = db.getPrivilege();
        dev.startDate = db.getStartDate();
        dev.useCount = db.getUseCount();
        dev.verified = db.getVerified();
        dev.cardno = db.getCardno();
        return dev;
    }
}
