/*
 * Builds the app's home screen and drives its one-tap door opening. onCreateView inflates the
 * layout and wires two image banners, a scrolling headline marquee, an eight-tile function grid, a
 * two-column ad grid and a paged activity list; it starts one server request per section, and each
 * callback fills the matching list and refreshes its view. onCreate and onResume handle push
 * registration, the privacy-agreement prompt and the app-version prompt, each keyed off values
 * held in PreferenceUtils. The 一键开门 tile runs opendoor, which fetches the user's gates, settles
 * Bluetooth permission, scans through LibDevModel and tries the matching readers strongest signal
 * first. The pressed flag, gatesBeans, permitedList and curOpenedDevSn carry state between these
 * asynchronous steps.
 */
package com.zy.doorswitch.control.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.jpush.android.api.JPushInterface;

import com.ajguan.library.EasyRefreshLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.intelligoo.sdk.LibDevModel;
import com.intelligoo.sdk.LibInterface;
import com.intelligoo.sdk.ScanCallback;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.control.home.CarActivity;
import com.zy.doorswitch.control.home.MoreOperateActivity;
import com.zy.doorswitch.control.home.NewsActivity;
import com.zy.doorswitch.control.login.LoginActivity;
import com.zy.doorswitch.control.store.StoreActivityInfoActivity;
import com.zy.doorswitch.control.store.StoreInfoActivity;
import com.zy.doorswitch.control.user.FriendActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.control.user.MyMonitorsActivity;
import com.zy.doorswitch.control.user.MyPointsActivity;
import com.zy.doorswitch.control.user.MySellBillsAddActivity;
import com.zy.doorswitch.control.user.MySellBillsMainActivity;
import com.zy.doorswitch.control.user.QustionActivity;
import com.zy.doorswitch.model.DeviceBean;
import com.zy.doorswitch.model.EventModel;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.BaseResultModel;
import com.zy.doorswitch.network.model.GatesModel;
import com.zy.doorswitch.network.model.GetParaModel;
import com.zy.doorswitch.network.model.GetServerInfoModel;
import com.zy.doorswitch.network.model.NewsModel;
import com.zy.doorswitch.network.model.news.GetAdvTop4NewsModel;
import com.zy.doorswitch.network.model.user.GetIsReadCurPrivacyAgreementModel;
import com.zy.doorswitch.until.CheckPermissionUtils;
import com.zy.doorswitch.until.PLOG;
import com.zy.doorswitch.until.PreferenceUtils;
import com.zy.doorswitch.until.Tools;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * The host activity must be MainActivity, because opendoor casts getActivity() to it to show and
 * dismiss its progress dialog.
 */
public class HomeFragment extends Fragment {
    /**
     * Top banner, looked up with findViewById rather than ButterKnife. loadAppAd builds its image
     * list in the same order as adLists, and that shared order lets a click position index
     * straight into adLists.
     */
    private BGABanner mBanner;
    @BindView(R.id.scrollView_HomePage)
    public NestedScrollView scrollView_HomePage;
    @BindView(R.id.rl_view)
    public RecyclerView rlView;
    @BindView(R.id.rl_view_adFour)
    public RecyclerView rlView_adFour;
    @BindView(R.id.rl_view_adStoreActiviy)
    public RecyclerView rlView_adStoreActivity;
    @BindView(R.id.simpleMarqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.easylayout_adStoreActiviy)
    EasyRefreshLayout easylayout_adStoreActiviy;
    //获取屏幕宽度
    @BindView(R.id.imageView_seize)
    public ImageView imgSeize;//占位显示的
    /**
     * Placeholder shown where the zone banner will go; loadZoneBannerAd hides it once there is at
     * least one item to show.
     */
    @BindView(R.id.imageView_zone_seize)
    public ImageView imgZoneSeize;//占位显示的
    /**
     * Zone banner, filled by loadZoneBannerAd from adZoneLists. Its click handler indexes
     * adZoneLists by position.
     */
    private BGABanner mZoneBanner;
    /**
     * Busy flag for the scan-and-open sequence. It is set when a scan or an openDoor call starts.
     * It is cleared when the call fails to start, when the scan finds nothing usable, or when
     * callback delivers the door result. While it is set, startScan refuses to begin.
     */
    private boolean pressed = false;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Ties the requestPermissions call in opendoor to its case in onRequestPermissionsResult, so
     * the two must stay equal.
     */
    private static final int REQUEST_CODE_FOR_BLUE_SCAN = 7890;
    /**
     * Serial of the device chosen in onScanResult. It is reset to empty at the start of each scan
     * result, and callback sends it as matchedColValue after a successful open.
     */
    private String curOpenedDevSn = "";
    private Unbinder unbinder;
    /**
     * Static, so one list is shared by every HomeFragment instance and survives fragment
     * recreation. onScanResult clears it and refills it with gates that were both scanned and
     * granted, strongest signal first.
     */
    private static ArrayList<DeviceBean> permitedList = new ArrayList<>();
    private static ArrayList<Integer> permitedRssiList = new ArrayList<>();
    /**
     * Both lists stay null until their first successful response, and the two banner click
     * handlers read them by position.
     */
    private List<GetAdvTop4NewsModel.GetAdvNewsDetailModel> adZoneLists;
    private List<NewsModel.NewsBean> adLists;
    /**
     * The user's gates, taken from the GetMyGates reply or from the cached JSON. onScanResult
     * reads them to decide which scanned serials may be opened.
     */
    private List<GatesModel.MyGatesBean> gatesBeans;
    /**
     * One shared Toast, reused by showToast202411. Because it is static, it outlives any single
     * fragment and keeps the context it was first created with.
     */
    public static Toast mToast;
    /**
     * Kept as a field so that loadData_adActivityNews can notify it after each page arrives.
     */
    HomeAdapter_adActivityNews adapter_adActivityNews;
    List<NewsModel.NewsBean> beans = new ArrayList<>();
    /**
     * Backing list of the four-slot adapter, which also holds a reference to it. It is changed in
     * place (clear, then addAll) rather than replaced, so the adapter and the click handler keep
     * seeing the same list.
     */
    List<GetAdvTop4NewsModel.GetAdvNewsDetailModel> data_NewsAd4 = new ArrayList<>();
    /**
     * One-based page number for the activity list. Load-more increments it before the request,
     * refresh resets it to 1, and a failed request steps it back by one.
     */
    int pageIndex_StoreActivityNews = 1;
    /**
     * Backing list of the activity adapter, also changed in place. Page 1 replaces its contents
     * and later pages append to it.
     */
    List<GetAdvTop4NewsModel.GetAdvNewsDetailModel> data_StoreActivityNews = new ArrayList<>();

