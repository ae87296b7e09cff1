/*
 * Tests the 我的消息 list and the message detail. A feedback-reply message links through the detail's
 * subtitle to 我的反馈, while another kind of message starts nothing. When the list is fetched again,
 * the opened messages show as read.
 */
package com.zy.doorswitch.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.user.MyFeedActivity;
import com.zy.doorswitch.control.user.MyMessagesDetailActivity;
import com.zy.doorswitch.control.user.MyMessagesMainActivity;

import org.junit.Before;
import org.junit.Test;

import static com.zy.doorswitch.feedback.Screens.*;
import static org.junit.Assert.*;

public class MessageTest extends AppTest {

    @Before
    public void signIn() {
        signedIn();
        // Cleared so that fromMyTab starts a new MainActivity for this test.
        Screens.main = null;
    }

    @Test
    public void myMessagesListTheUsersMessagesAndAFeedbackMessageLinksToMyFeedback() {
        MyMessagesMainActivity messages = fromMyTab("我的消息", MyMessagesMainActivity.class).get();
        RecyclerView list = rows(messages.findViewById(R.id.re_view), 2);
        assertTrue(rowShows(list, 0, "消息类别:意见反馈回复"));
        // An unread message shows 请先查阅 where a read message shows its last read time.
        assertTrue(rowShows(list, 0, "已读状态: 请先查阅"));
        assertTrue(rowShows(list, 1, "消息内容:您发布的“九成新婴儿车”已审核通过"));
        assertTrue(rowShows(list, 1, "已读状态:已读 最新查看时间:2026-10-21 08:00:00"));

        clickPosition(list, 0);
        MyMessagesDetailActivity detail = started(messages, MyMessagesDetailActivity.class).get();
        assertEquals("消息发送时间:2026-11-02 15:00:00", text(detail, R.id.tv_msgDt));
        assertEquals("意见反馈回复", text(detail, R.id.tv_msgTypeName));
        assertEquals("您的反馈“小区路灯坏了好几天了”已有回复：已安排物业维修，感谢反馈", text(detail, R.id.tv_msgContent));
        assertEquals("意见反馈", detail.getSubTitle().getText().toString());
        detail.getSubTitle().performClick();
        // The subtitle of a feedback-reply message opens 我的反馈, which lists the user's one feedback
        // entry.
        rows(started(detail, MyFeedActivity.class).get().findViewById(R.id.rc_view), 1);

        // another kind of message links nowhere
        clickPosition(list, 1);
        MyMessagesDetailActivity other = started(messages, MyMessagesDetailActivity.class).get();
        assertEquals("转卖审核", text(other, R.id.tv_msgTypeName));
        other.getSubTitle().performClick();
        // A 转卖审核 message has no linked screen, so tapping the subtitle starts no activity.
        assertEquals(null, org.robolectric.Shadows.shadowOf(other).getNextStartedActivity());

        // the backend has noted them read
        RecyclerView again = rows(fromMyTab("我的消息", MyMessagesMainActivity.class).get().findViewById(R.id.re_view), 2);
        assertTrue(rowShows(again, 0, "消息类别:意见反馈回复"));
        assertTrue(rowText(again, 0, R.id.tv_readState).startsWith("已读状态:已读 最新查看时间:"));
    }
}
