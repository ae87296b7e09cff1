/*
 * Robolectric tests of the face-data screens reached from the account screen. Before each test the
 * user is signed in and 账号和资料 is opened from the 我的 tab. Each test then taps through to the face
 * settings list and on to the add, rename or delete screens. The tests check dialogs, toasts,
 * switches, stored preferences and launched intents. The helpers tap, next, settle, press, row and
 * the others come from AppTest; this class only adds ways to reach the list and to count shown
 * dialogs.
 */
package com.zy.doorswitch.user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.control.user.UserAccountAndSecurityActivity;
import com.zy.doorswitch.control.user.UserFaceAddActivity;
import com.zy.doorswitch.control.user.UserFaceEditOrDelActivity;
import com.zy.doorswitch.control.user.UserFaseListAndParaSetActivity;
import com.zy.doorswitch.network.Const;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zy.doorswitch.user.UserScreens.fromMyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FaceDataTest extends AppTest {
    /**
     * The whole message text is compared exactly by shown(), so any change to the app's wording
     * makes the counts drop to zero.
     */
    private static final String CAMERA_NOTICE = "我们请求使用您的摄像头\n采集人脸用于垃圾投放识别并发放极光豆";
    private static final String PRIVACY_PROMPT = "存在新的隐私协议：2.0\n点击[查看]将进行跳转";

    /**
     * A fresh account screen is opened before every test by openAccount, so no test reuses
     * another's screens.
     */
    private UserAccountAndSecurityActivity account;

    @Before
    public void openAccount() {
        // UserScreens.fromMyTab expects the caller to have signed in already, so this call has to
        // come first.
        signedIn();
        account = fromMyTab("账号和资料", UserAccountAndSecurityActivity.class);
    }

    /**
     * 账号和资料 → 人脸信息设置, once its lists have arrived.
     */
    private UserFaseListAndParaSetActivity faceSettings() {
        // Each call opens a new settings screen from the same account screen; settle() lets its
        // lists arrive before the caller reads the switches or rows.
        tap(account, R.id.rl_userSerFace);
        UserFaseListAndParaSetActivity faces = next(account, UserFaseListAndParaSetActivity.class);
        settle();
        return faces;
    }

    private static RecyclerView list(UserFaseListAndParaSetActivity faces) {
        return faces.findViewById(R.id.re_view);
    }

    /**
     * Counts every dialog shown so far in the test whose standard message view holds exactly this
     * text. Dialogs without that view are skipped. A count of 1 after a second visit proves the
     * prompt was not shown again.
     */
    private static int shown(String message) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView text = d.findViewById(android.R.id.message);
            if (text != null && text.getText().toString().equals(message)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void faceSettingsAskOnceShowAndStoreTheSwitchesListTheFacesAndOpenTheAgreement() {
        UserFaseListAndParaSetActivity faces = faceSettings();
        assertEquals(1, shown(CAMERA_NOTICE));
        // The neutral button is the one that accepts the camera notice; it stores the answer and
        // then asks for the permission.
        press(dialogSaying(CAMERA_NOTICE), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("1", pref(Const.kPower_CameraSet));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(faces).getNextStartedActivity().getAction());

        Switch collect = faces.findViewById(R.id.switch_CanCollect);
        Switch sync = faces.findViewById(R.id.switch_CanAutoDiff);
        assertTrue(collect.isChecked());
        assertFalse(sync.isChecked());
        View own = row(list(faces), "本人");
        assertEquals("已同步", ((TextView) own.findViewById(R.id.tv_syncState)).getText().toString());
        View family = row(list(faces), "家人");
        assertEquals("审核中", ((TextView) family.findViewById(R.id.tv_syncState)).getText().toString());

        // Sync starts unchecked, so this click turns it on; reopening the screen shows whether the
        // new value was kept.
        sync.performClick();
        settle();
        UserFaseListAndParaSetActivity again = faceSettings();
        // Still 1: the second visit found the stored answer and did not ask again.
        assertEquals(1, shown(CAMERA_NOTICE));
        assertTrue(((Switch) again.findViewById(R.id.switch_CanCollect)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.switch_CanAutoDiff)).isChecked());

        // the seed user has not read privacy agreement 2.0: MainActivity asked, the agreement row marks it read
        assertEquals(1, shown(PRIVACY_PROMPT));
        tap(again, R.id.rl_watchAgreement);
        // The privacy page is not started at once by the tap, so the test polls for a started
        // activity instead of reading it straight away.
        waitFor("the privacy page", () -> shadowOf(again).peekNextStartedActivity() != null);
        NewwebActivity page = next(again, NewwebActivity.class);
        assertEquals("示例应用隐私协议", page.getIntent().getStringExtra("title"));
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/pages/privacy.html"));
        settle();
        // Starting MainActivity again while the count stays at 1 shows that opening the agreement
        // row marked version 2.0 as read.
        start(MainActivity.class);
        assertEquals(1, shown(PRIVACY_PROMPT));
    }

    @Test
    public void addingAFaceStopsAtTheRefusedLicence() {
        UserFaseListAndParaSetActivity faces = faceSettings();
        tap(faces, R.id.btn_newFaceData);
        UserFaceAddActivity add = next(faces, UserFaceAddActivity.class);
        // With the licence refused, initialisation fails; the capture button is only made
        // invisible, so the tap below still reaches it, but it must start nothing.
        waitForToast("初始化失败,无法采集您的人脸");
        assertEquals(View.INVISIBLE, add.findViewById(R.id.btn_GetFaceInfo).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.btn_confirmFaceInfo).getVisibility());
        tap(add, R.id.btn_GetFaceInfo);
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void renameAFace() {
        UserFaseListAndParaSetActivity faces = faceSettings();
        clickRow(list(faces), "家人");
        UserFaceEditOrDelActivity edit = next(faces, UserFaceEditOrDelActivity.class);
        assertEquals("家人", ((TextView) edit.findViewById(R.id.et_userFaceMark)).getText().toString());
        // An empty remark is refused with a toast before anything is sent, and the screen stays
        // open for another try.
        type(edit, R.id.et_userFaceMark, "");
        tap(edit, R.id.btn_editFaceInfo);
        assertEquals("请输入您对人脸的备注", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.et_userFaceMark, "妈妈");
        tap(edit, R.id.btn_editFaceInfo);
        // The rename finishes the screen only after the server answers, so the test waits for that
        // rather than checking the toast at once.
        waitFor("the rename", edit::isFinishing);
        assertEquals("人脸备注名称更新成功", ShadowToast.getTextOfLatestToast());
        // Reopening the list shows the new name in place of the old one, not beside it.
        UserFaseListAndParaSetActivity after = faceSettings();
        assertNotNull(row(list(after), "妈妈"));
        assertNull(row(list(after), "家人"));
    }

    @Test
    public void deleteAFaceAfterConfirming() {
        UserFaseListAndParaSetActivity faces = faceSettings();
        clickRow(list(faces), "本人");
        UserFaceEditOrDelActivity edit = next(faces, UserFaceEditOrDelActivity.class);
        tap(edit, R.id.btn_deleteFaceInfo);
        press(dialogSaying("是否删除该人脸设置"), DialogInterface.BUTTON_POSITIVE);
        waitFor("the deletion", edit::isFinishing);
        assertEquals("人脸设置已删除", ShadowToast.getTextOfLatestToast());
        UserFaseListAndParaSetActivity after = faceSettings();
        assertNull(row(list(after), "本人"));
        assertNotNull(row(list(after), "家人"));

        // a second screen for the face that is gone: the server's refusal is shown and it stays open
        UserFaceEditOrDelActivity again = Robolectric.buildActivity(UserFaceEditOrDelActivity.class, edit.getIntent()).setup().get();
        tap(again, R.id.btn_deleteFaceInfo);
        press(dialogSaying("是否删除该人脸设置"), DialogInterface.BUTTON_POSITIVE);
        waitForToast("删除失败，errMsg:未找到该人脸");
        assertFalse(again.isFinishing());
    }
}
