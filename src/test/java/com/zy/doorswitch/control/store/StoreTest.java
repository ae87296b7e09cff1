/*
 * Robolectric tests that walk the community store screens from the home tab: the store's page with
 * its info and activities tabs, an activity's detail and pay screens, the list of activities the
 * user joined, and how each screen refuses missing extras. Helpers reach each screen the way a
 * user does: storePage and activityFromHome through home-tab lists, payScreen through the detail
 * screen's confirm dialog, and myActivities through the bottom bar's menu. The expected texts and
 * counts are the server data the test run answers with. The payment tests write static fields on
 * MainActivity, which outlive any one activity, so forgetPayment clears them after every test.
 */
package com.zy.doorswitch.control.store;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.network.Const;


import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreTest extends AppTest {

    @After
    public void forgetPayment() {
        // These statics survive from one test to the next; payingSignedOutShowsTheServersError
        // asserts payBillNo is null, which holds only because this reset runs after the payment
        // test.
        MainActivity.billIsPaied = false;
        MainActivity.billIsInPayPage = false;
        MainActivity.payType = 0;
        MainActivity.payBillNo = null;
    }

    /**
     * Casts whatever the id finds to TextView, so a wrong id fails with a ClassCastException or a
     * NullPointerException rather than an assertion message.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Requires exactly count items, not at least, and then lays every row out so that row() can
     * find a bound holder at any position.
     */
    private static RecyclerView rows(View list, int count) {
        RecyclerView rv = (RecyclerView) list;
        waitFor(count + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        layoutAll(rv);
        return rv;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so call
     * this only after rows or layoutAll; otherwise it throws a NullPointerException.
     */
    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pickItem(Dialog dialog, int position) {
        // Screens build list dialogs from either the AndroidX or the framework AlertDialog, so
        // both are handled; any other Dialog throws a ClassCastException. A fresh item view is
        // built from the adapter and the position doubles as the item id.
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /**
     * A null key starts the screen with no extra at all, which is how missingExtrasAreRefused
     * reaches each screen's refusal.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The store page as the home tab's 社区超市 advert opens it, with its data loaded. */
    private static StoreInfoActivity storePage() {
        signedIn();
        MainActivity main = start(MainActivity.class).get();
        RecyclerView ads = rows(main.findViewById(R.id.rl_view_adFour), 4);
        // Checks the title of the second of the four adverts before tapping it, so a change in the
        // advert order fails here instead of opening some other store.
        assertEquals("社区超市", text(row(ads, 1), R.id.tv_itemTitle));
        click(row(ads, 1));
        StoreInfoActivity store = next(main, StoreInfoActivity.class);
        // Two views in mViewList means both tab pages, info and activities, have been built.
        waitFor("the store", () -> store.mViewList.size() == 2);
        return store;
    }

    @Test
    public void storePageShowsBannerInfoTabWithCallAndActivitiesTab() {
        StoreInfoActivity store = storePage();
        assertEquals("商家信息", store.getToolbarTitle().getText().toString());
        assertEquals(2, store.mBanner.getItemCount());
        waitFor("the banner pictures", () -> store.mBanner.getItemImageView(0).getDrawable() != null);
        TabLayout tabs = store.findViewById(R.id.tab_storeInfoPageMain);
        assertEquals(2, tabs.getTabCount());
        assertEquals("商家", text(tabs.getTabAt(0).getCustomView(), R.id.tv_tab_title));
        assertEquals("到店活动", text(tabs.getTabAt(1).getCustomView(), R.id.tv_tab_title));

        View info = store.mViewList.get(0);
        assertEquals("社区超市", text(info, R.id.tv_storeName));
        assertEquals("详细地址:幸福家园南门商铺3号", text(info, R.id.tv_storeAddress));
        assertEquals("联系电话:023-6700001 13800138000", text(info, R.id.tv_storeConPhone));
        assertEquals("营业时间:08:00-22:00", text(info, R.id.tv_workTime));
        assertEquals("商家介绍:\n新鲜果蔬，日用百货，满50元送货上门。", text(info, R.id.tv_storeExplain));
        // without the permission the tap only asks for it; once granted it offers each number
        Dialog before = ShadowDialog.getLatestDialog();
        click(info.findViewById(R.id.btn_call));
        // Compared by identity: the same object as before the tap means the tap showed no new
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() == before);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(info.findViewById(R.id.btn_call));
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        // The contact field holds two numbers separated by a space, and the list offers one entry
        // for each, so item 1 is the mobile.
        assertEquals(2, numbers.getListView().getAdapter().getCount());
        assertEquals("13800138000", numbers.getListView().getAdapter().getItem(1).toString());
        pickItem(numbers, 1);
        // getNextStartedActivity takes the intent off the queue, so the later next() calls see
        // only the activities started after it.
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138000", dial.getDataString());

        View page = store.mViewList.get(1);
        // The activities page's status text stays hidden when the list has entries.
        assertEquals(View.GONE, page.findViewById(R.id.tv_storeActivity_status).getVisibility());
        RecyclerView list = rows(page.findViewById(R.id.rv_storeActivity), 2);
        assertEquals("社区超市满50减10", text(row(list, 0), R.id.tv_activityName));
        assertEquals("满50元立减10元", text(row(list, 0), R.id.tv_briefIntro));
        assertEquals("¥40.0元", text(row(list, 0), R.id.tv_actPrice));
        assertEquals("原价:¥50.0元", text(row(list, 0), R.id.tv_oriPrice));
        // The discount is the ratio of the two prices in tenths: 40.0 / 50.0 × 10 = 8.0折.
        assertEquals("8.0折", text(row(list, 0), R.id.tv_disPercent));
        click(row(list, 0));
        StoreActivityInfoActivity activity = next(store, StoreActivityInfoActivity.class);
        assertEquals("1", activity.getIntent().getStringExtra("aid"));
        // The detail screen loads its data after opening, so its price field is polled rather than
        // read once.
        waitFor("the activity", () -> "活动价：¥ 40.0元".equals(text(activity.getWindow().getDecorView(), R.id.tv3_actPrice)));
        // an activity told by a web page opens that page
        click(row(list, 1));
        NewwebActivity web = next(store, NewwebActivity.class);
        assertEquals("亲子手工课", web.getIntent().getStringExtra("title"));
        // Only the path is checked, because the server base the url starts with is not fixed by
        // this test.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/pages/activity3.html"));
    }

    @Test
    public void storeWithoutPhoneSaysSo() {
        signedIn();
        // Store 2 is opened directly by its sid extra; it has no phone number and one banner
        // picture.
        StoreInfoActivity store = open(StoreInfoActivity.class, "sid", "2");
        waitFor("the store", () -> store.mViewList.size() == 2);
        assertEquals(1, store.mBanner.getItemCount());
        click(store.mViewList.get(0).findViewById(R.id.btn_call));
        assertEquals("没有设置商家联系电话", ShadowToast.getTextOfLatestToast());

        // leaving the store ends its tab pages
        Activity page = ((android.app.LocalActivityManager) org.robolectric.util.ReflectionHelpers.getField(store, "manager")).getActivity("intent_StoreInfoPage");
        store.finish();
        // Under Robolectric finish() alone does not run onDestroy, so it is called through
        // Instrumentation; the assert shows that the store's onDestroy destroys its tab pages.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(store);
        assertTrue(page.isDestroyed());
    }

    /** The activity screen as the home tab's list of store activities opens it. */
    private static StoreActivityInfoActivity activityFromHome(int position, String title) {
        signedIn();
        MainActivity main = start(MainActivity.class).get();
        RecyclerView list = main.findViewById(R.id.rl_view_adStoreActiviy);
        // Waits for more items than position rather than an exact count, so the helper works for
        // any row of the list.
        waitFor("the store activities", () -> list.getAdapter().getItemCount() > position);
        layoutAll(list);
        assertEquals(title, text(row(list, position), R.id.tv_itemTitle));
        click(row(list, position));
        StoreActivityInfoActivity info = next(main, StoreActivityInfoActivity.class);
        // A non-empty price field marks the detail data as loaded.
        waitFor("the activity", () -> text(info.getWindow().getDecorView(), R.id.tv3_actPrice).length() > 0);
        return info;
    }

    private static StoreActivityPayActivity payScreen(StoreActivityInfoActivity info) {
        click(info.findViewById(R.id.btn_StoreActivityPay));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm message is 参与购买 followed by the activity name, so this helper fits only
        // 社区超市满50减10.
        assertEquals("参与购买社区超市满50减10", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // In this dialog the negative button is the one that goes on to the pay screen.
        press(confirm, DialogInterface.BUTTON_NEGATIVE);
        return next(info, StoreActivityPayActivity.class);
    }

    @Test
    public void activityShowsPriceAndDescriptionAndGoesToPayment() {
        StoreActivityInfoActivity info = activityFromHome(0, "社区超市满50减10");
        assertEquals("参加商家活动", info.getToolbarTitle().getText().toString());
        assertEquals("原价：¥ 50.0元", ((TextView) info.findViewById(R.id.tv3_oriPrice)).getText().toString());
        assertEquals("8.0折", ((TextView) info.findViewById(R.id.tv3_actPerInfo)).getText().toString());
        assertEquals("活动期间到店购物满50元立减10元，可与会员折扣同享。", ((TextView) info.findViewById(R.id.tv5_GoodMarks)).getText().toString());
        assertEquals("每人限购2次，活动至月底。", ((TextView) info.findViewById(R.id.tv6_SpeRull)).getText().toString());
        // one of the two places a person may buy is left
        assertEquals(View.VISIBLE, info.findViewById(R.id.btn_StoreActivityPay).getVisibility());

        StoreActivityPayActivity pay = payScreen(info);
        assertEquals("支付", pay.getToolbarTitle().getText().toString());
        assertEquals("活动名称：社区超市满50减10", ((TextView) pay.findViewById(R.id.tv_activityName)).getText().toString());
        // The text carries the activity price 40.0 from the detail screen, without the 元 suffix
        // shown elsewhere.
        assertEquals("参与商家活动:社区超市满50减10。活动价格：40.0", ((TextView) pay.findViewById(R.id.tv_payExplanInfo)).getText().toString());
        assertEquals("支付金额：¥ 40.0元", ((TextView) pay.findViewById(R.id.tv_payAmount)).getText().toString());
        // WeChat is the channel already chosen when the pay screen opens.
        assertEquals("支付方式：微信", ((TextView) pay.findViewById(R.id.tv_channel)).getText().toString());
    }

    @Test
    public void activityPastItsLimitsIsRefused() {
        // Row 1 is an activity the seed user has already bought up to their limit, so the toast
        // comes on opening and the pay button is INVISIBLE, not GONE.
        StoreActivityInfoActivity mine = activityFromHome(1, "洗车8折");
        assertEquals("已超过您可购买的数量", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.btn_StoreActivityPay).getVisibility());

        // Activity 4 has reached its total limit; its price is still shown, only buying is
        // withheld.
        StoreActivityInfoActivity soldOut = open(StoreActivityInfoActivity.class, "aid", "4");
        waitFor("the total limit", () -> "已超过总购买数量".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("活动价：¥ 68.0元", ((TextView) soldOut.findViewById(R.id.tv3_actPrice)).getText().toString());
        assertEquals(View.INVISIBLE, soldOut.findViewById(R.id.btn_StoreActivityPay).getVisibility());

        // an activity the server does not know closes the screen
        StoreActivityInfoActivity unknown = open(StoreActivityInfoActivity.class, "aid", "99");
        // Polls isFinishing because the refusal follows the server's answer, not the opening of
        // the screen.
        waitFor("the refusal", unknown::isFinishing);
        assertEquals("无法获取参数，请重新进入", ShadowToast.getTextOfLatestToast());
    }

    private static MyAttendStoreActivityActivity myActivities(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.bottomNavigationBar);
        // The third child of the bottom bar is the tab that holds the menu with 我参与的活动.
        click(bar.getChildAt(2));
        RecyclerView menu = layoutAll((RecyclerView) main.findViewById(R.id.rccview));
        // Only rows that are laid out are children, so layoutAll must run first; if no row has the
        // title, the loop falls through to the AssertionError.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView title = menu.getChildAt(i).findViewById(R.id.tv_item_title1);
            if (title != null && title.getText().toString().equals("我参与的活动")) {
                click(menu.getChildAt(i));
                return next(main, MyAttendStoreActivityActivity.class);
            }
        }
        throw new AssertionError("no 我参与的活动");
    }

    @Test
    public void payingSendsTheOrderToWeChatOrAlipayWhichLeaveItUnpaid() {
        StoreActivityInfoActivity info = activityFromHome(0, "社区超市满50减10");
        // an earlier payment of this run succeeded
        MainActivity.billIsPaied = true;
        StoreActivityPayActivity pay = payScreen(info);
        // billIsPaied is already true, yet the pay screen stays open; the flag alone does not
        // close it.
        assertFalse(pay.isFinishing());

        click(pay.findViewById(R.id.btn_pay));
        // Tapping pay creates a WeChat order whose number lands in payBillNo; payType 1 marks the
        // WeChat channel.
        waitFor("the WeChat order", () -> MainActivity.payBillNo != null);
        String weChatBill = MainActivity.payBillNo;
        assertEquals(1, MainActivity.payType);
        assertTrue(MainActivity.billIsInPayPage);
        assertFalse(pay.isFinishing());

        // The channel row opens a list dialog in which item 1 is Alipay, as the label check shows.
        click(pay.findViewById(R.id.rl_channel));
        pickItem(ShadowDialog.getLatestDialog(), 1);
        assertEquals("支付方式：支付宝", ((TextView) pay.findViewById(R.id.tv_channel)).getText().toString());
        click(pay.findViewById(R.id.btn_pay));
        waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, MainActivity.payType);
        // Paying through Alipay makes a second order with a new number, and payType becomes 2.
        assertFalse(weChatBill.equals(MainActivity.payBillNo));
        assertFalse(MainActivity.billIsPaied);
        assertFalse(pay.isFinishing());

        // both orders are held, unpaid
        MyAttendStoreActivityActivity mine = myActivities(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecyclerView list = rows(mine.findViewById(R.id.rc_view), 4);
        assertEquals("订单号:" + MainActivity.payBillNo, text(row(list, 0), R.id.tv_title));
        assertEquals("待支付", text(row(list, 0), R.id.tv_sellBillState));
        assertEquals("订单号:" + weChatBill, text(row(list, 1), R.id.tv_title));
        assertEquals("待支付", text(row(list, 1), R.id.tv_sellBillState));
    }

    @Test
    public void payingSignedOutShowsTheServersError() {
        StoreActivityInfoActivity info = activityFromHome(0, "社区超市满50减10");
        // A token the server no longer accepts makes the order request fail with the server's own
        // message.
        setPref(Const.kTOKEN, "signedoutelsewhere");
        StoreActivityPayActivity pay = payScreen(info);
        click(pay.findViewById(R.id.btn_pay));
        waitFor("the server's answer", () -> "登录状态失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // No order number is set when the request fails; this rests on forgetPayment having
        // cleared it.
        assertNull(MainActivity.payBillNo);
    }

    @Test
    public void activitiesIJoinedListTitlesAndOrderNumbersAndOpenTheRecordWithItsQrCode() {
        signedIn();
        MyAttendStoreActivityActivity mine = myActivities(start(MainActivity.class).get());
        assertEquals("我参与的活动", mine.getToolbarTitle().getText().toString());
        // The seed user starts with two records: a paid one in row 0 and a used one in row 1.
        RecyclerView list = rows(mine.findViewById(R.id.rc_view), 2);
        View first = row(list, 0);
        assertEquals("订单号:SA20230004", text(first, R.id.tv_title));
        assertEquals("社区超市满50减10", text(first, R.id.tv_sellBillInfo));
        assertEquals("已支付", text(first, R.id.tv_sellBillState));
        assertEquals("验证码:905427", text(first, R.id.tv_GoodsInfo));

        click(first);
        MyAttendActDetailActivity record = next(mine, MyAttendActDetailActivity.class);
        assertEquals("活动记录", record.getToolbarTitle().getText().toString());
        assertEquals("SA20230004", ((TextView) record.findViewById(R.id.tv2_billNo)).getText().toString());
        assertEquals("905427", ((TextView) record.findViewById(R.id.tv3_VerCode)).getText().toString());
        assertEquals("社区超市", ((TextView) record.findViewById(R.id.tv4_storeName)).getText().toString());
        assertEquals("社区超市满50减10", ((TextView) record.findViewById(R.id.tv5_activityName)).getText().toString());
        assertEquals("40.0", ((TextView) record.findViewById(R.id.tv6_activityPrice)).getText().toString());
        assertEquals("已支付", ((TextView) record.findViewById(R.id.tv7_billStatusName)).getText().toString());
        click(record.findViewById(R.id.btn_showQrCode));
        ImageView qr = record.findViewById(R.id.img_qr);
        // The QR image shown for the record is a bitmap 300 pixels wide.
        assertEquals(300, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());

        // a record already used at the store offers no code
        click(row(list, 1));
        MyAttendActDetailActivity used = next(mine, MyAttendActDetailActivity.class);
        assertEquals("已使用", ((TextView) used.findViewById(R.id.tv7_billStatusName)).getText().toString());
        // An 已使用 record hides its QR button with INVISIBLE.
        assertEquals(View.INVISIBLE, used.findViewById(R.id.btn_showQrCode).getVisibility());
    }

    @Test
    public void missingExtrasAreRefused() {
        signedIn();
        // StoreInfoActivity gives its own error text; the four screens below share a different
        // one.
        assertTrue(open(StoreInfoActivity.class, null, null).isFinishing());
        assertEquals("页面传入参数错误！！！", ShadowToast.getTextOfLatestToast());
        Class<?>[] screens = {StoreInfoTabPageActivity.class, StoreActivityTabPageActivity.class,
                StoreActivityInfoActivity.class, MyAttendActDetailActivity.class};
        for (Class<?> screen : screens) {
            // Cleared each round so that a toast from the previous screen cannot satisfy this
            // screen's assert.
            ShadowToast.reset();
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) screen, null, null);
            assertTrue(screen.getSimpleName(), a.isFinishing());
            assertEquals(screen.getSimpleName(), "无法获取参数，请重新进入", ShadowToast.getTextOfLatestToast());
        }
    }
}
