/*
 * Shows one store's details for the store id passed in the "sid" extra. onCreate checks the id,
 * prepares the image banner and a LocalActivityManager, then requests the store data. When the
 * response reports success, the callback fills the banner with the store pictures. It then starts
 * two embedded tab activities, store info and store activities, each handed the whole response.
 * Their window views become the ViewPager pages, which are wired to a TabLayout with custom tab
 * views. onDestroy tears the embedded activities down with this one.
 */
package com.zy.doorswitch.control.store;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.fragment.MineViewPagerAdapter;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.store.GetStoreInfoModel;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 商家信息主类
 */
public class StoreInfoActivity extends BaseActivity {
    @BindView(R.id.imageView_seize)
    ImageView ivSeize;

    /**
     * Store id read from the launching intent; it is required and forms the last path segment of
     * the request URL.
     */
    private String sid;

    BGABanner mBanner;
    @BindView(R.id.tab_storeInfoPageMain)
    TabLayout tabMSBMain;
    @BindView(R.id.vp_storeInfoPageMain)
    ViewPager vpMSBMain;
    /**
     * Tab titles in page order: index 0 is the store info page and index 1 is the activities page,
     * the same order the pages are added to mViewList.
     */
    String[] thisPageTitles = {"商家", "到店活动"};
    List<View> mViewList = new ArrayList<>();
    /**
     * Built over mViewList while it is still empty; the success callback adds both pages before
     * the adapter is set on the ViewPager.
     */
    private MineViewPagerAdapter adapter = new MineViewPagerAdapter(mViewList);
    private Intent intent_StoreInfoPage;//商家信息页
    private Intent intent_StoreActivityPage;//商家活动页
    /**
     * Hosts the two tab activities inside this screen; the decor view of each one's window is used
     * as a pager page.
     */
    private LocalActivityManager manager;

    /**
     * Keeps the same pictures as the latest response, so a banner click position can be mapped
     * back to its picture model.
     */
    private List<GetStoreInfoModel.StorePicModel> picModelList;//保存商品图集数据的集合

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("商家信息");
        //获取传入的商家id
        sid = getIntent().getStringExtra("sid");
        // Null or empty id: the screen closes before the manager is created, so no request is
        // sent.
        if(TextUtils.isEmpty(sid)){
            showToast202411(StoreInfoActivity.this,"页面传入参数错误！！！");
            finish();
            return;
        }

        mBanner = findViewById(R.id.banner_store);

        picModelList = new ArrayList<>();

        //管理内嵌的子页面
        manager = new LocalActivityManager(this, true);
        //将创建状态分发给子页面
        manager.dispatchCreate(savedInstanceState);

