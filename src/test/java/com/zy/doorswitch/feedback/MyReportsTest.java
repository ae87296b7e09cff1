/*
 * Tests 我的报事报修, the paged list of a user's reports reached from the 报事报修 tile, and the detail
 * screen of a report. Setup opens the list with its first page of 10 rows. The tests then load the
 * next page, open details by position, preview a photo, and answer a report awaiting confirmation
 * either as done or as unsolved. A detail rebuilt from its own Intent shows the state the backend
 * now holds.
 */
package com.zy.doorswitch.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.user.MyQuestionActivity;
import com.zy.doorswitch.control.user.QuestionDescActivity;
import com.zy.doorswitch.control.user.QustionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static com.zy.doorswitch.feedback.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MyReportsTest extends AppTest {
    /**
     * Set in openMyReports before each test and used by detail() to read which screen the row
     * click started.
     */
    private MyQuestionActivity mine;
    private RecyclerView list;

    @Before
    public void openMyReports() {
        signedIn();
        Screens.main = null;
        QustionActivity report = fromGrid("报事报修", QustionActivity.class);
        report.getSubTitle().performClick();
        mine = started(report, MyQuestionActivity.class).get();
        // The first page holds 10 reports; rows waits until the list shows that many.
        list = rows(mine.findViewById(R.id.rc_view), 10);
    }

    private QuestionDescActivity detail(int position) {
        clickPosition(list, position);
        return started(mine, QuestionDescActivity.class).get();
    }

    /**
     * Builds a new detail screen from the same Intent, so its content is fetched again rather than
     * read from the closed screen.
     */
    private static QuestionDescActivity again(QuestionDescActivity desc) {
        return Robolectric.buildActivity(QuestionDescActivity.class, desc.getIntent()).setup().get();
    }

    @Test
    public void myReportsPageAndADetailShowsStateReplyAndPhotos() {
        assertTrue(rowShows(list, 0, "反馈内容：热水器不出热水"));
        assertTrue(rowShows(list, 1, "报修地址：幸福家园地下车库"));
        loadMore(list);
        // The second page adds one report, for 11 rows in all.
        rows(list, 11);
        assertTrue(rowShows(list, 10, "反馈内容：厨房水管漏水"));

        QuestionDescActivity desc = detail(0);
        waitForText(desc, R.id.tv_status, "已处理，待您确认");
        assertEquals("已更换热水器温控阀", text(desc, R.id.tv_content_rep));
        assertEquals("联系手机：" + PHONE, text(desc, R.id.tv_mobile));
        assertEquals(View.VISIBLE, desc.findViewById(R.id.ll_bottom).getVisibility());
        waitFor("the photos", () -> ((ImageView) desc.findViewById(R.id.img1)).getDrawable() != null
                && ((ImageView) desc.findViewById(R.id.img2)).getDrawable() != null);

        // Only two photos exist, so tapping the third slot starts nothing. The second slot passes
        // position 1 to the previewer.
        tap(desc, R.id.img3);
        assertNull("the third slot is empty", shadowOf(desc).getNextStartedActivity());
        tap(desc, R.id.img2);
        Intent preview = shadowOf(desc).getNextStartedActivity();
        assertEquals(1, preview.getIntExtra("position", -1));
        PictureExternalPreviewActivity shown = Robolectric.buildActivity(PictureExternalPreviewActivity.class, preview).setup().get();
        ImageView picture = shown.findViewById(com.luck.picture.lib.R.id.preview_image);
        waitFor("the picture previewed", () -> picture.getDrawable() != null);

        // a finished one: no answer asked for
        QuestionDescActivity done = detail(10);
        waitForText(done, R.id.tv_status, "已完成");
        assertEquals(View.GONE, done.findViewById(R.id.ll_bottom).getVisibility());

        // once a further page has come, a pull brings back the first page alone
        ((EasyRefreshLayout) mine.findViewById(R.id.easylayout)).autoRefresh();
        rows(list, 10);
    }

    @Test
    public void aReportAwaitingConfirmationIsConfirmedOrReopened() {
        QuestionDescActivity desc = detail(0);
        waitForText(desc, R.id.tv_status, "已处理，待您确认");
        // btn_end confirms the repair: the screen closes, and the report becomes 已完成 when opened
        // again.
        tap(desc, R.id.btn_end);
        waitForToast("处理成功");
        waitFor("closing", desc::isFinishing);
        QuestionDescActivity confirmed = again(desc);
        waitForText(confirmed, R.id.tv_status, "已完成");
        assertEquals(View.GONE, confirmed.findViewById(R.id.ll_bottom).getVisibility());

        QuestionDescActivity other = detail(1);
        waitForText(other, R.id.tv_status, "已处理，待您确认");
        // btn_un reopens the report, which the backend then shows as 未解决，重新处理中.
        tap(other, R.id.btn_un);
        waitFor("closing", other::isFinishing);
        waitForToast("处理成功");
        waitForText(again(other), R.id.tv_status, "未解决，重新处理中");
    }
}
