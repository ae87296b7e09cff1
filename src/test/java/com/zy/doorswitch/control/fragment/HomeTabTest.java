/*
 * Robolectric tests of MainActivity's home tab for the seed user after signedIn(). Each test first
 * waits until the tab's start-up calls have raised the privacy prompt, then checks a part of the
 * tab against the seed data: the news banner, the notice marquee and its paged list, the advert
 * grid and zone banner, the paged store activity list, the function tiles, calling the property
 * office, and the version and privacy prompts. Taps are checked through the Intents they queue,
 * which started() takes off the queue one at a time, so the checks follow the taps in order.
 */
package com.zy.doorswitch.control.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.control.home.CarActivity;
import com.zy.doorswitch.control.home.MoreOperateActivity;
import com.zy.doorswitch.control.home.NewsActivity;
import com.zy.doorswitch.control.store.StoreActivityInfoActivity;
import com.zy.doorswitch.control.store.StoreInfoActivity;
import com.zy.doorswitch.control.user.FriendActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.control.user.MyMonitorsActivity;
import com.zy.doorswitch.control.user.MySellBillsAddActivity;
import com.zy.doorswitch.control.user.MySellBillsMainActivity;
import com.zy.doorswitch.control.user.QustionActivity;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.GetServerInfoModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.bingoogolapple.bgabanner.BGABanner;

