/*
 * Tests sending feedback (意见反馈) and reading it back. This covers the 我的反馈 list reached from the 我的
 * tab, the form it opens, and each entry's detail with any reply. Each test signs in and clears
 * Screens.main, so fromMyTab starts a fresh MainActivity. Besides the main path, the tests check
 * that an expired token and a stopped server are both reported by toast while the form stays open,
 * and that the phone number and the content are validated before anything is sent.
 */
package com.zy.doorswitch.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.home.CityActivity;
import com.zy.doorswitch.control.user.FeedActivity;
import com.zy.doorswitch.control.user.FeedDescActivity;
import com.zy.doorswitch.control.user.MyFeedActivity;
import com.zy.doorswitch.network.Const;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zy.doorswitch.feedback.Screens.*;
import static org.junit.Assert.*;

public class FeedbackTest extends AppTest {

    @Before
    public void signIn() {
        signedIn();
        // Screens.main is static and so outlives a test; clearing it makes fromMyTab start this
        // test's own MainActivity instead of reusing one from an earlier test.
        Screens.main = null;
    }

    @Test
    public void sentFeedbackIsListedAndItsDetailShowsItAndTheReply() {
        MyFeedActivity myFeed = fromMyTab("我的反馈", MyFeedActivity.class).get();
        // The user already has one feedback entry before anything is sent.
        rows(myFeed.findViewById(R.id.rc_view), 1);
        myFeed.getSubTitle().performClick();
        FeedActivity feed = started(myFeed, FeedActivity.class).get();
        tap(feed, R.id.rl_com);
        CityActivity city = started(feed, CityActivity.class).get();
        // The community list has three rows; 阳光花园 is picked from it and returned to the form.
        rows(city.findViewById(R.id.rccview), 3);
        clickRow(city.findViewById(R.id.rccview), "阳光花园");
        returnResult(feed, city);
        assertEquals("阳光花园", text(feed, R.id.tv_com));
        type(feed, R.id.et_phone, "13912345678");
        type(feed, R.id.et_content, "希望增加快递柜");
        tap(feed, R.id.btn_add);
        waitForToast("反馈成功");
        assertTrue(feed.isFinishing());

        // listed, newest first, in 我的反馈 opened again; its detail
        MyFeedActivity again = fromMyTab("我的反馈", MyFeedActivity.class).get();
        // After sending there are two rows, with the new entry at position 0 ahead of the older
        // one.
        RecyclerView list = rows(again.findViewById(R.id.rc_view), 2);
        assertTrue(rowShows(list, 0, "反馈内容：希望增加快递柜"));
        assertTrue(rowShows(list, 0, "联系电话：13912345678"));
        assertTrue(rowShows(list, 1, "反馈内容：小区路灯坏了好几天了"));
        clickRow(list, "反馈内容：希望增加快递柜");
        FeedDescActivity desc = started(again, FeedDescActivity.class).get();
        waitForText(desc, R.id.tv_phone, "联系手机：13912345678");
        assertEquals("希望增加快递柜", text(desc, R.id.tv_content));
        // The send time depends on when the test runs, so only its shape is checked: a date and a
        // time, such as 2026-11-02 09:30:00.
        assertTrue(text(desc, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // A new entry has no reply yet, so the reply text is empty.
        assertEquals("", text(desc, R.id.tv_rep_content));

        // one the property has answered
        clickRow(list, "反馈内容：小区路灯坏了好几天了");
        FeedDescActivity answered = started(again, FeedDescActivity.class).get();
        waitForText(answered, R.id.tv_rep_content, "已安排物业维修，感谢反馈");
        assertEquals("2026-11-02 15:00:00", text(answered, R.id.tv_rep_time));
        assertEquals("2026-11-02 09:30:00", text(answered, R.id.tv_time));
    }

    @Test
    public void refusedOrUnsentFeedbackIsToldAndTheFormStays() {
        // A token the backend refuses produces the re-login toast, and the loading dialog must be
        // closed again afterwards.
        setPref(Const.kTOKEN, "expired");
        FeedActivity feed = start(FeedActivity.class).get();
        type(feed, R.id.et_phone, "13912345678");
        type(feed, R.id.et_content, "希望增加快递柜");
        tap(feed, R.id.btn_add);
        waitForToast("登录状态失效，请重新登录");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the server stopped, the same tap fails at the network level and is reported with a
        // different toast.
        server.stop();
        tap(feed, R.id.btn_add);
        waitForToast("网络请求失败，请稍后重试");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feed.isFinishing());
    }

    @Test
    public void feedbackNeedsAPhoneNumberAndContent() {
        MyFeedActivity myFeed = fromMyTab("我的反馈", MyFeedActivity.class).get();
        myFeed.getSubTitle().performClick();
        FeedActivity feed = started(myFeed, FeedActivity.class).get();
        // A ten-digit number is refused first. Once an eleven-digit number is typed, the empty
        // content is refused, so the phone is checked before the content.
        type(feed, R.id.et_phone, "1391234567");
        type(feed, R.id.et_content, "希望增加快递柜");
        tap(feed, R.id.btn_add);
        assertEquals("请先输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        type(feed, R.id.et_phone, "13912345678");
        type(feed, R.id.et_content, "");
        tap(feed, R.id.btn_add);
        assertEquals("请先输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Lets pending work run before checking that the form did not close.
        settle();
        assertFalse(feed.isFinishing());
    }
}
