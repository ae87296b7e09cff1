/*
 * Shows a three-column grid of service shortcuts and routes each tap, by its title, to a phone
 * picker, another screen or the one-tap door opener. The door flow runs in a fixed order. opendoor
 * fetches the user's gates, or falls back to the cached copy on network failure. startScan then
 * asks the intelligoo SDK for nearby devices, and oneKeyScanCallback keeps the scanned devices
 * that match a gate, strongest signal first, and tries them in order. callback then reports the
 * result and uploads the opening. The pressed flag is shared across these steps to turn away a
 * second tap while a scan or open is in progress.
 */
package com.zy.doorswitch.control.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.intelligoo.sdk.LibDevModel;
import com.intelligoo.sdk.LibInterface;
import com.intelligoo.sdk.ScanCallback;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.login.LoginActivity;
import com.zy.doorswitch.control.user.FriendActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.control.user.MyMonitorsActivity;
import com.zy.doorswitch.control.user.MyPointsActivity;
import com.zy.doorswitch.control.user.QustionActivity;
import com.zy.doorswitch.model.DeviceBean;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.GatesModel;
import com.zy.doorswitch.until.PreferenceUtils;
import com.zy.doorswitch.until.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MoreOperateActivity extends BaseActivity {
    @BindView(R.id.rl_view)
    public RecyclerView rlView;
    /**
     * titles and icons are parallel arrays: entry i of each forms grid item i. startIntent
     * branches on the exact title text, so renaming a title here also needs the matching string
     * changed there.
     */
    String[] titles = new String[]{"报事报修", "联系物管", "一键开门", "物业缴费", "车辆缴费", "访客开门", "居家监控"};
    int[] icons = new int[]{R.mipmap.home_06, R.mipmap.home_04, R.mipmap.home_01, R.mipmap.home_02, R.mipmap.home_03, R.mipmap.home_05, R.mipmap.home_jjjk};
    moreAdapter adapter;

    /**
     * Gates returned for the user by the last fetch or cache load. The scan callback matches
     * scanned serial numbers against this list, so it must be set before startScan runs.
     */
    private List<GatesModel.MyGatesBean> gatesBeans;//一键开门 查询返回
    /**
     * Static, so it is shared by every instance of this activity. It is cleared at the start of
     * each scan result and refilled with the devices the user may open, ordered by signal
     * strength.
     */
    private static ArrayList<DeviceBean> permitedList = new ArrayList<>();//一键开门

    /**
     * Builds one HomeItem per title in array order, so a click position maps straight back into
     * titles.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rlView.setLayoutManager(new GridLayoutManager(this, 3));
        List<HomeItem> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            HomeItem item = new HomeItem();
            item.setTitle(titles[i]);
            item.setIconID(icons[i]);
            items.add(item);
        }
        adapter = new moreAdapter(items);
        rlView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startIntent(titles[position]);
            }
        });
    }

    //报事报修 联系物管 物业缴费 一键开门 车辆缴费 访客开门 居家监控
    private void startIntent(String t) {
        // An empty or missing stored number stops here with a toast instead of showing an empty
        // picker.
        if (t.equals("联系物管")) {
            String s = PreferenceUtils.getPrefString(this, Const.kPropertyComTel, "");
            if (TextUtils.isEmpty(s)) {
                Toast.makeText(this, "该小区没有设置电话", Toast.LENGTH_LONG).show();
                return;//提示小区没有设置电话号码
            }
            // 电话|电话|电话...
            final String[] items = s.split("\\|");//处理电话号码，先分割

            // Numbers are stored joined by '|', so "A|B" yields a two-entry list and a value
            // without '|' yields one entry. The tapped index picks the number passed to
            // Tools.callPhone.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher).setTitle("提示").setItems(items, new DialogInterface.OnClickListener() {// 为列表设置点击事件监听器
                @Override
                public void onClick(DialogInterface dialog, int which) { // which：点击的哪个item项
                    Tools.callPhone(MoreOperateActivity.this, items[which]);
                }
            }).create();
            builder.show();
        } else if (t.equals("访客开门")) {
            Intent intent = new Intent(this, FriendActivity.class);
            startActivity(intent);
        } else if (t.equals("物业缴费")) {
            Intent intent = new Intent(this, MyHouseActivity.class);
            startActivity(intent);
        } else if (t.equals("报事报修")) {
            Intent intent = new Intent(this, QustionActivity.class);
            startActivity(intent);
        } else if (t.equals("一键开门")) {
            opendoor();
        } else if (t.equals("车辆缴费")) {
            Intent intent = new Intent(this, CarActivity.class);
            startActivity(intent);
        } else if (t.equals("居家监控")) {
            Intent intent = new Intent(this, MyMonitorsActivity.class);
            startActivity(intent);
        }
    }

    //click openButton
    private void opendoor() {
        // Without a stored token the user is sent to LoginActivity, and no gate fetch or scan
        // happens.
        String token = PreferenceUtils.getPrefString(this, Const.kTOKEN, "");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // The progress dialog is dismissed in both the success and failure callbacks.
        showDialog();
        ApiBuilder builder = new ApiBuilder("api/User/GetMyGates/" + token)
                .setaClass(GatesModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<GatesModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GatesModel model) {
                disMissDialog();
                // Only a response with isOk of 1 updates gatesBeans, caches the whole model as
                // JSON under "GetMyGates" for offline use and starts the scan. Any other value
                // just closes the dialog.
                if (model.getIsOk() == 1) {
                    gatesBeans = model.getMyGates();
                    PreferenceUtils.setPrefString(MoreOperateActivity.this, "GetMyGates", new Gson().toJson(model));
                    startScan();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                //加载缓存
                String json = PreferenceUtils.getPrefString(MoreOperateActivity.this, "GetMyGates", "");
                // On network failure the last cached gate list is reused, so the door can still be
                // opened offline. With no cache nothing further happens and no message is shown.
                if (!TextUtils.isEmpty(json)) {
                    GatesModel model = new Gson().fromJson(json, GatesModel.class);
                    gatesBeans = model.getMyGates();
                    startScan();
                }
            }
        });
    }

    /**
     * Busy flag shared by startScan, both scan callbacks and the open-door callback. It is set
     * when a scan or open starts and cleared on each outcome, so a second tap in between only gets
     * the busy toast.
     */
    private boolean pressed = false;
    /**
     * Serial number of the device last handed to openDoor. It is reset at each scan result and
     * read by callback to report which door was opened.
     */
    private String curOpenedDevSn = "";
    /**
     * Receives the SDK scan result as two parallel lists: serial number i has signal strength i.
     */
    ScanCallback oneKeyScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(ArrayList<String> ALLsnList, ArrayList<Integer> ALLrssiList) {
            curOpenedDevSn = "";
            // No devices in range ends the attempt and clears pressed so the user can tap again.
            if (ALLsnList.size() == 0) {
                pressed = false;
                showToast202411(MoreOperateActivity.this, "开门失败,未扫描到设备");
                return;
            }
            //排序ALLrssiList，需要拷贝新的List排序，
            ArrayList<Integer> rssi_tempList = new ArrayList<>();
            // The strengths are copied into a new list, so sorting leaves ALLrssiList in scan
            // order. The index lookup below depends on that order.
            for (Integer rssi : ALLrssiList) {
                Integer tempRssi = new Integer(rssi);
                rssi_tempList.add(tempRssi);
            }
            ArrayList<Integer> sortedrssiList = rssi_tempList; //排序完成的rssi_tempList
            //对rssi按强度从大到小进行排序
            Collections.sort(sortedrssiList, new Comparator<Integer>() {
                // Reverses natural order so the strongest signal comes first: -50, -70, -60 sorts
                // to -50, -60, -70.
                public int compare(Integer e1, Integer e2) {
                    if (e1 < e2) {
                        return 1;
                    } else if (e1 > e2) {
                        return -1;
                    } else {
                        return 0;//不改变顺序
                    }
                }
            });

            // Drops the devices kept from the previous scan.
            permitedList.clear();

            ArrayList<DeviceBean> ALLDeviceList = new ArrayList<>();
            for (int i = 0; i < sortedrssiList.size(); i++) {
                // For each sorted strength, every scan index holding that same strength is
                // checked, and the serial at that index is used. With -50, -70, -60 the serials
                // are taken at indexes 0, 2, 1. Two devices sharing one strength are each reached
                // twice, once per equal value, so the same bean can be built twice before the
                // contains check.
                for (int j = 0; j < ALLrssiList.size(); j++)
                    if (sortedrssiList.get(i).equals(ALLrssiList.get(j))) {
                        for (int n = 0; n < gatesBeans.size(); n++) {
                            // Only serials that appear in the user's gates become candidates, and
                            // the break stops at the first gate with that serial. devType arrives
                            // as a string and is parsed to an int here, so a non-numeric value
                            // throws.
                            if (ALLsnList.get(j).equals(gatesBeans.get(n).getDevSn())) {
                                DeviceBean bean = new DeviceBean();
                                bean.setCardno(gatesBeans.get(n).getCardno());
                                bean.setDevSn(gatesBeans.get(n).getDevSn());
                                bean.setDevMac(gatesBeans.get(n).getDevMac());
                                bean.seteKey(gatesBeans.get(n).geteKey());
                                bean.setDevType(Integer.parseInt(gatesBeans.get(n).getDevType()));

                                if (!permitedList.contains(bean))
                                    permitedList.add(bean);
                                break;
                            }
                        }

                    }
            }

            // Devices were found, but none of them belong to the user's gates.
            if (permitedList.size() == 0) {
                pressed = false;
                showToast202411(MoreOperateActivity.this, "开门失败，未扫描到您可开的门");
                return;
            }
            // Cleared before the loop so the first device goes on to openDoor.
            pressed = false;
            //对每个设备进行打开操作
            for (int i = 0; i < permitedList.size(); i++) {
                // Devices are tried strongest first. ret records whether this serial is among the
                // user's gates.
                final DeviceBean deviceBean = permitedList.get(i);
                boolean ret = false;
                for (GatesModel.MyGatesBean c : gatesBeans) {
                    if (c.getDevSn().equals(deviceBean.getDevSn())) {
                        ret = true;
                        break;
                    }
                }


                // Stored before openDoor so callback can report this serial when the result
                // arrives.
                curOpenedDevSn = deviceBean.getDevSn();
                System.out.println(deviceBean.getDevSn());
                // When pressed is already set at this point, the success toast is shown, the
                // opening for this device is posted to /api/User/UpOpers with its reply ignored,
                // and the loop stops.
                if (pressed) {
                    showToast202411(MoreOperateActivity.this, "开门成功,请等待门禁开启");

                    //上传开门操作
                    curOpenedDevSn = deviceBean.getDevSn();
                    ApiBuilder builder = new ApiBuilder("/api/User/UpOpers")
                            .Params("token", "" + token)
                            .Params("operEnum", "OpenBDoorSuccess")
                            .Params("matchedColValue", "" + deviceBean.getDevSn())
                            .setaClass(BaseModel.class);
                    ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, BaseModel model) {}

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {}
                    });
                    break;
                }
                // Marks the open as in progress until callback or a failed call clears it.
                pressed = true;
                LibDevModel libDev = getLibDev(deviceBean);
                //开始打开设备
                if (ret) {
                    int res = LibDevModel.openDoor(MoreOperateActivity.this, libDev, callback);
                    // A return of 0 means the request was accepted: the method returns here and
                    // the outcome arrives in callback. Any other code clears pressed, shows the
                    // code and moves on to the next-strongest device.
                    if (res == 0) {
                        return;
                    }
                    pressed = false;
                    showToast202411(MoreOperateActivity.this, "开门失败，RET：" + res);
                } else {
                    showToast202411(MoreOperateActivity.this, "开门失败，未扫描到您可开的门");
                }
            }
        }

        @Override
        public void onScanResultAtOnce(String sn, int rssi) {
            // Only clears the busy flag; the devices themselves are handled in onScanResult.
            pressed = false;
        }
    };


    /**
     * Refuses to start while pressed is set. The flag is set right after scanDevice is called and
     * cleared at once if the call returns non-zero, so only an accepted scan keeps it set until
     * onScanResult.
     */
    private void startScan() {
        if (pressed) {
            showToast202411(MoreOperateActivity.this, "设备正在操作中，请稍后再试");
            return;
        }

        int bRet = LibDevModel.scanDevice(MoreOperateActivity.this, false, 500, oneKeyScanCallback);
        pressed = true;
        if (bRet != 0) {
            showToast202411(MoreOperateActivity.this, "扫描失败，请重新扫描");
            pressed = false;
        }
    }

    /**
     * Copies the device fields the SDK needs into a new LibDevModel. onScanResult fills only
     * cardno, devSn, devMac, eKey and devType; the other fields are copied as DeviceBean holds
     * them.
     */
    private LibDevModel getLibDev(DeviceBean device) {
        LibDevModel libDev = new LibDevModel();
        libDev.devSn = device.getDevSn();
        libDev.devMac = device.getDevMac();
        libDev.devType = device.getDevType();
        libDev.eKey = device.geteKey();
        libDev.endDate = device.getEndDate();
        libDev.openType = device.getOpenType();
        libDev.privilege = device.getPrivilege();
        libDev.startDate = device.getStartDate();
        libDev.useCount = device.getUseCount();
        libDev.verified = device.getVerified();
        libDev.cardno = device.getCardno();
        return libDev;
    }

    /**
     * Title and icon resource for one grid cell.
     */
    class HomeItem {
        private int iconID;//小图标
        private String title;//标题

        public int getIconID() {
            return iconID;
        }

        public void setIconID(int iconID) {
            this.iconID = iconID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Binds each HomeItem to the home_item layout, with the title in tv_item and the icon in
     * top_img.
     */
    public class moreAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {

        public moreAdapter(List<HomeItem> data) {
            super(R.layout.home_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeItem item) {
            TextView textView = (TextView) helper.getView(R.id.tv_item);
            textView.setText(item.getTitle());
            helper.setImageDrawable(R.id.top_img, getResources().getDrawable(item.getIconID()));
        }
    }

    /*****************************设备开门回调函数*****************************/
    final LibInterface.ManagerCallback callback = new LibInterface.ManagerCallback() {
        // The SDK result is handled through runOnUiThread because the handling shows toasts and
        // dialogs. pressed is cleared first, so any outcome frees the opener for the next tap.
        @Override
        public void setResult(int ret, Bundle bundle) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pressed = false;
                    switch (ret) {
                        case 0:
                            showToast202411(MoreOperateActivity.this, "开门成功,请等待门禁开启");
                            // The opening is uploaded only when a serial was recorded for it.
                            if ("" != curOpenedDevSn) {
                                ApiBuilder builder = new ApiBuilder("/api/User/UpOpers")
                                        .Params("token", "" + token)
                                        .Params("operEnum", "OpenBDoorSuccess")
                                        .Params("matchedColValue", "" + curOpenedDevSn)
                                        .setaClass(BaseModel.class);
                                ApiClient.getInstance().postRequest(builder, new CallBack<BaseModel>() {
                                    @Override
                                    public void onSuccess(Call<ResponseBody> call, BaseModel model) {

                                        // A positive point count shows how many points were
                                        // earned, with a button to MyPointsActivity. Zero or less
                                        // shows the server's notice message instead.
                                        int getAppPoint = model.getGetAppPoint();
                                        if (getAppPoint > 0) {
                                            final String msg = "您已获得" + getAppPoint + "个极光豆";
                                            AlertDialog.Builder builder = new AlertDialog.Builder(MoreOperateActivity.this);
                                            builder.setTitle(msg);
                                            builder.setPositiveButton("关闭",
                                                    new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                        }
                                                    }).setNegativeButton("极光豆查询", new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    Intent intent = new Intent(MoreOperateActivity.this, MyPointsActivity.class);
                                                    startActivity(intent);

                                                }
                                            }).show();
                                        } else {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(MoreOperateActivity.this);
                                            builder.setTitle("提示");
                                            builder.setMessage(model.getNoticeMsg()).setPositiveButton("关闭",
                                                    new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                        }
                                                    }).show();
                                        }


                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    }
                                });
                            }
                            break;
                        // Code 48 gets the rescan message; every other non-zero code is shown as a
                        // number.
                        case 48:
                            showToast202411(MoreOperateActivity.this, "扫描失败，请重新扫描");
                            break;
                        default:
                            showToast202411(MoreOperateActivity.this, "扫描失败，Failure:" + ret);
                            break;
                    }
                }
            });
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_operate;
    }

}
