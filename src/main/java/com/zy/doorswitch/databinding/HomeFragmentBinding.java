/*
 * Binds the home_fragment layout to final public fields: a NestedScrollView root holding two
 * BGABanner views, an EasyRefreshLayout, three RecyclerViews, a MarqueeView, two image views, a
 * RelativeLayout and two text views. inflate builds the tree from R.layout.home_fragment and
 * passes it to bind. bind resolves each view by id in turn and calls the private constructor only
 * after all twelve lookups succeed. The first missing id stops the search and is reported in a
 * NullPointerException, so a caller gets either a fully filled binding or an exception. The root
 * is reused as scrollViewHomePage, so that field and getRoot return the same object.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ajguan.library.EasyRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zy.doorswitch.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final BGABanner bannerZone;

  @NonNull
  public final EasyRefreshLayout easylayoutAdStoreActiviy;

  @NonNull
  public final ImageView imageViewSeize;

  @NonNull
  public final ImageView imageViewZoneSeize;

  @NonNull
  public final RelativeLayout rlAb;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final RecyclerView rlViewAdFour;

  @NonNull
  public final RecyclerView rlViewAdStoreActiviy;

  /**
   * Set from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final NestedScrollView scrollViewHomePage;

  @NonNull
  public final MarqueeView simpleMarqueeView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvZoneNewsTitle;

  private HomeFragmentBinding(@NonNull NestedScrollView rootView, @NonNull BGABanner banner,
      @NonNull BGABanner bannerZone, @NonNull EasyRefreshLayout easylayoutAdStoreActiviy,
      @NonNull ImageView imageViewSeize, @NonNull ImageView imageViewZoneSeize,
      @NonNull RelativeLayout rlAb, @NonNull RecyclerView rlView,
      @NonNull RecyclerView rlViewAdFour, @NonNull RecyclerView rlViewAdStoreActiviy,
      @NonNull NestedScrollView scrollViewHomePage, @NonNull MarqueeView simpleMarqueeView,
      @NonNull TextView tvMore, @NonNull TextView tvZoneNewsTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerZone = bannerZone;
    this.easylayoutAdStoreActiviy = easylayoutAdStoreActiviy;
    this.imageViewSeize = imageViewSeize;
    this.imageViewZoneSeize = imageViewZoneSeize;
    this.rlAb = rlAb;
    this.rlView = rlView;
    this.rlViewAdFour = rlViewAdFour;
    this.rlViewAdStoreActiviy = rlViewAdStoreActiviy;
    this.scrollViewHomePage = scrollViewHomePage;
    this.simpleMarqueeView = simpleMarqueeView;
    this.tvMore = tvMore;
    this.tvZoneNewsTitle = tvZoneNewsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters, but never asks the inflater to attach.
    // Attaching happens below only when attachToParent is true, and then parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the view that was not found. The order below decides which id is reported when several
    // are missing; for example, with both rl_view and tv_more absent, the error names rl_view.
    missingId: {
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_zone;
      BGABanner bannerZone = ViewBindings.findChildViewById(rootView, id);
      if (bannerZone == null) {
        break missingId;
      }

      id = R.id.easylayout_adStoreActiviy;
      EasyRefreshLayout easylayoutAdStoreActiviy = ViewBindings.findChildViewById(rootView, id);
      if (easylayoutAdStoreActiviy == null) {
        break missingId;
      }

      id = R.id.imageView_seize;
      ImageView imageViewSeize = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeize == null) {
        break missingId;
      }

      id = R.id.imageView_zone_seize;
      ImageView imageViewZoneSeize = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZoneSeize == null) {
        break missingId;
      }

      id = R.id.rl_ab;
      RelativeLayout rlAb = ViewBindings.findChildViewById(rootView, id);
      if (rlAb == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rl_view_adFour;
      RecyclerView rlViewAdFour = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAdFour == null) {
        break missingId;
      }

      id = R.id.rl_view_adStoreActiviy;
      RecyclerView rlViewAdStoreActiviy = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAdStoreActiviy == null) {
        break missingId;
      }

      // The root carries this id, and the child search does not match the root itself, so the cast
      // supplies it. A root of another class throws ClassCastException here.
      NestedScrollView scrollViewHomePage = (NestedScrollView) rootView;

      id = R.id.simpleMarqueeView;
      MarqueeView simpleMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarqueeView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_zoneNewsTitle;
      TextView tvZoneNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneNewsTitle == null) {
        break missingId;
      }

      return new HomeFragmentBinding((NestedScrollView) rootView, banner, bannerZone,
          easylayoutAdStoreActiviy, imageViewSeize, imageViewZoneSeize, rlAb, rlView,
          rlViewAdFour, rlViewAdStoreActiviy, scrollViewHomePage, simpleMarqueeView, tvMore,
          tvZoneNewsTitle);
    }
    // Resolves the id to its resource name for the message. The exception type is
    // NullPointerException even though the failure is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
