/*
 * Binds StoreInfoActivity's placeholder image, tab bar and pager to their layout views by id, and
 * clears them again on unbind. The banner is not bound here; onCreate finds it by id instead.
 */
package com.zy.doorswitch.control.store;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zy.doorswitch.R;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  private StoreInfoActivity target;

  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // With no view given, ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreInfoActivity_ViewBinding(StoreInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a view missing from the layout or of the wrong type
    // fails at bind time.
    target.ivSeize = Utils.findRequiredViewAsType(source, R.id.imageView_seize, "field 'ivSeize'", ImageView.class);
    target.tabMSBMain = Utils.findRequiredViewAsType(source, R.id.tab_storeInfoPageMain, "field 'tabMSBMain'", TabLayout.class);
    target.vpMSBMain = Utils.findRequiredViewAsType(source, R.id.vp_storeInfoPageMain, "field 'vpMSBMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StoreInfoActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSeize = null;
    target.tabMSBMain = null;
    target.vpMSBMain = null;
  }
}
