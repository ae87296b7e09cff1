package com.zy.doorswitch.user;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.fragment.UserFragment;

import org.robolectric.shadows.ShadowToast;

import static com.zy.doorswitch.AppTest.idle;
import static com.zy.doorswitch.AppTest.layoutAll;
import static com.zy.doorswitch.AppTest.next;
import static com.zy.doorswitch.AppTest.settle;
import static com.zy.doorswitch.AppTest.start;
import static com.zy.doorswitch.AppTest.waitFor;
import static org.junit.Assert.fail;

/**
 * Reaching the account screens as a user does (the 我的 tab of MainActivity), and tapping them.
 */
final class UserScreens {
    static MainActivity main;

    private UserScreens() {
    }

    /**
     * Starts MainActivity (signed in by the caller), waits for its answers and prompts, opens the
     * 我的 tab and taps its row.
     */
    static <T extends Activity> T fromMyTab(String row, Class<T> screen) {
        main = start(MainActivity.class).get();
        settle();
        clickRow(myTab().findViewById(R.id.rccview), row);
        return next(main, screen);
    }

    static View myTab() {
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /**
     * Lays the list out in full and taps the row showing the text.
     */
    static void clickRow(RecyclerView list, String text) {
        View row = row(list, text);
        if (row == null) {
            fail("no row " + text);
        }
        row.performClick();
        idle();
    }

    static View row(RecyclerView list, String text) {
        layoutAll(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
