// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener: told when a tab becomes selected or a selected tab is chosen again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
