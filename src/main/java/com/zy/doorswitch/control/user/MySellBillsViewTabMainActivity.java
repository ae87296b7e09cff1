/*
 * Hosts three order lists as tabs of one page. Each list is a full activity started inside this
 * one through a LocalActivityManager, and that activity's window decor view becomes a ViewPager
 * page. onCreate must create the manager and dispatch the saved state before initView starts the
 * child activities, and onDestroy passes destruction on to them. The TabLayout is bound to the
 * ViewPager, and each tab then gets a custom title view.
 */
package com.zy.doorswitch.control.user;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.fragment.MineViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MySellBillsViewTabMainActivity extends BaseActivity {


    @BindView(R.id.tab_mySellBillsMain)
    TabLayout tabMSBMain;
    @BindView(R.id.vp_mySellBillsPage)
    ViewPager vpMSBMain;

    /**
     * Titles are indexed by tab position, so their order and count must match the pages added to
     * mViewList: meal orders, meal tickets, vegetable orders.
     */
    String[] thisPageTitles = new String[]{"订餐订单","订餐套票","买菜订单"};
    List<View> mViewList = new ArrayList<>();
    private MineViewPagerAdapter adapter = new MineViewPagerAdapter(mViewList);
    private Intent intent_MealOrder;
    private Intent intent_MealTicketOrder;
    private Intent intent_VegetablesOrder;
    private LocalActivityManager manager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sell_bills_view_tab_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("我的预定");
        // The true argument puts the manager in single mode, where only one embedded activity is
        // kept resumed at a time.
        manager = new LocalActivityManager(this, true);
        manager.dispatchCreate(savedInstanceState);

        initView();
    }

    private void initView(){

        LayoutInflater intent_1 = LayoutInflater.from(this);
        this.intent_MealOrder = new Intent(this, MySellBillsMealOrderActivity.class);
        // Each child is started under its own string id, and startActivity returns the child's
        // Window, whose decor view is used as the page.
        View view_mealOrder = this.manager.startActivity("intent_MealOrder", this.intent_MealOrder).getDecorView();
        mViewList.add(view_mealOrder);

        this.intent_MealTicketOrder = new Intent(this, MySellBillsMealTicketOrderActivity.class);
        View view_mealTicketOrder = this.manager.startActivity("view_mealTicketOrder", this.intent_MealTicketOrder).getDecorView();
        mViewList.add(view_mealTicketOrder);

        this.intent_VegetablesOrder = new Intent(this, MySellBillsVegetablesOrderActivity.class);
        View view_VegetablesOrder = this.manager.startActivity("intent_VegetablesOrder", this.intent_VegetablesOrder).getDecorView();
        mViewList.add(view_VegetablesOrder);


        // Set only after all three pages are in mViewList, the list the adapter was given when it
        // was constructed.
        vpMSBMain.setAdapter(adapter);

        //添加tab
        for (int i = 0; i < thisPageTitles.length; i++) {
            TabLayout.Tab tab = tabMSBMain.newTab();
            tab.setText(thisPageTitles[i]);
            tabMSBMain.addTab(tab);
        }

        tabMSBMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View mView_toTalOrder_1 = tab.getCustomView();


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View mView_toTalOrder_1 = tab.getCustomView();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // setupWithViewPager rebuilds the tab list from the pager adapter, which is why the custom
        // title views are applied afterwards; false turns off refreshing the tabs when the
        // adapter's data changes.
        tabMSBMain.setupWithViewPager(vpMSBMain, false);
        //定制tab样式
        for (int i = 0; i < tabMSBMain.getTabCount(); i++) {

            TabLayout.Tab tabAt = tabMSBMain.getTabAt(i);
            tabAt.setCustomView(R.layout.item_tab_page);
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_tab_title)).setText(thisPageTitles[i]);
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_tab_red)).setVisibility(View.INVISIBLE);
            tabAt.setIcon(null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 内嵌的子页面随本页销毁
        manager.dispatchDestroy(isFinishing());
    }

}