import static com.zy.doorswitch.control.home.CommunityTest.adapterTexts;
import static com.zy.doorswitch.control.home.CommunityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabTest extends AppTest {

    /**
     * Looks through the fragments held by MainActivity's support FragmentManager and fails the
     * test when no HomeFragment is among them.
     */
    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Prompts appear only after backend answers, so the looper runs until a showing dialog has
     * this message; the cast expects the prompt to be an AppCompat AlertDialog.
     */
    private static AlertDialog waitForDialog(String message) {
        waitFor("the dialog " + message, () -> dialogSaying(message) != null);
        return (AlertDialog) dialogSaying(message);
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so a tap whose Intent is left
     * unchecked would make the next check fail.
     */
    private static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Only the end of the url is compared, so the address the app puts in front of the path does
     * not matter.
     */
    private static void assertPage(Intent page, String title, String path) {
        assertEquals(NewwebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith(path));
    }

    /**
     * Selects the position first and then clicks the view built for that item; idle() runs
     * whatever the click posted.
     */
    private static void tapBanner(BGABanner banner, int position) {
        banner.setCurrentItem(position);
        banner.getItemView(position).performClick();
        idle();
    }

    /**
     * The prompt raised because the seed user has not accepted the agreement version 2.0; it comes
     * back on each start until it is answered.
     */
    private static final String PRIVACY = "存在新的隐私协议：2.0\n点击[查看]将进行跳转";

    // the home tab once its prompts are in (the seed user has not read the current privacy agreement)
    private static MainActivity home() {
        // Once this prompt shows, the tab's start-up calls have been answered, so each test begins
        // from a settled tab.
        signedIn();
        MainActivity main = start(MainActivity.class).get();
        waitForDialog(PRIVACY);
        return main;
    }

    @Test
    public void topBannerShowsTheNewsPicturesAndTitlesAndOpensTheTappedOne() {
        MainActivity main = home();
        HomeFragment home = home(main);
        BGABanner banner = home.getView().findViewById(R.id.banner);
        // The banner fills with the three seed news items and the placeholder image imgSeize is
        // hidden once there is data.
        waitFor("the news banner", () -> banner.getItemCount() == 3);
        assertEquals(Arrays.asList("社区便民服务上线", "缴物业费赢极光豆", "居家乐购新品推荐"), banner.getTips());
        assertEquals(View.GONE, home.imgSeize.getVisibility());
        // Pictures load after the items, so the first item's drawable needs a wait of its own.
        waitFor("the news pictures", () -> banner.getItemImageView(0).getDrawable() != null);

        // Position 1 is the second news item; its page opens in NewwebActivity titled with the
        // news title.
        tapBanner(banner, 1);
        assertPage(started(main, NewwebActivity.class), "缴物业费赢极光豆", "/pages/news2.html");
    }

    @Test
    public void noticeMarqueeOpensTheNoticeListWhichPagesAndOpensOne() {
        MainActivity main = home();
        HomeFragment home = home(main);
        // The marquee holds eight views built from the notices; clicking one of them, here view 1,
        // opens NewsActivity.
        waitFor("the notices", () -> home.marqueeView.getChildCount() == 8);
        assertEquals("关于小区停水的通知", ((TextView) home.marqueeView.getChildAt(0)).getText().toString());
        home.marqueeView.getChildAt(1).performClick();

        NewsActivity news = next(main, NewsActivity.class);
        assertEquals("社区公告", news.getToolbarTitle().getText().toString());
        RecyclerView list = news.findViewById(R.id.rc_view);
        // NewsActivity loads 20 notices at a time: scrolling far past the end fetches page two,
        // which holds one more notice (21 in all), and a refresh goes back to page one.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 100000); // to the end of the list: the next page
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 21);
        assertEquals("春节安全提示", adapterTexts(list, R.id.tv_item_title1).get(20));
        ((EasyRefreshLayout) news.findViewById(R.id.easylayout)).autoRefresh();
        waitFor("the first page again", () -> list.getAdapter().getItemCount() == 20);

        // Row 2 of the reloaded first page opens that notice's page.
        tapRow(list, 2);
        assertPage(started(news, NewwebActivity.class), "消防安全提示", "/pages/notice13.html");
    }

    @Test
    public void zoneBannerAndAdvertGridOpenWhatEachAdvertLinksTo() {
        MainActivity main = home();
        HomeFragment home = home(main);
        RecyclerView grid = home.rlView_adFour;
        // Each of the four seed adverts links to a different kind of target: a web page, a store
        // by sid, a store activity by aid, and an ordering item passed whole as a serialized
        // GetServerInfoModeDetail.
        waitFor("the four adverts", () -> grid.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("社区公告", "社区超市", "亲子手工课", "家政保洁"), adapterTexts(grid, R.id.tv_itemTitle));
        assertEquals("新鲜果蔬", adapterTexts(grid, R.id.tv_itemInfoLine1).get(1));
        tapRow(grid, 0);
        assertPage(started(main, NewwebActivity.class), "社区公告", "/pages/news1.html");
        tapRow(grid, 1);
        assertEquals("1", started(main, StoreInfoActivity.class).getStringExtra("sid"));
        tapRow(grid, 2);
        assertEquals("1", started(main, StoreActivityInfoActivity.class).getStringExtra("aid"));
        tapRow(grid, 3);
        // The ordering tile starts its screen only after a backend answer, so the looper runs
        // until an Intent is queued.
        waitFor("the ordering item", () -> shadowOf(main).peekNextStartedActivity() != null);
        GetServerInfoModel.GetServerInfoModeDetail item = (GetServerInfoModel.GetServerInfoModeDetail)
                started(main, MySellBillsAddActivity.class).getSerializableExtra("data");
        assertEquals("1", item.getId());

        // The zone banner covers the same kinds of link, plus two that start nothing: item 2 names
        // an item the backend lacks and item 3 has a type the app does not handle.
        BGABanner banner = home.getView().findViewById(R.id.banner_zone);
        waitFor("the zone banner", () -> banner.getItemCount() == 4);
        assertEquals(View.GONE, home.imgZoneSeize.getVisibility());
        tapBanner(banner, 0);
        assertPage(started(main, NewwebActivity.class), "幸福家园社区活动", "/pages/news1.html");
        tapBanner(banner, 1);
        assertEquals("1", started(main, StoreInfoActivity.class).getStringExtra("sid"));
        tapBanner(banner, 2); // an ordering item that the backend no longer has
        waitFor("the refusal", () -> "无法获取信息，请联系开发商".equals(ShadowToast.getTextOfLatestToast()));
        // Item 3 is refused with a toast as soon as the tap runs; after both refusals no Intent is
        // left queued.
        tapBanner(banner, 3);
        assertEquals("未被定义的类型，请升级至最新版", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void storeActivityListPagesWithRefreshAndLoadMoreAndOpensEachKind() {
        MainActivity main = home();
        HomeFragment home = home(main);
        RecyclerView list = home.rlView_adStoreActivity;
        // The list shows five items a page; the seed has six, so loading more adds one.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("社区超市满50减10", "洗车8折", "亲子手工课", "精洗套餐", "居家乐购新品推荐"),
                adapterTexts(list, R.id.tv_itemTitle));
        assertEquals("¥10", adapterTexts(list, R.id.tv_itemInfoLine3_Price).get(0));
        // the list scrolled to its end
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // A fixed height of 300 leaves rows off screen, unlike layoutAll, so scrolling can reach
        // the end and ask for the next page.
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 100000);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 6);
        // autoRefresh reloads page one, bringing the six rows back to five.
        home.easylayout_adStoreActiviy.autoRefresh();
        waitFor("the first page again", () -> list.getAdapter().getItemCount() == 5);

        // Row 0 links to a store activity by aid, and row 2 to a web page titled with the activity
        // name.
        tapRow(list, 0);
        assertEquals("1", started(main, StoreActivityInfoActivity.class).getStringExtra("aid"));
        tapRow(list, 2);
        assertPage(started(main, NewwebActivity.class), "亲子手工课", "/pages/activity3.html");
    }

    @Test
    public void eachGridTileOpensItsScreenAndMoreOpensTheOtherTiles() {
        MainActivity main = home();
        RecyclerView grid = home(main).rlView;
        // Eight tiles in a fixed order. The loop taps tiles 1 to 5 only: screens has null at 0 and
        // ends at index 5, tile 6 (contact the property) is checked in its own test and tile 7
        // opens the more screen.
        assertEquals(Arrays.asList("一键开门", "物业缴费", "车辆缴费", "访客开门", "报事报修", "居家乐购", "联系物管", "更多..."),
                adapterTexts(grid, R.id.tv_item));
        Class<?>[] screens = {null, MyHouseActivity.class, CarActivity.class, FriendActivity.class,
                QustionActivity.class, MySellBillsMainActivity.class};
        for (int i = 1; i < screens.length; i++) {
            tapRow(grid, i);
            started(main, screens[i]);
        }
        tapRow(grid, 7);
        // The more screen lists seven tiles in another order; the null entries skip tile 1,
        // contact the property, which is checked below, and tile 2, the one-tap open.
        MoreOperateActivity more = next(main, MoreOperateActivity.class);
        RecyclerView tiles = more.findViewById(R.id.rl_view);
        assertEquals(Arrays.asList("报事报修", "联系物管", "一键开门", "物业缴费", "车辆缴费", "访客开门", "居家监控"),
                adapterTexts(tiles, R.id.tv_item));
        Class<?>[] moreScreens = {QustionActivity.class, null, null, MyHouseActivity.class, CarActivity.class,
                FriendActivity.class, MyMonitorsActivity.class};
        for (int i = 0; i < moreScreens.length; i++) {
            if (moreScreens[i] != null) {
                tapRow(tiles, i);
                started(more, moreScreens[i]);
            }
        }
        // its 联系物管 offers the numbers at once
        tapRow(tiles, 1);
        // Unlike the home grid, this list is titled 提示 and comes up without a consent prompt; item
        // 0 dials the first number.
        chooseNumber(more, "提示", 0, "023-6000001");
        // With no numbers stored, the tile shows a toast instead of the list.
        setPref(Const.kPropertyComTel, "");
        tapRow(tiles, 1);
        assertEquals("该小区没有设置电话", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The two numbers come from kPropertyComTel, "023-6000001|023-6000002" in signedIn(), split at
     * the bar; item 0 dials 023-6000001 and item 1 dials 023-6000002.
     */
    private static void chooseNumber(Activity from, String title, int which, String number) {
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) list.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(2, list.getListView().getAdapter().getCount());
        list.getListView().performItemClick(null, which, which);
        idle();
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    @Test
    public void contactingThePropertyAsksConsentThenDialsTheChosenNumber() {
        MainActivity main = home();
        RecyclerView grid = home(main).rlView;
        tapRow(grid, 6);
        // The first tap asks for call consent and declining stores "0"; the next tap asks again,
        // and agreeing stores "1" but dials nothing, so a third tap is needed to reach the
        // numbers.
        press(waitForDialog("我们请求拨打电话等权限\n用于拨打电话联系小区物管"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("0", pref(Const.kPower_CallPhone));
        tapRow(grid, 6);
        press(waitForDialog("我们请求拨打电话等权限\n用于拨打电话联系小区物管"), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("1", pref(Const.kPower_CallPhone));
        assertNull(shadowOf(main).getNextStartedActivity());

        tapRow(grid, 6);
        // Item 1 picks the second number, 023-6000002.
        chooseNumber(main, "联系电话", 1, "023-6000002");

        setPref(Const.kPropertyComTel, "");
        tapRow(grid, 6);
        assertEquals("该小区没有设置电话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newVersionPromptAppearsOnlyWhenTheBackendsVersionIsNewer() {
        MainActivity current = home();
        // settle() waits until no call is in flight and every answer has been handled, so the
        // missing prompt means the installed versionName is not older than the backend's 1.0.
        settle();
        assertNull(dialogSaying("存在新版本：1.0\n请至手机应用市场更新"));
        current.finish();

        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Lowering the installed versionName to 0.9, below the backend's 1.0, makes the next start
        // show the update prompt; its positive button shows a toast.
        installed.versionName = "0.9";
        start(MainActivity.class);
        press(waitForDialog("存在新版本：1.0\n请至手机应用市场更新"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("请至手机应用市场更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheHomeTabBeforeItsPromptsArriveIsNoCrash() {
        signedIn();
        // With the version lowered, both the update and the privacy prompt are due when the screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        org.robolectric.android.controller.ActivityController<MainActivity> started = start(MainActivity.class);
        Dialog before = ShadowDialog.getLatestDialog();
        // both prompts are asked for again on resuming; the user leaves at once
        started.pause().resume().pause().stop().destroy();
        // settle() lets any answer that is still pending arrive after destroy.
        settle();
        // A prompt whose answer arrives after destroy must not put up a dialog, so the latest
        // dialog is still the one from before the cycle.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void viewingTheNewPrivacyAgreementOpensItAndIsStored() {
        MainActivity main = home();
        // The positive button opens the agreement page and records the acceptance.
        press(dialogSaying(PRIVACY), DialogInterface.BUTTON_POSITIVE);
        waitFor("the agreement page", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertPage(started(main, NewwebActivity.class), "注册及隐私协议", "/pages/privacy.html");

        // settle() lets every call started by the answer finish, so the fresh start sees the
        // acceptance and shows no prompt.
        settle();
        start(MainActivity.class);
        assertNull(dialogSaying(PRIVACY));
    }

    @Test
    public void cancellingThePrivacyPromptAsksAgainAndAgreeingIsStored() {
        home();
        // Cancelling records no answer, so the next start raises the prompt again, and there the
        // neutral button accepts.
        press(dialogSaying(PRIVACY), DialogInterface.BUTTON_NEGATIVE);
        start(MainActivity.class);
        press(waitForDialog(PRIVACY), DialogInterface.BUTTON_NEUTRAL);
        settle();

        start(MainActivity.class);
        // After the acceptance has settled, a further start shows no privacy prompt.
        assertNull(dialogSaying(PRIVACY));
    }
}
