/*
 * Robolectric test of the points screens reached from the third bottom-navigation tab. It covers
 * the seed user's totals, the rules web page and the paged history. The history shows 10 entries
 * first and asks for the next page once the list is scrolled to its end. scrollToEnd gives the
 * list a real on-screen size so that scrolling can reach that end.
 */
package com.zy.doorswitch.door;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.control.user.MyPointsActivity;
import com.zy.doorswitch.control.user.MyPointsDetailsActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PointsTest extends DoorTest {

    private static String text(MyPointsActivity points, int id) {
        return ((TextView) points.findViewById(id)).getText().toString();
    }

    /**
     * Lays the list out a few rows high, as on a screen, and scrolls to its end.
     */
    private static void scrollToEnd(RecyclerView list) {
        // Without a measured and laid-out size the RecyclerView holds no visible rows and cannot
        // scroll, so its end is never reached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        // 100000 px is far more than the rows' height, so the last row comes into view.
        list.scrollBy(0, 100000);
    }

    @Test
    public void myPointsShowTheTotalsTheRulesAndTheHistoryPageByPage() {
        signedIn();
        MainActivity main = start(MainActivity.class).get();
        // Child 2 of the bottom bar is its third tab.
        click(((ViewGroup) main.findViewById(R.id.bottomNavigationBar)).getChildAt(2));
        idle();
        RecyclerView mine = layoutAll((RecyclerView) main.findViewById(R.id.rccview));
        click(mine.findViewById(R.id.tv_name));
        MyPointsActivity points = next(main, MyPointsActivity.class);
        waitFor("the totals", () -> text(points, R.id.tvMyPoints).equals("120"));
        assertEquals("幸福家园", text(points, R.id.tv0_curZone));
        // Total got 162 minus total used 42 gives the shown total of 120.
        assertEquals("162", text(points, R.id.tv2_TotalGet));
        assertEquals("42", text(points, R.id.tv3_TotalUse));
        assertEquals("3", text(points, R.id.tv_Reduce));

        click(points.findViewById(R.id.btn_PointsRule));
        // The rules screen starts only after a wait, so its start is awaited before next takes it.
        waitFor("the rules page", () -> shadowOf(points).peekNextStartedActivity() != null);
        NewwebActivity rules = next(points, NewwebActivity.class);
        assertEquals("极光豆规则", rules.getIntent().getStringExtra("title"));
        assertTrue(rules.getIntent().getStringExtra("url").endsWith("/pages/points-rules.html"));

        click(points.findViewById(R.id.btn_PointsDetails));
        MyPointsDetailsActivity history = next(points, MyPointsDetailsActivity.class);
        RecyclerView list = history.findViewById(R.id.rc_view);
        // The first page holds 10 entries, newest first: -30, then +50.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        List<String> amounts = texts(list, R.id.tv_points);
        assertEquals("-30", amounts.get(0));
        assertEquals("+50", amounts.get(1));
        assertEquals("时间：2024-05-01 11:00:00", texts(list, R.id.tv_pointtime).get(0));

        // scrolling to the end asks for the next page: the last, oldest entry
        scrollToEnd(list);
        // The second page adds one entry, the oldest, making 11.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
        List<String> times = texts(list, R.id.tv_pointtime);
        assertEquals("时间：2024-01-02 08:12:00", times.get(times.size() - 1));
        // Scrolling to the end again after the last page must not add rows; the count stays 11.
        scrollToEnd(list);
        settle();
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
