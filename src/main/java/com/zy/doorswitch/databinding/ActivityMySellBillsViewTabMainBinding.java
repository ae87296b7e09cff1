/*
 * Binds a relative layout, a tab layout and a view pager from the
 * activity_my_sell_bills_view_tab_main layout to final fields on a LinearLayout root. Both inflate
 * overloads end in bind, which looks up the three views in order and hands them to the private
 * constructor. If one is absent, bind throws a NullPointerException naming the first missing id,
 * so a returned instance always has every field set.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.doorswitch.R;

public final class ActivityMySellBillsViewTabMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlQualityTempWorkMain;

  @NonNull
  public final TabLayout tabMySellBillsMain;

  @NonNull
  public final ViewPager vpMySellBillsPage;

  /**
   * Private, so the only way to get an instance is through bind and its null checks.
   */
  private ActivityMySellBillsViewTabMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlQualityTempWorkMain, @NonNull TabLayout tabMySellBillsMain,
      @NonNull ViewPager vpMySellBillsPage) {
    this.rootView = rootView;
    this.rlQualityTempWorkMain = rlQualityTempWorkMain;
    this.tabMySellBillsMain = tabMySellBillsMain;
    this.vpMySellBillsPage = vpMySellBillsPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySellBillsViewTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellBillsViewTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that the method always returns the inflated LinearLayout;
    // the manual addView below runs only for a true attachToParent and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_sell_bills_view_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySellBillsViewTabMainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run relative layout, tab layout, then view pager; for example, with both the tab
      // layout and the pager missing, only the tab layout id is reported.
      id = R.id.rl_qualityTempWorkMain;
      RelativeLayout rlQualityTempWorkMain = ViewBindings.findChildViewById(rootView, id);
      if (rlQualityTempWorkMain == null) {
        break missingId;
      }

      id = R.id.tab_mySellBillsMain;
      TabLayout tabMySellBillsMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMySellBillsMain == null) {
        break missingId;
      }

      id = R.id.vp_mySellBillsPage;
      ViewPager vpMySellBillsPage = ViewBindings.findChildViewById(rootView, id);
      if (vpMySellBillsPage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityMySellBillsViewTabMainBinding((LinearLayout) rootView, rlQualityTempWorkMain,
          tabMySellBillsMain, vpMySellBillsPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
