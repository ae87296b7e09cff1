/*
 * Binds the activity_store_info layout to a BGABanner, an ImageView, a RelativeLayout, a Material
 * TabLayout and a ViewPager, all under a LinearLayout root. inflate creates the tree and hands its
 * root to bind, which resolves the five children by id and only then calls the private
 * constructor. The final fields therefore all come from one inflated tree. A missing child ends
 * binding with a NullPointerException naming that resource.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.zy.doorswitch.R;

public final class ActivityStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Library banner view; bind requires it just like the platform views, so a layout without
   * banner_store cannot be bound.
   */
  @NonNull
  public final BGABanner bannerStore;

  @NonNull
  public final ImageView imageViewSeize;

  @NonNull
  public final RelativeLayout rlStoreInfoPageMain;

  @NonNull
  public final TabLayout tabStoreInfoPageMain;

  @NonNull
  public final ViewPager vpStoreInfoPageMain;

  private ActivityStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull BGABanner bannerStore,
      @NonNull ImageView imageViewSeize, @NonNull RelativeLayout rlStoreInfoPageMain,
      @NonNull TabLayout tabStoreInfoPageMain, @NonNull ViewPager vpStoreInfoPageMain) {
    this.rootView = rootView;
    this.bannerStore = bannerStore;
    this.imageViewSeize = imageViewSeize;
    this.rlStoreInfoPageMain = rlStoreInfoPageMain;
    this.tabStoreInfoPageMain = tabStoreInfoPageMain;
    this.vpStoreInfoPageMain = vpStoreInfoPageMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation; the root is added to parent only afterwards
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The five lookups stop at the first null. With banner_store and imageView_seize found but
    // rl_storeInfoPageMain absent, id keeps R.id.rl_storeInfoPageMain and the tab and pager are
    // not searched.
    missingId: {
      id = R.id.banner_store;
      BGABanner bannerStore = ViewBindings.findChildViewById(rootView, id);
      if (bannerStore == null) {
        break missingId;
      }

      id = R.id.imageView_seize;
      ImageView imageViewSeize = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeize == null) {
        break missingId;
      }

      id = R.id.rl_storeInfoPageMain;
      RelativeLayout rlStoreInfoPageMain = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreInfoPageMain == null) {
        break missingId;
      }

      id = R.id.tab_storeInfoPageMain;
      TabLayout tabStoreInfoPageMain = ViewBindings.findChildViewById(rootView, id);
      if (tabStoreInfoPageMain == null) {
        break missingId;
      }

      id = R.id.vp_storeInfoPageMain;
      ViewPager vpStoreInfoPageMain = ViewBindings.findChildViewById(rootView, id);
      if (vpStoreInfoPageMain == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityStoreInfoBinding((LinearLayout) rootView, bannerStore, imageViewSeize,
          rlStoreInfoPageMain, tabStoreInfoPageMain, vpStoreInfoPageMain);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
