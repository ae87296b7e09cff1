package com.zy.doorswitch.user;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.fragment.UserFragment;


import static com.zy.doorswitch.AppTest.clickRow;
import static com.zy.doorswitch.AppTest.idle;
import static com.zy.doorswitch.AppTest.layoutAll;
import static com.zy.doorswitch.AppTest.next;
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

}