    /**
     * Stores the two strings under ARG_PARAM1 and ARG_PARAM2 in the arguments Bundle, which the
     * framework restores when it recreates the fragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();

        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Decides push setup from the kPower_JGPushID preference. An empty value means the user was
     * never asked, "Nan" means push was declined, and any other value is the last registration id
     * stored after an upload attempt.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String jPushCurrentReg = PreferenceUtils.getPrefString(getActivity(), Const.kPower_JGPushID, "");
        PLOG.jLog().d(" HomeFragment 当前缓存的极光RegId : " + jPushCurrentReg);
        // First run: the dialog's buttons go to dialogPowerListener, which starts push and uploads
        // the id on 同意, or stores "Nan" on 取消.
        if (jPushCurrentReg.equals("")) { //第一次使用申请极光权限

            new AlertDialog.Builder(getActivity()).setTitle("申请权限提醒")
                    .setMessage("我们将收集您的手机信息\n用于匹配房屋业主，积豆提醒等")
                    .setNeutralButton("同意", dialogPowerListener)
                    .setNegativeButton("取消", dialogPowerListener).show();
        } else if (!jPushCurrentReg.equals("Nan")) { //已允许推送
            // Push must be initialised before asking for the registration id, so that the current
            // id can be uploaded again on each creation.
            JPushInterface.setDebugMode(false);    // 关闭调试日志
            JPushInterface.init(getContext());

            String newJgRegId = JPushInterface.getRegistrationID(getActivity());
            PLOG.jLog().d(" HomeFragment 重新获取当前极光RegId : " + jPushCurrentReg);
            // An empty id skips the upload and leaves the stored value unchanged.
            if (!newJgRegId.equals("")) {//当前获取极光
                addResId(newJgRegId);
            }
        } else { //已禁用极光推送
            // The user declined earlier, so push is kept stopped on every creation.
            JPushInterface.stopPush(getContext());
            PLOG.jLog().e(" HomeFragment 禁止启动极光推送.......");
        }
    }

    /**
     * Runs each time the screen returns, so both prompts are checked again every time. Both need a
     * login token and are skipped when none is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        String token = PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, "");
        if (!token.equals("")) {
            loadAppVersion();
            loadUserIsReadVer();
        }
    }


    /**
     * Uploads the push registration id together with the login token. The stored id is written on
     * success and on failure alike, so once an upload has been tried, the first-run dialog in
     * onCreate does not appear again. An empty id returns before any request is made.
     */
    private void addResId(String JGRegId) {
        if (JGRegId.isEmpty()) {
            return;
        }
        ApiBuilder apiBuilder = new ApiBuilder("api/User/UpPushRegId")
                .Params("token", PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, ""))
                .Params("mac",Tools.getUniqueID(getActivity())+"1")
                .Params("isIphone","0")
                .Params("jPushId", JGRegId)
                .setaClass(BaseModel.class);
        ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, BaseModel model) {
                // Callbacks can arrive after the fragment has been detached, when getActivity()
                // returns null; the isAdded check stops the preference write in that case.
                if (!isAdded()) return;
                PLOG.jLog().d(" HomeFragment 重新上传当前极光RegId成功，极光RegId : " + JGRegId);
                PreferenceUtils.setPrefString(getActivity(), Const.kPower_JGPushID, JGRegId.toString());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAdded()) return;
                PLOG.jLog().d(" HomeFragment 重新上传当前极光RegId失败！！！极光RegId : " + JGRegId);
                PreferenceUtils.setPrefString(getActivity(), Const.kPower_JGPushID, JGRegId.toString());
            }
        });
    }

    /**
     * Asks the server whether a newer privacy agreement must be shown for this token. The
     * three-button dialog, handled by diaPrivacyAgreementListener, opens only when both IsOk and
     * IsNeedShowNotify are 1. A failed request shows nothing.
     */
    private void loadUserIsReadVer() {
        ApiBuilder apiBuilder = new ApiBuilder("api/User/GetIsReadCurPrivacyAgreement/" + PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, ""))
                .setaClass(GetIsReadCurPrivacyAgreementModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetIsReadCurPrivacyAgreementModel>() {

            @Override
            public void onSuccess(Call<ResponseBody> call, GetIsReadCurPrivacyAgreementModel model) {
                if (!isAdded()) return;
                if (model.getIsOk() == 1) {
                    if (1 == (model.getIsNeedShowNotify())) { //需要显示提醒
                        new AlertDialog.Builder(getActivity()).setTitle("系统提示")
                                .setMessage("存在新的隐私协议：" + model.getRegVer() + "\n点击[查看]将进行跳转")
                                .setNeutralButton("同意", diaPrivacyAgreementListener)
                                .setPositiveButton("查看", diaPrivacyAgreementListener)
                                .setNegativeButton("取消", diaPrivacyAgreementListener).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * Reads system parameter 4 as the server's version string and keeps it in serVer. It shows an
     * update notice with diaListener when compareVersions reports that this string is newer than
     * the installed versionName.
     */
    private void loadAppVersion() {
        ApiBuilder apiBuilder = new ApiBuilder("api/Com/GetSysPara/4")
                .setaClass(GetParaModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetParaModel>() {

            @Override
            public void onSuccess(Call<ResponseBody> call, GetParaModel model) {
                if (!isAdded()) return;
                if (model.getIsOk() == 1) {
                    serVer = model.getParaValue();
                    String localName = getLocalVersionName(getContext());
                    if (compareVersions(serVer, localName)) {
                        new AlertDialog.Builder(getActivity()).setTitle("系统提示")
                                .setMessage("存在新版本：" + serVer + "\n请至手机应用市场更新")
                                .setPositiveButton("确定", diaListener).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * Reads the versionName of this app's own package. If the lookup throws NameNotFoundException
     * it returns the empty string, which makes compareVersions return false and suppresses the
     * update prompt.
     */
    public static String getLocalVersionName(Context mContext) {
        String localVersion = "";
        try {
            PackageInfo packageInfo = mContext.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Returns true only when version1 is strictly newer than version2. It compares dot-separated
     * segments as integers from left to right, and an empty string on either side gives false.
     * Every segment it reaches must parse as an int, or Integer.parseInt throws
     * NumberFormatException. For example, "1.3.0" against "1.2.9" returns true at the second
     * segment, and "1.2" against "1.2" returns false.
     */
    public static boolean compareVersions(String version1, String version2) {
        if (TextUtils.equals(version1, "") || TextUtils.equals(version2, "")) {
            return false;
        }
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        // With equal segment counts, the first segment that differs decides the result; if every
        // segment is equal, the loop ends and the method returns false.
        if (versionArr1.length == versionArr2.length) {//两个版本的长度相同  ,对应位置依次比较
            for (int i = 0; i < versionArr1.length; i++) {
                int s1 = Integer.parseInt(versionArr1[i]);
                int s2 = Integer.parseInt(versionArr2[i]);
                if (s1 > s2) {
                    return true;
                }
                if (s1 < s2) {
                    return false;
                }
                s1 = Integer.parseInt(versionArr1[i]);
                s2 = Integer.parseInt(versionArr2[i]);
            }
        } else {//两个版本的长度不同   短的一方不足从0补齐    逻辑与上面的相同
            if (versionArr1.length > versionArr2.length) {
                for (int i = 0; i < versionArr2.length; i++) {
                    int s1 = Integer.parseInt(versionArr1[i]);
                    int s2 = Integer.parseInt(versionArr2[i]);
                    if (s1 > s2) {
                        return true;
                    }
                    if (s1 < s2) {
                        return false;
                    }
                    s1 = Integer.parseInt(versionArr1[i]);
                    s2 = Integer.parseInt(versionArr2[i]);
                    if (s1 == s2 && i == (versionArr2.length - 1)) {
                        // 检查较长版本多出的各段是否都为0
                        for (i++; i < versionArr1.length; i++) {
                            s1 = Integer.parseInt(versionArr1[i]);
                            if (s1 != 0) {
                                return true;
                            }
                            if (i == (versionArr1.length - 1)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }

            } else {
                // version1 has fewer segments. A difference in the shared prefix decides the
                // result; for example, "1.3" against "1.2.9" gives true. An equal prefix gives
                // false, whether it returns at version1's last segment, as "1.2" against "1.2.1"
                // does, or falls out of the loop for a single-segment version1 such as "2" against
                // "2.1".
                for (int i = 0; i < versionArr1.length; i++) {
                    int s1 = Integer.parseInt(versionArr1[i]);
                    int s2 = Integer.parseInt(versionArr2[i]);
                    if (s1 > s2) {
                        return true;
                    }
                    if (s1 < s2) {
                        return false;
                    }
                    s1 = Integer.parseInt(versionArr1[i]);
                    s2 = Integer.parseInt(versionArr2[i]);
                    if (s1 == s2 && versionArr1.length != 1 && i == (versionArr1.length - 1)) {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Server version from the last successful loadAppVersion; only that callback reads it.
     */
    String serVer;

    /**
     * Order matters here: ButterKnife.bind must run before any bound view is touched, and each
     * section's adapter or delegate is set before its load request starts, because the callbacks
     * write into those views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        // Registered here and unregistered in onDestroyView, so the subscription lasts exactly as
        // long as the view that messageEventBus updates.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);

        mBanner = (BGABanner) view.findViewById(R.id.banner);
        // Each banner item is an ImageView whose model is an image URL, loaded by Glide.
        mBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(HomeFragment.this.getActivity()).load(model).into(itemView);
            }
        });
        // position indexes adLists, which loadAppAd turns into the banner's image list in the same
        // order.
        mBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(final BGABanner banner, ImageView imageView, String model, int position) {
                Intent intent = new Intent(getActivity(), NewwebActivity.class);
                NewsModel.NewsBean newsBean = adLists.get(position);
                intent.putExtra("url", newsBean.getShowUrl());
                intent.putExtra("title", newsBean.getTitle());

                // Reports the click with operEnum MainPageRollNews and the news id. The reply is
                // ignored, and the page opens without waiting for it.
                ApiBuilder apiBuilder = new ApiBuilder("/api/User/UpOpers")
                        .Params("token", "" + PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, ""))
                        .Params("operEnum", "MainPageRollNews")
                        .Params("matchedColValue", "" + newsBean.getNid())
                        .setaClass(BaseModel.class);
                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel model) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
                getActivity().startActivity(intent);
            }
        });
        loadAppAd();

        loadmarqee_ZoneNews();
        // Any headline opens the NewsActivity list; the tapped position is not used.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(getActivity(), NewsActivity.class);
                startActivity(intent);
            }
        });

        mZoneBanner = (BGABanner) view.findViewById(R.id.banner_zone);
        mZoneBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(HomeFragment.this.getActivity()).load(model).into(itemView);
            }
        });
        // Dispatches on the item's link type. News opens its ShowUrl, or does nothing if that is
        // empty. Store info opens by sid. Store activity opens either an HTML page or the activity
        // screen by aid, depending on IsLinkHtmlPage. The happy-buy type fetches the service
        // record first. Any other type shows an upgrade notice.
        mZoneBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(final BGABanner banner, ImageView imageView, String model, int position) {
                GetAdvTop4NewsModel.GetAdvNewsDetailModel newsBean = adZoneLists.get(position);
                if (Const.newsLinkType_News == newsBean.getLinkType()) {
                    if (!TextUtils.isEmpty(newsBean.getShowUrl())) {
                        Intent intent = new Intent(getActivity(), NewwebActivity.class);
                        intent.putExtra("url", newsBean.getShowUrl());
                        intent.putExtra("title", newsBean.getTitle());

                        getActivity().startActivity(intent);
                    }

                } else if (Const.newsLinkType_StoreInfo == newsBean.getLinkType()) {
                    Intent intent = new Intent(getActivity(), StoreInfoActivity.class);
                    intent.putExtra("sid", newsBean.getLinkTableColValue());

                    getActivity().startActivity(intent);
                } else if (Const.newsLinkType_StoreActivityInfo == newsBean.getLinkType()) {
                    if (1 == newsBean.getIsLinkHtmlPage()) {
                        Intent intent = new Intent(getContext(), NewwebActivity.class);
                        intent.putExtra("url", newsBean.getHtmlPageUrl());
                        intent.putExtra("title", newsBean.getTitle());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), StoreActivityInfoActivity.class);
                        intent.putExtra("aid", newsBean.getLinkTableColValue());
                        getActivity().startActivity(intent);
                    }

                } else if (Const.newsLinkType_HappyBuyItem == newsBean.getLinkType()) {
                    // The path segments are the token followed by the linked id. When IsOk is 1,
                    // the returned model is passed whole as the "data" extra to
                    // MySellBillsAddActivity.
                    String api = "api/SellOrder/GetSingleServerInfo/" + PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, "") + "/" + newsBean.getLinkTableColValue();
                    ApiBuilder apiBuilder = new ApiBuilder(api).setaClass(GetServerInfoModel.GetServerInfoModeDetail.class);
                    ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetServerInfoModel.GetServerInfoModeDetail>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, GetServerInfoModel.GetServerInfoModeDetail getServerInfoModel) {
                            if (!isAdded()) return;
                            if (getServerInfoModel.getIsOk() == 1) {
                                Intent intent = new Intent(getContext(), MySellBillsAddActivity.class);
                                intent.putExtra("data", getServerInfoModel);
                                startActivity(intent);
                            } else {
                                showToast202411(getContext(), "无法获取信息，请联系开发商");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (!isAdded()) return;
                            showToast202411(getContext(), "无法获取信息，请联系开发商");
                        }
                    });
                } else {
                    showToast202411(getContext(), "未被定义的类型，请升级至最新版");
                }
            }
        });
        // Each banner loader runs after its adapter and delegate are set, so a fast reply always
        // finds the banner ready to take its data.
        loadZoneBannerAd();

        // Four columns, so the eight titles form two rows.
        rlView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        List<HomeItem_funcArea> datas_home = new ArrayList<>();
        // titles and icons are paired by index, so both arrays must keep the same length and
        // order.
        for(int i = 0;i<titles.length;i++) {
            HomeItem_funcArea item = new HomeItem_funcArea();
            item.setTitle(titles[i]);
            item.setIconID(icons[i]);
            datas_home.add(item);
        }
        HomeAdapter_funcArea adapter_home = new HomeAdapter_funcArea(datas_home);
        rlView.setAdapter(adapter_home);
        adapter_home.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tile is identified by its title text, so the string cases in startIntent must
                // match the entries in titles exactly.
                startIntent(titles[position]);
            }
        });

        // Two columns; this column count is what the row-based minimum heights set below assume.
        rlView_adFour.setLayoutManager(new GridLayoutManager(getActivity(),2));
        HomeAdapter_ad4Area adapter_adFour = new HomeAdapter_ad4Area(data_NewsAd4);
        rlView_adFour.setAdapter(adapter_adFour);
        adapter_adFour.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same dispatch as the zone banner, but it reads data_NewsAd4, the list this
                // adapter shows.
                GetAdvTop4NewsModel.GetAdvNewsDetailModel newsBean = data_NewsAd4.get(position);
                if (Const.newsLinkType_News == newsBean.getLinkType()) {
                    if (!TextUtils.isEmpty(newsBean.getShowUrl())) {
                        Intent intent = new Intent(getActivity(), NewwebActivity.class);
                        intent.putExtra("url", newsBean.getShowUrl());
                        intent.putExtra("title", newsBean.getTitle());

                        getActivity().startActivity(intent);
                    }
                } else if (Const.newsLinkType_StoreInfo == newsBean.getLinkType()) {
                    Intent intent = new Intent(getActivity(), StoreInfoActivity.class);
                    intent.putExtra("sid", newsBean.getLinkTableColValue());
                    getActivity().startActivity(intent);
                } else if (Const.newsLinkType_StoreActivityInfo == newsBean.getLinkType()) {
                    if (1 == newsBean.getIsLinkHtmlPage()) {
                        Intent intent = new Intent(getContext(), NewwebActivity.class);
                        intent.putExtra("url", newsBean.getHtmlPageUrl());
                        intent.putExtra("title", newsBean.getTitle());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), StoreActivityInfoActivity.class);
                        intent.putExtra("aid", newsBean.getLinkTableColValue());
                        getActivity().startActivity(intent);
                    }

                } else if (Const.newsLinkType_HappyBuyItem == newsBean.getLinkType()) {
                    String api = "api/SellOrder/GetSingleServerInfo/" + PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, "") + "/" + newsBean.getLinkTableColValue();
                    ApiBuilder apiBuilder = new ApiBuilder(api).setaClass(GetServerInfoModel.GetServerInfoModeDetail.class);
                    ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetServerInfoModel.GetServerInfoModeDetail>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, GetServerInfoModel.GetServerInfoModeDetail ret) {
                            if (!isAdded()) return;
                            if (ret.getIsOk() == 1) {
                                Intent intent = new Intent(getContext(), MySellBillsAddActivity.class);
                                intent.putExtra("data", ret);

                                startActivity(intent);
                            } else {
                                showToast202411(getContext(), "无法获取信息，请联系开发商");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (!isAdded()) return;
                            showToast202411(getContext(), "无法获取信息，请联系开发商");
                        }
                    });
                } else {
                    showToast202411(getContext(), "未被定义的类型，请升级至最新版");
                }
            }
        });
        // The zone id falls back to "77577" when none is stored; the other zone requests in this
        // class use the same fallback.
        String zid = PreferenceUtils.getPrefString(getActivity(), Const.kZID, "77577");
        ApiBuilder apiBuilder = new ApiBuilder("api/Com/GetAdvTop4News/" + zid)
                .setaClass(GetAdvTop4NewsModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetAdvTop4NewsModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetAdvTop4NewsModel model) {
                if (model.getIsOk() == 1) {
                    data_NewsAd4.clear();
                    data_NewsAd4.addAll(model.getDetails());
                    // The minimum height in pixels follows the row count of the two-column grid:
                    // no items give 0, one or two items give one row of 255, and three or more
                    // give two rows of 510.
                    if (model.getDetails().size() == 0) {
                        rlView_adFour.setMinimumHeight(0);
                    } else if (model.getDetails().size() > 0 && model.getDetails().size() <= 2) {
                        rlView_adFour.setMinimumHeight(255);
                    } else {
                        rlView_adFour.setMinimumHeight(510);
                    }

                    adapter_adFour.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        //机构活动
        pageIndex_StoreActivityNews = 1;
        // Load-more moves to the next page and refresh restarts at page 1. Both reuse
        // loadData_adActivityNews, which tells first-page loads apart by the page number.
        easylayout_adStoreActiviy.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                pageIndex_StoreActivityNews++;
                loadData_adActivityNews();
            }

            @Override
            public void onRefreshing() {
                pageIndex_StoreActivityNews = 1;
                loadData_adActivityNews();
            }
        });
        // A single column, so each activity item takes a full-width row.
        rlView_adStoreActivity.setLayoutManager(new GridLayoutManager(getActivity(),1));
        adapter_adActivityNews = new HomeAdapter_adActivityNews(data_StoreActivityNews);
        rlView_adStoreActivity.setAdapter(adapter_adActivityNews);
        adapter_adActivityNews.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An activity item opens either its HTML page or the activity screen by aid,
                // depending on IsLinkHtmlPage.
                GetAdvTop4NewsModel.GetAdvNewsDetailModel newsBean = data_StoreActivityNews.get(position);
                if (1 == newsBean.getIsLinkHtmlPage()) {
                    Intent intent = new Intent(getContext(), NewwebActivity.class);
                    intent.putExtra("url", newsBean.getHtmlPageUrl());
                    intent.putExtra("title", newsBean.getTitle());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), StoreActivityInfoActivity.class);
                    intent.putExtra("aid", newsBean.getLinkTableColValue());
                    getActivity().startActivity(intent);
                }
            }
        });
        // First load of page 1, made once the adapter is attached so the callback has a view to
        // refresh.
        loadData_adActivityNews();
        return view;
    }

    /**
     * Maps a function-tile title to its action. Every entry in titles has a case here, and an
     * empty string is also routed to MoreOperateActivity.
     */
    private void startIntent(String st) {
        if (st.equals("联系物管")) {
            // kPropertyComTel may hold several numbers separated by '|'. An empty value means no
            // number has been set for the residential area.
            final String ta = PreferenceUtils.getPrefString(getActivity(), Const.kPropertyComTel, "");
            if (TextUtils.isEmpty(ta)) {
                Toast.makeText(getActivity(), "该小区没有设置电话", Toast.LENGTH_LONG).show();
            } else {


                String paID = PreferenceUtils.getPrefString(getActivity(), Const.kPower_CallPhone, "");
                // Call consent is stored as "1" by dialogCallPhoneListener. A value of "" or "0"
                // shows the request dialog and returns, so after agreeing the user taps the tile
                // again to see the numbers.
                if (paID.equals("") || paID.equals("0")) { //第一次使用调用电话权限
                    new AlertDialog.Builder(getActivity()).setTitle("申请权限提醒")
                            .setMessage("我们请求拨打电话等权限\n用于拨打电话联系小区物管")
                            .setNeutralButton("同意", dialogCallPhoneListener)
                            .setNegativeButton("取消", dialogCallPhoneListener).show();
                    return;
                }


                // The '|' is escaped because split takes a regular expression. For example,
                // "123|456" lists two choices, and tapping one passes that number to
                // Tools.callPhone.
                final String[] connects = ta.split("\\|");
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());  //上下文context实例
                builder.setIcon(R.mipmap.ic_launcher).setTitle("联系电话").setItems(connects, new DialogInterface.OnClickListener() { //connects:电话号码；当选择某选项的电话将其电话数据传递
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tools.callPhone(getActivity(), connects[which]);
                    }
                }).create();

                builder.show();
            }
        } else if (st.equals("访客开门")) {
            Intent intent = new Intent(getActivity(), FriendActivity.class);
            getActivity().startActivity(intent);

        } else if (st.equals("物业缴费")) {
            Intent intent = new Intent(getActivity(), MyHouseActivity.class);
            getActivity().startActivity(intent);

        } else if (st.equals("报事报修")) {
            Intent intent = new Intent(getActivity(), QustionActivity.class);
            getActivity().startActivity(intent);

        } else if (st.equals("一键开门")) {
            // Starts the gate fetch, permission check, scan and open sequence.
            opendoor();

        } else if (st.equals("车辆缴费")) {
            Intent intent = new Intent(getActivity(), CarActivity.class);
            getActivity().startActivity(intent);
        } else if (st.equals("更多...") || st.equals("")) {
            Intent intent = new Intent(getActivity(), MoreOperateActivity.class);
            getActivity().startActivity(intent);
        } else if (st.equals("居家监控")) {
            Intent intent = new Intent(getActivity(), MyMonitorsActivity.class);
            getActivity().startActivity(intent);
        } else if (st.equals("居家乐购")) {
            Intent intent = new Intent(getActivity(), MySellBillsMainActivity.class);
            getActivity().startActivity(intent);
        }

    }

    /**
     * Display order of the function grid. Each string is also the key that startIntent matches.
     */
    String[] titles = new String[]{
            "一键开门", "物业缴费", "车辆缴费", "访客开门", "报事报修","居家乐购", "联系物管", "更多..."
    };
    /**
     * The icon for the title at the same index; one entry is a drawable resource and the others
     * are mipmap resources.
     */
    int[] icons = new int[]{
            R.mipmap.home_01, R.mipmap.home_02, R.mipmap.home_03, R.mipmap.home_05, R.mipmap.home_06, R.mipmap.home_jjlg,R.mipmap.home_04, R.drawable.home_more
    };

    /**
     * Delivered on the main thread. A krefSecondBanner event reloads only the marquee headlines.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventModel eventModel) {
        if (eventModel.name.equals(Const.krefSecondBanner)) {
            loadmarqee_ZoneNews();
        }
    }

    /**
     * Binds each tile's title and icon resource into a home_item_v2 row.
     */
    public class HomeAdapter_funcArea extends BaseQuickAdapter<HomeItem_funcArea, BaseViewHolder> {

        public HomeAdapter_funcArea(@Nullable List<HomeItem_funcArea> data) {
            super(R.layout.home_item_v2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeItem_funcArea item) {
            TextView tv = (TextView) helper.getView(R.id.tv_item);
            tv.setText(item.getTitle());
            //在此处进行图片加载
            helper.setImageDrawable(R.id.top_img, getActivity().getResources().getDrawable(item.getIconID()));
        }
    }

    /**
     * Plain holder that pairs a tile title with a drawable resource id.
     */
    class HomeItem_funcArea {
        private int iconID;
        private String title;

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
     * ButterKnife routes clicks on ll_integral here, and they open the points screen.
     */
    @OnClick({R.id.ll_integral})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_integral:
                startActivity(new Intent(getActivity(), MyPointsActivity.class));
                break;
        }
    }

    /**
     * Paired with onStop, so the marquee animates only while the fragment is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 结束轮播
        marqueeView.stopFlipping();
    }

    /**
     * Undoes the two registrations made in onCreateView; the bound view fields must not be used
     * after unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    /**
     * First step of one-tap opening, and it needs a login token; without one it sends the user to
     * LoginActivity. It fetches the user's gates, caches the whole reply as JSON under
     * "GetMyGates", and starts the scan once Bluetooth permission is settled. If the request
     * fails, it falls back to that cached JSON, so gates fetched earlier can still be opened.
     */
    private void opendoor() {
        String token = PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, "");
        if (TextUtils.isEmpty(token)) {
            showToast202411(getContext(), "登录状态失效，请重新登录");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        // The cast throws ClassCastException under any host other than MainActivity. Both
        // callbacks dismiss the progress dialog before the isAdded check, so the dialog closes
        // even when the fragment has gone.
        MainActivity activity = (MainActivity) getActivity();
        activity.showDialog();
        ApiBuilder apiBuilder = new ApiBuilder("api/User/GetMyGates/" + token)
                .setaClass(GatesModel.class);

        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GatesModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GatesModel model) {
                activity.disMissDialog();
                if (!isAdded()) return;
                if (model.getIsOk() == 1) {
                    if (model.getMyGates() == null || model.getMyGates().size() == 0) {
                        showToast202411(getContext(), "没有您的可开门禁，请先绑定房屋");
                    } else {
                        gatesBeans = model.getMyGates();
                        // Saved for the failure path below, which rebuilds GatesModel from this
                        // JSON.
                        PreferenceUtils.setPrefString(getActivity(), "GetMyGates", new Gson().toJson(model));
                        //开始处理
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
                            // From Android 12 (API 31), BLUETOOTH_SCAN and BLUETOOTH_CONNECT are
                            // runtime permissions. If either is missing, the scan waits for
                            // onRequestPermissionsResult.
                            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_CODE_FOR_BLUE_SCAN);
                        } else {
                            startScan();//执行开始的相关算法
                        }
                    }
                } else {
                    // Uses the server's ErrMsg when one is present, otherwise the generic no-gates
                    // message.
                    if (model.getErrMsg() != null && model.getErrMsg().length() > 0) {
                        showToast202411(getContext(), model.getErrMsg());
                    } else
                        showToast202411(getContext(), "没有您的可开门禁，请先绑定房屋");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                activity.disMissDialog();
                if (!isAdded()) return;
                //尝试先读入缓存再进行
                String callRetCatch = PreferenceUtils.getPrefString(getActivity(), "GetMyGates", "");
                if (!TextUtils.isEmpty(callRetCatch)) {
                    GatesModel gatesModel = new Gson().fromJson(callRetCatch, GatesModel.class);
                    gatesBeans = gatesModel.getMyGates();
                    if (gatesBeans.size() > 0) {
                        //开始处理
                        startScan();//执行开始的相关算法
                    } else {
                        showToast202411(getContext(), "没有您的可开门禁，请先绑定房屋");
                    }
                }

            }
        });
    }

    /**
     * Only the first grant result, BLUETOOTH_SCAN, is checked before the scan starts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_FOR_BLUE_SCAN:
                // 您的权限判断
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 如果被同意,则开始扫描
                    startScan();//执行开始的相关算法
                } else {
                    // 如果被禁,则提示用户
                    showToast202411(getContext(), "无法进行一键开门，请开启蓝牙权限");
                }
                break;
        }

    }

    /**
     * Starts a Bluetooth scan through LibDevModel.scanDevice with the value 500 and
     * oneKeyScanCallback, and treats a return of 0 as started. pressed is set straight away, so a
     * second tap during the scan gets the busy toast. It is cleared again if the scan did not
     * start.
     */
    private void startScan() {//开始扫描
        if (pressed) {
            showToast202411(getContext(), "设备正在操作中，请稍后再试");
            return;
        }
        int scanResult;
        scanResult = LibDevModel.scanDevice(getActivity(), false, 500, oneKeyScanCallback);
        pressed = true;
        if (scanResult != 0) {
            showToast202411(getContext(), "扫描失败，请重新扫描");
            pressed = false;
        }
    }

    /**
     * show an public toast prompt tips
     */

    public void showToast202411(Context context, String str) {
        // Empty strings are ignored. The first call creates the shared Toast; later calls only
        // swap its text and show it again, so rapid messages replace one another instead of
        // queueing.
        if (str.isEmpty()) {
            return;
        }
        if (mToast == null) {
            mToast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(str);
        }
        mToast.show();
    }

    /**
     * Receives the result of LibDevModel.openDoor. The handling is posted to the UI thread because
     * it shows toasts and dialogs. pressed is cleared there, so a new attempt can start once any
     * result has arrived.
     */
    final LibInterface.ManagerCallback callback = new LibInterface.ManagerCallback() {
        @Override
        public void setResult(int result, Bundle bundle) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pressed = false;
                    // 0 is the success code; curOpenedDevSn still holds the serial that
                    // onScanResult chose for this attempt.
                    if (result == 0) {
                        showToast202411(getContext(), "开门成功,请等待门禁开启");
                        if ("" != curOpenedDevSn) {
                            // Reports the open with operEnum OpenBDoorSuccess and the device
                            // serial. If the reply's GetAppPoint is above 0, a dialog shows the
                            // count and offers a shortcut to MyPointsActivity.
                            ApiBuilder apiBuilder = new ApiBuilder("/api/User/UpOpers")
                                    .Params("token", ""+PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, ""))
                                    .Params("operEnum","OpenBDoorSuccess")
                                    .Params("matchedColValue",""+curOpenedDevSn)
                                    .setaClass(BaseModel.class);
                            ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {
                                @Override
                                public void onSuccess(Call<ResponseBody> call, BaseModel baseModel) {
                                    int getAppPoint = baseModel.getGetAppPoint();
                                    if (getAppPoint > 0) {

                                        String message = "您已获得"+getAppPoint+"个极光豆";
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                         builder.setTitle(message)
                                                .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                    }
                                                }).setNegativeButton("极光豆查询", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        Intent intent = new Intent(getActivity(), MyPointsActivity.class);
                                                        getActivity().startActivity(intent);
                                                    }
                                                }).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            });
                        }
                    } else if (result == 48) {
                        // Result 48 gets the rescan message; any other non-zero code is shown as
                        // it is.
                        showToast202411(getContext(), "扫描失败，请重新扫描");
                    } else
                        showToast202411(getContext(), "扫描失败:" + result);
                }
            });
        }
    };

    /**
     * Copies each door field of a DeviceBean into the SDK's LibDevModel, which openDoor consumes;
     * no value is transformed.
     */
    private LibDevModel getLibDev(DeviceBean deviceBean) {
        LibDevModel devModel = new LibDevModel();
        devModel.devSn = deviceBean.getDevSn();
        devModel.devMac = deviceBean.getDevMac();
        devModel.devType = deviceBean.getDevType();
        devModel.eKey = deviceBean.geteKey();
        devModel.endDate = deviceBean.getEndDate();
        devModel.openType = deviceBean.getOpenType();
        devModel.privilege = deviceBean.getPrivilege();
        devModel.startDate = deviceBean.getStartDate();
        devModel.useCount = deviceBean.getUseCount();
        devModel.verified = deviceBean.getVerified();
        devModel.cardno = deviceBean.getCardno();

        return devModel;
    }

    /**
     * Scan results from scanDevice. onScanResultAtOnce only clears the busy flag, while
     * onScanResult picks which granted door to open.
     */
    ScanCallback oneKeyScanCallback = new ScanCallback() {
        @Override
        public void onScanResultAtOnce(String sn, int scanRssi) {
            pressed = false;
        }

        @Override
        public void onScanResult(ArrayList<String> snList, ArrayList<Integer> rssiList) {
            // Cleared first, so a scan that ends early leaves no serial from an earlier attempt.
            curOpenedDevSn = "";
            if (snList == null || snList.size() == 0) {
                pressed = false;
                showToast202411(getContext(), "开门失败,未扫描到设备");
                return;
            }

            // A copy is sorted so that rssiList keeps its original order, which still lines up
            // index by index with snList.
            ArrayList<Integer> mGList = new ArrayList();
            for (Integer rssi : rssiList) {
                mGList.add(new Integer(rssi));
            }

            // 按信号强度从强到弱排序
            Collections.sort(mGList, new Comparator<Integer>() {
                @Override
                public int compare(Integer a, Integer b) {
                    // Reverse numeric order puts the larger RSSI, which is closer to zero and
                    // stronger, first; for example, [-80, -55, -70] becomes [-55, -70, -80].
                    if (a < b) {
                        return 1;
                    } else if (a > b) {
                        return -1;
                    } else
                        return 0;
                }
            });

            permitedList.clear();
            ArrayList<String> devSnTwo = new ArrayList<>();
            DeviceBean deviceBeanTwo = null;
            // For each RSSI value from strongest down, every scan index holding that value is
            // found and its serial is looked up in gatesBeans. A match becomes a DeviceBean
            // carrying card number, serial, MAC, key and type. Example: snList [A, B] with
            // rssiList [-70, -50], both granted, gives permitedList [B, A].
            for (int i = 0; i < mGList.size(); i++) {
                for (int j = 0; j < rssiList.size(); j++) {
                    if (mGList.get(i).equals(rssiList.get(j))) {
                        for (int k = 0; k < gatesBeans.size(); k++) {
                            if (snList.get(j).equals(gatesBeans.get(k).getDevSn())) {
                                deviceBeanTwo = new DeviceBean();
                                deviceBeanTwo.setCardno(gatesBeans.get(k).getCardno());
                                deviceBeanTwo.setDevSn(gatesBeans.get(k).getDevSn());
                                deviceBeanTwo.setDevMac(gatesBeans.get(k).getDevMac());
                                deviceBeanTwo.seteKey(gatesBeans.get(k).geteKey());
                                // DevType arrives as a string in the gates model and must parse as
                                // an int here, or parseInt throws.
                                deviceBeanTwo.setDevType(Integer.parseInt(gatesBeans.get(k).getDevType()));
                                if (!permitedList.contains(deviceBeanTwo)) {
                                    permitedList.add(deviceBeanTwo);
                                }

                                // Stops at the first gate with this serial, so each scan index
                                // yields at most one DeviceBean.
                                break;
                            }
                        }
                    }
                }
            }


            // Devices were in range, but none of them belongs to the user's gates.
            if (permitedList.size() == 0) {
                pressed = false;
                showToast202411(getContext(), "开门失败，未扫描到您可开的门");
                return;
            }

            pressed = false;
            // Candidates are tried strongest first. The first openDoor call that returns 0 ends
            // the method, and its outcome arrives later through callback. A non-zero return shows
            // the code and moves on to the next candidate.
            for (int i = 0; i < permitedList.size(); i++) {
                boolean isCanOpened = false;
                DeviceBean deviceB = permitedList.get(i);
                for (GatesModel.MyGatesBean myGatesBean : gatesBeans) {
                    if (myGatesBean.getDevSn().equals(deviceB.getDevSn())) {
                        isCanOpened = true;
                        break;
                    }
                }
                // Set for each candidate, so that callback reports the serial actually being
                // opened.
                curOpenedDevSn = deviceB.getDevSn();
                System.out.println(deviceB.getDevSn());

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//版本大于等于6.0的时候

                    String[] mPermission = {Manifest.permission.BLUETOOTH_SCAN};
                    String[] permission = CheckPermissionUtils.getNeededPermission(getActivity(), mPermission);
                }
                if (pressed == true) {
                    showToast202411(getContext(), "开门成功,请等待门禁开启");
                    curOpenedDevSn = deviceB.getDevSn();
                    // Reports the open with operEnum OpenBDoorSuccess for this serial; the reply
                    // is ignored.
                    ApiBuilder apiBuilder = new ApiBuilder("/api/User/UpOpers")
                            .Params("token", ""+PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, ""))
                            .Params("operEnum","OpenBDoorSuccess")
                            .Params("matchedColValue",""+deviceB.getDevSn())
                            .setaClass(BaseModel.class);
                    ApiClient.getInstance().postRequest(apiBuilder, new CallBack<BaseModel>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, BaseModel someModel) {

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
                    return;
                } else {
                    pressed = true;
                    // The SDK model is built only for the candidate actually being tried.
                    LibDevModel model = getLibDev(deviceB);
                    if (isCanOpened) {
                        // A return of 0 means the request was handed to the SDK; callback then
                        // delivers the result and clears pressed.
                        int result = LibDevModel.openDoor(getActivity(), model, callback);
                        if (result == 0) {
                            return;
                        } else {
                            pressed = false;
                            showToast202411(getContext(), "开门失败，RET：" + result);
                        }
                    } else {
                        showToast202411(getContext(), "开门失败，未扫描到您可开的门");
                    }
                }
            }
        }
    };

  
    /**
     * Fetches one page of five bottom-ad items for the current zone at
     * pageIndex_StoreActivityNews. Page 1 replaces the list, and later pages append to it.
     */
    private void loadData_adActivityNews() {
        //api/Com/GetAdvBottomNews/{zid}/{pageIndex}/{pageSize}
        String url = "api/Com/GetAdvBottomNews/" + PreferenceUtils.getPrefString(getActivity(), Const.kZID, "77577") + "/"
                + pageIndex_StoreActivityNews + "/5";
        ApiBuilder builder = new ApiBuilder(url)
                .setaClass(GetAdvTop4NewsModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<GetAdvTop4NewsModel>() {

            @Override
            public void onSuccess(Call<ResponseBody> call, GetAdvTop4NewsModel model) {
                if (model.getIsOk() == 1) {
                    if (pageIndex_StoreActivityNews <= 1) {
                        data_StoreActivityNews.clear();
                    }
                    if (model.getDetails() != null && model.getDetails().size() > 0) {
                        data_StoreActivityNews.addAll(model.getDetails());
                    }
                    // The minimum height in pixels grows by 140 per item plus 10, capped at 1410
                    // from 11 items on; for example, 3 items give 430. An empty list leaves the
                    // previous minimum in place.
                    if (data_StoreActivityNews.size() > 0) {
                        if (data_StoreActivityNews.size() <= 10) {
                            rlView_adStoreActivity.setMinimumHeight(data_StoreActivityNews.size() * 140 + 10);
                        } else {
                            rlView_adStoreActivity.setMinimumHeight(1410);
                        }
                    }

                    adapter_adActivityNews.notifyDataSetChanged();
                }
                // Both completions are called because the layout's spinner may come from either a
                // refresh or a load-more.
                easylayout_adStoreActiviy.refreshComplete();
                easylayout_adStoreActiviy.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Steps the page back so the next load-more asks for the same page again; page 1
                // is never decremented.
                if (pageIndex_StoreActivityNews > 1) pageIndex_StoreActivityNews--;
                easylayout_adStoreActiviy.refreshComplete();
                easylayout_adStoreActiviy.loadMoreComplete();
            }
        });
    }

    /**
     * Requests GetRollNews with the path values 1 and 8. When IsOk is 1, it fills the top banner
     * with each item's picture and title and keeps the items in adLists for the click handler.
     */
    private void loadAppAd() {
        ApiBuilder builder = new ApiBuilder("api/Com/GetRollNews/" + 1 + "/" + 8)
                .setaClass(NewsModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<NewsModel>() {

            @Override
            public void onSuccess(Call<ResponseBody> call, NewsModel model) {
                if (model.getIsOk() == 1) {
                    adLists = model.getNews();


                    // The banner size comes from the placeholder's measured width at a 9:5 ratio,
                    // using integer arithmetic: a width of 1080 gives 1080/9*5 = 600. A view that
                    // has not been laid out reports width 0, which gives a 0-by-0 banner.
                    int screenW = imgSeize.getWidth();
                    int screenWidth = screenW;
                    int screenHeight = screenWidth / 9 * 5;
                    imgSeize.setVisibility(View.GONE);
                    mBanner.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));

                    // Autoplay only when there is more than one item to rotate.
                    mBanner.setAutoPlayAble(model.getNews().size() > 1);
                    List<String> imgs = new ArrayList<>();
                    List<String> tips = new ArrayList<>();
                    for (NewsModel.NewsBean bean : model.getNews()) {
                        imgs.add(bean.getPicUrl());
                        tips.add(bean.getTitle());
                    }
                    // The titles are passed as the banner's captions alongside the images.
                    mBanner.setData(imgs, tips);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Requests zone-specific rolling news and starts the marquee with their titles, sliding in
     * from the bottom and out at the top. messageEventBus calls it again to refresh. beans keeps
     * the returned items.
     */
    private void loadmarqee_ZoneNews() {
        String zid = PreferenceUtils.getPrefString(getActivity(), Const.kZID, "77577");
        ApiBuilder builder = new ApiBuilder("api/Com/GetRollNews/" + 1 + "/" + 8 + "/" + zid)
                .setaClass(NewsModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<NewsModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, NewsModel model) {
                if (model.getIsOk() == 1) {
                    List<String> tips = new ArrayList<>();
                    for (NewsModel.NewsBean bean : model.getNews()) {
                        tips.add(bean.getTitle());
                    }
                    marqueeView.startWithList(tips, R.anim.anim_bottom_in, R.anim.anim_top_out);
                    beans = model.getNews();

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Requests up to the zone's rolling ads and shows their pictures in the zone banner, keeping
     * the items in adZoneLists for the click handler.
     */
    private void loadZoneBannerAd() {
        //api/Com/GetZoneRollNews/{gid}/{tops}
        String zid = PreferenceUtils.getPrefString(getActivity(), Const.kZID, "77577");
        ApiBuilder builder = new ApiBuilder("api/Com/GetZoneRollNews/" + zid + "/" + 8)
                .setaClass(GetAdvTop4NewsModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<GetAdvTop4NewsModel>() {

            @Override
            public void onSuccess(Call<ResponseBody> call, GetAdvTop4NewsModel model) {
                if (model.getIsOk() == 1) {

                    adZoneLists = model.getDetails();

                    // An empty list leaves the placeholder visible and the banner as it was.
                    if (model.getDetails().size() > 0) {

                        // Uses the top placeholder's width, imgSeize, and hides the zone
                        // placeholder. The height is width/70*18 in integer arithmetic; for
                        // example, 1080 gives 15*18 = 270.
                        int screenW = imgSeize.getWidth();
                        int screenWidth = screenW;
                        int screenHeight = screenWidth / 70 * 18;
                        imgZoneSeize.setVisibility(View.GONE);
                        mZoneBanner.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));

                        mZoneBanner.setAutoPlayAble(model.getDetails().size() > 1);
                        List<String> imgs = new ArrayList<>();
                        List<String> tips = new ArrayList<>();
                        for (GetAdvTop4NewsModel.GetAdvNewsDetailModel bean : model.getDetails()) {
                            imgs.add(bean.getPicUrl());
                            tips.add(bean.getTitle());
                        }
                        // Images only, passed without captions.
                        mZoneBanner.setData(imgs, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Opens the URL stream and decodes it into a Drawable named by tag, and try-with-resources
     * closes the stream. It returns null when the read fails or the data cannot be decoded, and
     * logs which case happened. This is blocking network I/O, so it must not run on the main
     * thread, where Android raises NetworkOnMainThreadException.
     */
    public Drawable loadImageFromNetwork(String imageUrl, String tag) {
        Drawable drawable = null;
        try (InputStream is = new URL(imageUrl).openStream()) {
            drawable = Drawable.createFromStream(is, tag);
        } catch (IOException e) {
            Log.d("test", e.getMessage());
        }

        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }

        return drawable;
    }


    /**
     * 机构活动列表适配器
     */
    public class HomeAdapter_adActivityNews extends BaseQuickAdapter<GetAdvTop4NewsModel.GetAdvNewsDetailModel, BaseViewHolder> {

        public HomeAdapter_adActivityNews(@Nullable List<GetAdvTop4NewsModel.GetAdvNewsDetailModel> data) {
            super(R.layout.home_item_horizontal_one, data);
        }

        /**
         * Fills the title, the three info lines and the picture of one activity row.
         */
        @Override
        protected void convert(BaseViewHolder helper, GetAdvTop4NewsModel.GetAdvNewsDetailModel item) {
            TextView tv = (TextView) (helper.getView(R.id.tv_itemTitle));
            tv.setText(item.getTitle());

            helper.setText(R.id.tv_itemInfoLine1, item.getLineOne())
                    .setText(R.id.tv_itemInfoLine2, item.getLineTwo());

            helper.setText(R.id.tv_itemInfoLine3_Price, item.getLineThree());
            ImageView img = (ImageView) helper.getView(R.id.img_banner);
            // Clearing the view when there is no picture stops a recycled row from keeping the
            // previous item's image.
            if (!TextUtils.isEmpty(item.getPicUrl()) && item.getPicUrl().length() > 0) {
                Glide.with(getActivity()).load(item.getPicUrl()).into(img);
            } else {
                Glide.with(getActivity()).clear(img);
            }
        }
    }

    /**
     * 四格广告适配器
     */
    public class HomeAdapter_ad4Area extends BaseQuickAdapter<GetAdvTop4NewsModel.GetAdvNewsDetailModel, BaseViewHolder> {

        public HomeAdapter_ad4Area(@Nullable List<GetAdvTop4NewsModel.GetAdvNewsDetailModel> data) {
            super(R.layout.home_item_ad4, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, GetAdvTop4NewsModel.GetAdvNewsDetailModel item) {
            TextView tv = (TextView) (helper.getView(R.id.tv_itemTitle));
            tv.setText(item.getTitle());
            // The three info lines are written only when IsUseLineInfo is 1.
            if (1 == item.getIsUseLineInfo()) {
                helper.setText(R.id.tv_itemInfoLine1, item.getLineOne())
                        .setText(R.id.tv_itemInfoLine2, item.getLineTwo());

                helper.setText(R.id.tv_itemInfoLine3_right, item.getLineThree());
            }
            ImageView img = (ImageView) helper.getView(R.id.img_banner);
            // As in the activity rows, clearing the view stops a reused cell from showing an old
            // image.
            if (!TextUtils.isEmpty(item.getPicUrl()) && item.getPicUrl().length() > 0) {
                Glide.with(getActivity()).load(item.getPicUrl()).into(img);

            } else {
                Glide.with(getActivity()).clear(img);
            }
        }
    }

    /**
     * The button codes are DialogInterface constants: -3 is BUTTON_NEUTRAL (同意) and -2 is
     * BUTTON_NEGATIVE (取消). Agreeing starts push and uploads the id; if the id is still empty
     * nothing is stored, so the onCreate dialog appears again next time. Declining stores "Nan",
     * which onCreate treats as push disabled.
     */
    DialogInterface.OnClickListener dialogPowerListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case -3: //同意
                    JPushInterface.setDebugMode(false);    // 关闭调试日志
                    JPushInterface.init(getContext());
                    String jgId = JPushInterface.getRegistrationID(getActivity());
                    PLOG.jLog().d(" HomeFragment 同意协议后 获取当前极光RegId : " + jgId);
                    if (!jgId.isEmpty()) {//当前极光
                        addResId(jgId);
                    }
                    break;
                case -2: //取消
                    PreferenceUtils.setPrefString(getActivity(), Const.kPower_JGPushID, "Nan");
                    break;
            }
        }
    };


    /**
     * -3 (neutral, 同意) posts isRead 1 and isAgree 1. -2 (negative, 取消) sends nothing. -1
     * (positive, 查看) posts isRead 1 with isAgree 0, then reads system parameter 20 as the
     * agreement URL and opens it in NewwebActivity when that URL is not empty.
     */
    DialogInterface.OnClickListener diaPrivacyAgreementListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case -3: //中间同意
                    ApiBuilder apiBuilderOne = new ApiBuilder("api/User/AppUserDetailPA")
                            .Params("token", "" + PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, ""))
                            .Params("isRead", "1")
                            .Params("isAgree", "1")
                            .setaClass(BaseResultModel.class);
                    ApiClient.getInstance().postRequest(apiBuilderOne, new CallBack<BaseResultModel>() {

                        @Override
                        public void onSuccess(Call<ResponseBody> call, BaseResultModel model) {
                            PLOG.jLog().d("设置同意协议成功");
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
                    break;
                case -2: //中间取消
                    break;
                case -1: //中间查看
                    ApiBuilder apiBuilderTwo = new ApiBuilder("api/User/AppUserDetailPA")
                            .Params("token", "" + PreferenceUtils.getPrefString(getActivity(), Const.kTOKEN, ""))
                            .Params("isRead", "1")
                            .Params("isAgree", "0")
                            .setaClass(BaseResultModel.class);
                    ApiClient.getInstance().postRequest(apiBuilderTwo, new CallBack<BaseResultModel>() {

                        @Override
                        public void onSuccess(Call<ResponseBody> call, BaseResultModel model) {
                            PLOG.jLog().d("设置阅读协议成功");
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });

                    ApiBuilder apiBuilder = new ApiBuilder("api/Com/GetSysPara/20")
                            .setaClass(GetParaModel.class);
                    ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetParaModel>() {

                        @Override
                        public void onSuccess(Call<ResponseBody> call, GetParaModel model) {
                            if (!isAdded()) return;
                            if (model.getIsOk() == 1) {
                                String strUrl = model.getParaValue();
                                if (!strUrl.isEmpty()) {
                                    Intent intent = new Intent(getContext(), NewwebActivity.class);

                                    intent.putExtra("url", strUrl);
                                    intent.putExtra("title", "注册及隐私协议");
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
                    break;
            }
        }
    };


    /**
     * Only the positive button, -1, is handled, and it repeats the update hint as a toast.
     */
    DialogInterface.OnClickListener diaListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case -1:
                    showToast202411(getContext(), "请至手机应用市场更新");
                    break;
            }
        }
    };


    /**
     * Stores the call consent that startIntent checks: "1" on neutral 同意 and "0" on negative 取消.
     * Neither choice dials; the tile must be tapped again.
     */
    DialogInterface.OnClickListener dialogCallPhoneListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case -3: //同意
                    PreferenceUtils.setPrefString(getActivity(), Const.kPower_CallPhone, "1");
                    break;
                case -2: //取消
                    PreferenceUtils.setPrefString(getActivity(), Const.kPower_CallPhone, "0");
                    break;
            }
        }
    };
}
