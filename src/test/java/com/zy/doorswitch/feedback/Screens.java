package com.zy.doorswitch.feedback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.fragment.UserFragment;
import com.zy.doorswitch.network.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static com.zy.doorswitch.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Reaching the feedback, report, message and voucher screens as a user does, and tapping them. */
final class Screens {
    // the MainActivity of the running test (tests set it to null first)
    static MainActivity main;

    private Screens() {
    }

    /** Starts MainActivity (signed in) and taps a tile of its home grid. */
    static <T extends Activity> T fromGrid(String tile, Class<T> screen) {
        main = start(MainActivity.class).get();
        clickRow(main.findViewById(R.id.rl_view), tile);
        return started(main, screen).get();
    }

    /** Taps a row of the 我的 tab (of the MainActivity started first in the test). */
    static <T extends Activity> ActivityController<T> fromMyTab(String row, Class<T> screen) {
        if (main == null) {
            main = start(MainActivity.class).get();
        }
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment && f.getView() != null) {
                clickRow(f.getView().findViewById(R.id.rccview), row);
                return started(main, screen);
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** The screen that {@code from} started last, opened with the Intent that the code built. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Lays the list out a screen high and scrolls it to its end, which asks for the next page. */
    static void loadMore(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        list.scrollBy(0, 100000);
        idle();
    }

    static void clickPosition(RecyclerView list, int position) {
        layoutAll(list);
        tapView(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static String rowText(RecyclerView list, int position, int id) {
        layoutAll(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void tapView(View view) {
        view.performClick();
        idle();
    }

    static void waitForText(Activity screen, int id, String text) {
        waitFor(text, () -> text.equals(text(screen, id)));
    }

    /** Binds a room to the seed user on the backend (as 添加房屋 does). */
    static void bindRoom(String rid) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(ApiClient.SERVER_SETTING) + "api/User/BindRoom").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("token=" + TOKEN + "&rid=" + rid).getBytes("UTF-8"));
        }
        c.getInputStream().close();
    }
}
