/*
 * Finds the tab strip and the pager of MySellBillsViewTabMainActivity in a root view (the window
 * decor view by default) and stores them in the activity's fields. unbind clears them and refuses
 * a second call.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zy.doorswitch.R;

public class MySellBillsViewTabMainActivity_ViewBinding implements Unbinder {
    private MySellBillsViewTabMainActivity target;

    public MySellBillsViewTabMainActivity_ViewBinding(MySellBillsViewTabMainActivity target) {
        // With no root given, the lookup covers the whole window, so both ids must be present in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public MySellBillsViewTabMainActivity_ViewBinding(MySellBillsViewTabMainActivity target, View source) {
        this.target = target;

        target.tabMSBMain = Utils.findRequiredViewAsType(source, R.id.tab_mySellBillsMain, "field 'tabMSBMain'", TabLayout.class);
        target.vpMSBMain = Utils.findRequiredViewAsType(source, R.id.vp_mySellBillsPage, "field 'vpMSBMain'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MySellBillsViewTabMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabMSBMain = null;
        target.vpMSBMain = null;
    }
}
