/*
 * Supplies the pages of a fragment pager: position 0 gets a new home fragment and every other
 * position a new user fragment, while the page count is whatever the constructor was given.
 */
package com.zy.doorswitch.control.other;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zy.doorswitch.control.fragment.HomeFragment;
import com.zy.doorswitch.control.fragment.UserFragment;

/**
 * The home screen's pages: the home tab at 0, the "mine" tab at 1.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private final int count;

    public MyViewPagerAdapter(FragmentManager fm, int count) {
        // With this behavior only the page on screen is moved to the resumed state, and off-screen
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return HomeFragment.newInstance("", "");
        }
        // Any position other than 0 lands here, so a count above 2 repeats the user page.
        return UserFragment.newInstance("", "");
    }

    @Override
    public int getCount() {
        return count;
    }
}
