/*
 * Robolectric tests of one-tap door opening, started from the centre button, the home grid tile
 * and the more screen. Each test signs in and uses inRange to set which devices the scan finds and
 * their signal strengths. It then taps and waits for the toast or points dialog that the app
 * posts. The first opening of a day earns 2 points and shows a dialog about them. Later openings
 * that day still open, but show no such dialog.
 */
package com.zy.doorswitch.door;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.home.MoreOperateActivity;
import com.zy.doorswitch.control.login.LoginActivity;
import com.zy.doorswitch.control.user.MyPointsActivity;
import com.zy.doorswitch.control.user.MyPointsDetailsActivity;
import com.zy.doorswitch.network.Const;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OpenDoorTest extends DoorTest {
    /**
     * Toast that ends every successful opening; tests wait on it to know an opening finished.
     */
    static final String OPENED = "开门成功,请等待门禁开启";

    @Test
    public void centreButtonOpensTheNearestOfTheUsersDoorsAndItsPointsShowInTheHistory() {
        MainActivity main = signedInWithHouse();
        // strongest first: a gate of another community, a door of another building, then the user's
        inRange(OTHER_COMMUNITY_GATE + ":-40," + EAST_GATE + ":-70," + UNIT_1_1 + ":-55," + UNIT_2_1 + ":-50");
        click(centreButton(main));
        waitFor("the points dialog", () -> dialogTitled("您已获得2个极光豆") != null);
        assertEquals(OPENED, ShadowToast.getTextOfLatestToast());
        // The picked device is read by reflection. UNIT_1_1 at -55 beats EAST_GATE at -70, the
        // user's other door. The stronger OTHER_COMMUNITY_GATE (-40) and UNIT_2_1 (-50) are passed
        // over as not the user's.
        assertEquals(UNIT_1_1, ReflectionHelpers.getField(main, "curOpenedDevSn"));

        // The dialog's negative button leads on to the points screen, which next expects main to
        // have started.
        press(dialogTitled("您已获得2个极光豆"), DialogInterface.BUTTON_NEGATIVE);
        MyPointsActivity points = next(main, MyPointsActivity.class);
        // 122 is the seed total of 120 plus the 2 points just earned.
        waitFor("the new total", () -> ((TextView) points.findViewById(R.id.tvMyPoints)).getText().toString().equals("122"));
        click(points.findViewById(R.id.btn_PointsDetails));
        MyPointsDetailsActivity history = next(points, MyPointsDetailsActivity.class);
        RecyclerView list = history.findViewById(R.id.rc_view);
        waitFor("the history", () -> list.getAdapter().getItemCount() > 0);
        // The newest history entry is listed first, so today's opening reward is at index 0.
        assertEquals("每日一键开门获得极光豆", texts(list, R.id.tv_getusemethod).get(0));
        assertEquals("+2", texts(list, R.id.tv_points).get(0));
    }

    @Test
    public void gridTileAsksForBluetoothAndOpensOnceAllowed() {
        MainActivity main = signedInWithHouse();
        inRange(EAST_GATE + ":-60");
        RecyclerView grid = main.findViewById(R.id.rl_view);
        click(row(grid, R.id.tv_item, "一键开门"));
        // The tile path asks for a runtime permission before opening; the wait ends once
        // Robolectric records a request.
        waitFor("the Bluetooth request", () -> shadowOf(main).getLastRequestedPermission() != null);
        // Denying gives the toast asking to enable Bluetooth permission, and nothing opens.
        answerPermissions(main, false);
        assertEquals("无法进行一键开门，请开启蓝牙权限", ShadowToast.getTextOfLatestToast());

        // The first request is kept so the wait below can tell a fresh request from it by
        // identity.
        Object first = shadowOf(main).getLastRequestedPermission();
        click(row(grid, R.id.tv_item, "一键开门"));
        waitFor("the second request", () -> shadowOf(main).getLastRequestedPermission() != first);
        answerPermissions(main, true);
        waitFor("the points dialog", () -> dialogTitled("您已获得2个极光豆") != null);
        assertEquals(OPENED, ShadowToast.getTextOfLatestToast());

        // allowed now: the next tap opens at once, and today's points are already given
        dialogTitled("您已获得2个极光豆").dismiss();
        // Reset so the wait below cannot be satisfied by the earlier opening's toast.
        ShadowToast.reset();
        click(row(grid, R.id.tv_item, "一键开门"));
        waitFor("the opening", () -> OPENED.equals(ShadowToast.getTextOfLatestToast()));
        // Two settles give any points dialog time to appear before asserting there is none.
        settle();
        settle();
        assertEquals(null, dialogTitled("您已获得2个极光豆"));
    }

    @Test
    public void openingNeedsAValidLoginGatesAndOneOfThemInRange() {
        signedIn();
        MainActivity main = start(MainActivity.class).get();
        // An empty token is refused before any request, so the toast is already there and the
        // login screen has been started.
        setPref(Const.kTOKEN, "");
        click(centreButton(main));
        assertEquals("登录状态失效，请重新登录", ShadowToast.getTextOfLatestToast());
        next(main, LoginActivity.class);

        ShadowToast.reset();
        // A token the server rejects gives the same message, but only once the call returns, hence
        // the wait.
        setPref(Const.kTOKEN, "expiredtoken");
        click(centreButton(main));
        waitFor("the server's error", () -> "登录状态失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));

        setPref(Const.kTOKEN, TOKEN);
        // With a valid token and a door in range this user still gets the bind-a-house message,
        // since signedIn was used here rather than signedInWithHouse.
        inRange(UNIT_1_1 + ":-50");
        click(centreButton(main));
        waitFor("no gates", () -> "没有您的可开门禁，请先绑定房屋".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onlyPermittedDoorsInRangeOpenAndASecondTapWhileBusyIsRefused() throws InterruptedException {
        MainActivity main = signedInWithHouse();
        // Both devices found lie outside the user's doors, though the other community's gate is
        // the stronger signal.
        inRange(UNIT_2_1 + ":-50," + OTHER_COMMUNITY_GATE + ":-45");
        click(centreButton(main));
        waitFor("no permitted door", () -> "开门失败，未扫描到您可开的门".equals(ShadowToast.getTextOfLatestToast()));

        // An empty list means no device at all, which gives a different toast from finding only
        // others' doors.
        inRange("");
        click(centreButton(main));
        waitFor("no door", () -> "开门失败,未扫描到设备".equals(ShadowToast.getTextOfLatestToast()));

        // two taps: the second answer arrives while the first scan is under way
        inRange(UNIT_1_1 + ":-50");
        // Two taps in a row with no looper run between them, so the second is handled while the
        // first is still busy.
        centreButton(main).performClick();
        centreButton(main).performClick();
        // One 10-second deadline bounds both loops below.
        long end = System.currentTimeMillis() + 10000;
        // Waits for the calls off the main thread to finish so their answers are queued on the
        // main looper.
        while (callsUnderWay() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        boolean refused = false;
        // Tasks run one at a time with the toast checked after each. The refusal toast is later
        // replaced by the success toast and would be missed if the looper were drained in one go.
        while (!OPENED.equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue("timed out waiting for the opening", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
            refused |= "设备正在操作中，请稍后再试".equals(ShadowToast.getTextOfLatestToast());
        }
        assertTrue(refused);
    }

    @Test
    public void withoutNetworkTheGatesOfTheLastCallOpen() {
        MainActivity main = signedInWithHouse();
        inRange(UNIT_1_1 + ":-50");
        click(centreButton(main));
        waitFor("the points dialog", () -> dialogTitled("您已获得2个极光豆") != null);
        dialogTitled("您已获得2个极光豆").dismiss();

        // With the server stopped the opening still succeeds, using the gate list from the earlier
        // successful call.
        server.stop();
        ShadowToast.reset();
        click(centreButton(main));
        waitFor("the opening", () -> OPENED.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void moreScreenTileOpensAndTellsWhenTodaysPointsAreGiven() {
        MainActivity main = signedInWithHouse();
        inRange(EAST_GATE + ":-60");
        click(centreButton(main));
        waitFor("the points dialog", () -> dialogTitled("您已获得2个极光豆") != null);

        // Today's points were already given by the centre-button opening above.
        MoreOperateActivity more = moreScreen(main);
        ShadowToast.reset();
        click(row(more.findViewById(R.id.rl_view), R.id.tv_item, "一键开门"));
        // This tile shows a notice dialog saying today's reward is claimed, yet still opens the
        // door.
        waitFor("the notice", () -> dialogTitled("提示") != null);
        assertEquals("今日已领取：每日一键开门获得极光豆",
                ((TextView) dialogTitled("提示").findViewById(android.R.id.message)).getText().toString());
        assertEquals(OPENED, ShadowToast.getTextOfLatestToast());
    }
}