        // Everything below the toolbar is built asynchronously once the store data arrives.
        loadDataAndInitPageData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 内嵌的子页面随本页销毁（未传入商家id时没有子页面）
        if (manager != null) {
            // isFinishing() tells the embedded activities whether this is a final finish or a
            // destroy for another reason.
            manager.dispatchDestroy(isFinishing());
        }
    }

    /**
     * 加载数据并初始化界面数据
     */
    private void loadDataAndInitPageData() {
        //使用application获取ksetoken的值
        String strtoken = PreferenceUtils.getPrefString(
                getApplicationContext(), Const.kTOKEN, "");

        String url = "api/StoreAround/GetStoreInfo/" + strtoken+"/"+sid;
        // The progress dialog is dismissed in both the success and the failure callback.
        showDialog();
        ApiBuilder apiBuilder = new ApiBuilder(url).setaClass(GetStoreInfoModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetStoreInfoModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetStoreInfoModel response) {
                disMissDialog();
                // Only isOk == 1 builds the page; any other value just leaves the dialog dismissed
                // and the page empty.
                if (response.getIsOk() == 1) {
                    // Cleared first so the list holds only this response's pictures, in the order
                    // the banner shows them.
                    picModelList.clear();
                    picModelList.addAll(response.getStorePics());

                    //修改bannerView的高度
                    int imgWidth = ivSeize.getWidth();
                    // Keeps a 9:5 width-to-height ratio, dividing before multiplying: width 1080
                    // gives 120 * 5 = 600, width 1000 gives 111 * 5 = 555. If the placeholder has
                    // not been laid out yet, its width is 0 and the banner gets size 0 x 0.
                    int imgHeight = imgWidth /9*5;
                    // The placeholder only supplies the measured width and is hidden once that
                    // width has been read.
                    ivSeize.setVisibility(View.GONE);
                    //设置bannerView的布局参数
                    mBanner.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgHeight));

                    mBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                            GetStoreInfoModel.StorePicModel storePicModel = picModelList.get(position);

                        }
                    });
                    //当图集数量只有一张时，设置无法自动翻页
                    mBanner.setAutoPlayAble(response.getStorePics().size() <= 1 ? false : true);

                    mBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                            // Each banner model is a picture URL string, and Glide loads it into
                            // the page's ImageView.
                            Glide.with(StoreInfoActivity.this)
                                    .load(model)
                                    .into(itemView);
                        }
                    });
                    List<String> picShowPaths = new ArrayList<>();
                    List<String> imgIndexs = new ArrayList<>();
                    for (GetStoreInfoModel.StorePicModel m : response.getStorePics()) {
                        picShowPaths.add(m.getPicShowPath());
                        imgIndexs.add(m.getPicIndex());
                    }

                    // The picture URLs become the banner models that fillBannerItem receives, one
                    // page per picture.
                    mBanner.setData(picShowPaths, null);
                    //图集设置完毕

                    //设置显示跳转页面参数
                    LayoutInflater from = LayoutInflater.from(StoreInfoActivity.this);
                    //商家信息
                    intent_StoreInfoPage = new Intent(StoreInfoActivity.this, StoreInfoTabPageActivity.class);
                    // Both tab pages read the response from the "storeInfoData" extra as a
                    // Serializable, so the model must stay serializable.
                    intent_StoreInfoPage.putExtra("storeInfoData", response);
                    //由activitymanger管理activity的启动
                    Window decorView = manager.startActivity("intent_StoreInfoPage", intent_StoreInfoPage);
                    mViewList.add(decorView.getDecorView()); //别忘了在这里把子页面布局view放到集合中，这才是它的视图源
                    //***********************************************************************************************************//

                    //店铺活动
                    intent_StoreActivityPage = new Intent(StoreInfoActivity.this, StoreActivityTabPageActivity.class);
                    // The activities tab gets the same full response as the info tab.
                    intent_StoreActivityPage.putExtra("storeInfoData", response);
                    //由activitymanger管理activity的启动
                    Window decorView2 = manager.startActivity("intent_StoreActivityPage", intent_StoreActivityPage);
                    mViewList.add(decorView2.getDecorView()); //别忘了在这里把子页面布局view放到集合中，这才是它的视图源

                    //总页面适配……………………………………………………………………………………………………
                    vpMSBMain.setAdapter(adapter);

                    //1.添加标题到Tablayout标题栏
                    for (int i = 0; i < thisPageTitles.length; i++) {
                        // These tabs come first; setupWithViewPager below rebuilds the tab list
                        // from the adapter.
                        TabLayout.Tab tabTitle = tabMSBMain.newTab();
                        tabTitle.setText(thisPageTitles[i]);
                        tabMSBMain.addTab(tabTitle);
                    }
                    tabMSBMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            View customView = tab.getCustomView();

                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            View customView = tab.getCustomView();
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                            // 可用来提供重新选择另一个TAB时的操作
                        }
                    });
                    //2.将TabLayout和ViewPager关联起来
                    tabMSBMain.setupWithViewPager(vpMSBMain, false);

                    //3.给tab标题自定义样式啊
                    for (int i = 0; i < tabMSBMain.getTabCount(); i++) {
                        // Titles come from thisPageTitles by index, so the pager must not have
                        // more pages than that array has entries (two).
                        TabLayout.Tab tab = tabMSBMain.getTabAt(i);
                        // Uses the item_tab_page layout instead of the default tab view, so the
                        // title is set on its own TextView.
                        tab.setCustomView(R.layout.item_tab_page);
                        TextView titleTV = tab.getCustomView().findViewById(R.id.tv_tab_title);
                        titleTV.setText(thisPageTitles[i]);
                        TextView iconTV = tab.getCustomView().findViewById(R.id.tv_tab_red);
                        // INVISIBLE rather than GONE, so the red marker still takes up its space
                        // in the tab layout.
                        iconTV.setVisibility(View.INVISIBLE);

                        tab.setIcon(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed request only closes the dialog: the banner and tabs are never built and
                // no message is shown.
                disMissDialog();

            }
        });

    }

}
