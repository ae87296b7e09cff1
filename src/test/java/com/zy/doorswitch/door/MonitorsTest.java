/*
 * Robolectric tests of the home monitors screen, reached through the 更多... tile and its 居家监控
 * entry. One test lists the user's two cameras and opens one camera's live page in a web screen.
 * The other applies for a monitor through the add screen, first by serial number and then as a
 * trial. The server remembers each application, so sending the same serial or a second trial is
 * refused with the server's message.
 */
package com.zy.doorswitch.door;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.Newweb_Auto_Activity;
import com.zy.doorswitch.control.home.MoreOperateActivity;
import com.zy.doorswitch.control.user.MyMonitorAddActivity;
import com.zy.doorswitch.control.user.MyMonitorsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MonitorsTest extends DoorTest {

    /**
     * 更多... → 居家监控 on the home tab.
     */
    private static MyMonitorsActivity monitors() {
        signedIn();
        MoreOperateActivity more = moreScreen(start(MainActivity.class).get());
        // row here matches a list row by the text in one of its fields, so the entry is found by
        // its label, not by its position.
        click(row(more.findViewById(R.id.rl_view), R.id.tv_item, "居家监控"));
        return next(more, MyMonitorsActivity.class);
    }

    @Test
    public void theUsersMonitorsAreListedAndOneOpensItsLivePage() {
        MyMonitorsActivity monitors = monitors();
        RecyclerView list = monitors.findViewById(R.id.re_view);
        // Only a set adapter is awaited; texts then reads the rows it has bound.
        waitFor("the monitors", () -> list.getAdapter() != null);
        assertEquals(Arrays.asList("客厅摄像头", "门口摄像头"), texts(list, R.id.tv_title));
        assertEquals("点击进入实时监控", texts(list, R.id.tv_subtitle).get(1));

        click(row(list, R.id.tv_title, "门口摄像头"));
        // peekNextStartedActivity leaves the intent queued, so it can be read here and next()
        // still finds the started screen.
        waitFor("the live page", () -> shadowOf(monitors).peekNextStartedActivity() != null);
        Intent intent = shadowOf(monitors).peekNextStartedActivity();
        Newweb_Auto_Activity live = next(monitors, Newweb_Auto_Activity.class);
        assertTrue(intent.getStringExtra("url").endsWith("/pages/live-2.html"));
        assertEquals("门口摄像头", live.getToolbarTitle().getText().toString());
    }

    @Test
    public void applyingNeedsASerialOfEightOrATrialAndIsStoredOnce() {
        MyMonitorsActivity monitors = monitors();
        // A seven-character serial is refused; the toast is asserted right after the tap, with no
        // waiting.
        MyMonitorAddActivity add = apply(monitors, false, "YS20240");
        assertEquals("请先输入正确的设备序号", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_monitorSerNum)).setText("YS2024019999");
        click(add.findViewById(R.id.btn_add));
        waitFor("the application", add::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        // Sending the same serial again reaches the server, which rejects it because it is already
        // applied for.
        apply(monitors, false, "YS2024019999");
        waitFor("the server's error", () -> "该设备已提交申请或已绑定".equals(ShadowToast.getTextOfLatestToast()));

        // With the trial switch on, the serial field is disabled and an empty serial is accepted.
        add = apply(monitors, true, "");
        assertFalse(add.findViewById(R.id.et_monitorSerNum).isEnabled());
        waitFor("the trial", add::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        apply(monitors, true, "");
        waitFor("the server's error", () -> "您已申请过试用，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Sets the switch before the serial and returns right after the tap without waiting, so
     * callers wait for whatever outcome they expect.
     */
    private static MyMonitorAddActivity apply(MyMonitorsActivity monitors, boolean trial, String serial) {
        click(monitors.findViewById(R.id.btn_add));
        MyMonitorAddActivity add = next(monitors, MyMonitorAddActivity.class);
        ((Switch) add.findViewById(R.id.switch_isTry)).setChecked(trial);
        ((EditText) add.findViewById(R.id.et_monitorSerNum)).setText(serial);
        click(add.findViewById(R.id.btn_add));
        return add;
    }
}
