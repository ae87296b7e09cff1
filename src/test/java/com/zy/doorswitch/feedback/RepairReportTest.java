/*
 * Tests filing 报事报修 reports from the home grid and reading them back in 我的报事报修. A report for the
 * user's own room needs a phone number, content, a bound room and a time, and may carry photos
 * picked from the gallery. A report for a public area needs the area, either picked from a list or
 * typed in. Each filed report is then opened as the newest entry of the list to check its type,
 * address, state and photos. The room is bound on the backend through Screens.bindRoom before the
 * room picker is opened.
 */
package com.zy.doorswitch.feedback;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.select.SelectZonePublicAreaActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.control.user.MyQuestionActivity;
import com.zy.doorswitch.control.user.QuestionDescActivity;
import com.zy.doorswitch.control.user.QustionActivity;
import com.zy.doorswitch.network.Const;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import static com.zy.doorswitch.feedback.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class RepairReportTest extends AppTest {

    @Before
    public void signIn() {
        signedIn();
        Screens.main = null;
    }

    /**
     * Writes a 40 by 30 PNG to a temp file that is deleted when the JVM exits, so each picked
     * photo has a real image file behind its path.
     */
    private static File picture() throws IOException {
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The newest report in 我的报事报修 (opened from the report screen's subtitle), in detail. */
    private static QuestionDescActivity newestReport(QustionActivity report) {
        report.getSubTitle().performClick();
        MyQuestionActivity mine = started(report, MyQuestionActivity.class).get();
        // Position 0 of the first page of 10 is the report just filed.
        RecyclerView list = rows(mine.findViewById(R.id.rc_view), 10);
        clickPosition(list, 0);
        return started(mine, QuestionDescActivity.class).get();
    }

    /** Picks the user's room 1-1-101 (bound first) in 房源信息. */
    private static void pickMyRoom(QustionActivity report) throws IOException {
        // Binds rid 100111 before the picker opens; the picker then lists it as its single row,
        // 1栋1-1-101.
        bindRoom("100111");
        tap(report, R.id.rl_com);
        MyHouseActivity houses = started(report, MyHouseActivity.class).get();
        clickRow(rows(houses.findViewById(R.id.re_view), 1), "1栋1-1-101");
        returnResult(report, houses);
        // The form shows the community and building together and leaves out the room number.
        assertEquals("幸福家园1栋", text(report, R.id.et_com));
    }

    @Test
    public void repairOfMyRoomWithATimeAndPhotosIsStoredWithThem() throws IOException {
        QustionActivity report = fromGrid("报事报修", QustionActivity.class);
        assertEquals(AppTest.PHONE, text(report, R.id.et_phone));
        pickMyRoom(report);

        tap(report, R.id.rl_date);
        // Accepts the picker's default date. The expected text is today's date with 09:00:00, and
        // Calendar.MONTH is zero-based, so for example month index 2 becomes 03.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Calendar today = Calendar.getInstance();
        String time = String.format(Locale.US, "%d-%02d-%02d 09:00:00", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        assertEquals(time, text(report, R.id.et_date));

        // the first tap asks for the camera and pictures; after 同意 the gallery opens
        tap(report, R.id.img1);
        // The neutral button is 同意 on the permission dialog. Agreeing stores 1 under
        // kPower_CameraSet, so the second tap goes straight to the gallery.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("1", pref(Const.kPower_CameraSet));
        tap(report, R.id.img1);
        ShadowActivity.IntentForResult gallery = shadowOf(report).getNextStartedActivityForResult();
        // The gallery is started for a result with request code 188, and the screen receives two
        // picked photos under that same request.
        assertEquals(188, gallery.requestCode);
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            picked.add(new LocalMedia());
            picked.get(i).setPath(picture().getAbsolutePath());
        }
        // putIntentResult packs the two LocalMedia into the result Intent. idle lets the screen
        // take them in before the content is typed.
        shadowOf(report).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle();

        type(report, R.id.et_content, "卫生间水管漏水");
        tap(report, R.id.btn_add);
        // A report with photos announces success only after every upload, using a different toast
        // from the one for a report without photos.
        waitForToast("所有图片上传成功，报事报修成功");
        assertTrue(report.isFinishing());

        QuestionDescActivity desc = newestReport(report);
        waitForText(desc, R.id.tv_content, "卫生间水管漏水");
        assertEquals("上报类别：住宅报修", text(desc, R.id.tv_reportType));
        // The address joins the picked community, building and room.
        assertEquals("报修地址：幸福家园1栋1-1-101", text(desc, R.id.tv_serviceSpace));
        assertEquals("待处理", text(desc, R.id.tv_status));
        // The two filed photos appear in the first two slots.
        waitFor("both photos", () -> ((ImageView) desc.findViewById(R.id.img1)).getDrawable() != null
                && ((ImageView) desc.findViewById(R.id.img2)).getDrawable() != null);
    }

    @Test
    public void repairOfARoomNeedsPhoneContentRoomAndTime() throws IOException {
        QustionActivity report = fromGrid("报事报修", QustionActivity.class);
        // Checks run in a fixed order: a six-digit phone, then empty content, then no room, then
        // no time. Each check is reached only once the one before it passes.
        type(report, R.id.et_phone, "138000");
        type(report, R.id.et_content, "门锁坏了");
        tap(report, R.id.btn_add);
        assertEquals("请先输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_phone, AppTest.PHONE);
        type(report, R.id.et_content, "");
        tap(report, R.id.btn_add);
        assertEquals("请先输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_content, "门锁坏了");
        tap(report, R.id.btn_add);
        assertEquals("请先选择个人住宅", ShadowToast.getTextOfLatestToast());

        pickMyRoom(report);
        tap(report, R.id.btn_add);
        assertEquals("请先选择时间", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(report.isFinishing());
    }

    @Test
    public void reportForAPublicAreaPickedFromTheList() {
        QustionActivity report = fromGrid("报事报修", QustionActivity.class);
        // Switches the form to public-area mode, where no room is needed.
        tap(report, R.id.btn_forPublicArea);
        tap(report, R.id.rl_publicAreaChoose);
        SelectZonePublicAreaActivity areas = started(report, SelectZonePublicAreaActivity.class).get();
        // The area list has three rows; the chosen name is written into et_publicArea.
        clickRow(rows(areas.findViewById(R.id.rv_zonePublicArea), 3), "地下车库");
        returnResult(report, areas);
        assertEquals("地下车库", text(report, R.id.et_publicArea));
        type(report, R.id.et_content, "车库灯坏了");
        tap(report, R.id.btn_add);
        waitForToast("您已成功报事报修!");
        assertTrue(report.isFinishing());

        QuestionDescActivity desc = newestReport(report);
        waitForText(desc, R.id.tv_content, "车库灯坏了");
        assertEquals("上报类别：公共区域报修", text(desc, R.id.tv_reportType));
        // A public-area address is the community followed by the area, here 幸福家园 and 地下车库.
        assertEquals("报修地址：幸福家园地下车库", text(desc, R.id.tv_serviceSpace));
    }

    @Test
    public void reportForAPublicAreaTypedInNeedsTheArea() {
        QustionActivity report = fromGrid("报事报修", QustionActivity.class);
        tap(report, R.id.btn_forPublicArea);
        type(report, R.id.et_content, "3栋电梯间墙皮脱落");
        tap(report, R.id.btn_add);
        // With no area picked or typed the check fails. Typed text then counts as the area, just
        // as a picked one does.
        assertEquals("请先选择/填写公共区域信息", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_publicArea, "3栋电梯间");
        tap(report, R.id.btn_add);
        waitForToast("您已成功报事报修!");

        QuestionDescActivity desc = newestReport(report);
        waitForText(desc, R.id.tv_content, "3栋电梯间墙皮脱落");
        // The typed area is stored as given and prefixed with the community in the address.
        assertEquals("报修地址：幸福家园3栋电梯间", text(desc, R.id.tv_serviceSpace));
    }
}
