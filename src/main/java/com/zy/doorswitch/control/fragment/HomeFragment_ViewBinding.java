/*
 * Connects HomeFragment's view fields to views found by id in a layout, and sends taps on the
 * tv_more view to the fragment's onClick; unbind reverses both. The constructor looks up each
 * required view in source and casts it to the field's type. It keeps the tapped view in
 * view7f0803eb so unbind can remove its listener later. unbind may run only once: a second call
 * finds target already cleared and throws.
 */
package com.zy.doorswitch.control.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zy.doorswitch.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it stays set until unbind, and null means the bindings were cleared.
   */
  private HomeFragment target;

  /**
   * Holds the tv_more view so that unbind can detach the click listener installed in the
   * constructor.
   */
  private View view7f0803eb;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView_HomePage = Utils.findRequiredViewAsType(source, R.id.scrollView_HomePage, "field 'scrollView_HomePage'", NestedScrollView.class);
    target.imgSeize = Utils.findRequiredViewAsType(source, R.id.imageView_seize, "field 'imgSeize'", ImageView.class);
    target.imgZoneSeize = Utils.findRequiredViewAsType(source, R.id.imageView_zone_seize, "field 'imgZoneSeize'", ImageView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RecyclerView.class);
    target.rlView_adFour = Utils.findRequiredViewAsType(source, R.id.rl_view_adFour, "field 'rlView_adFour'", RecyclerView.class);
    target.easylayout_adStoreActiviy = Utils.findRequiredViewAsType(source, R.id.easylayout_adStoreActiviy, "field 'easylayout_adStoreActiviy'", EasyRefreshLayout.class);
    target.rlView_adStoreActivity = Utils.findRequiredViewAsType(source, R.id.rl_view_adStoreActiviy, "field 'rlView_adStoreActivity'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.simpleMarqueeView, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view7f0803eb = view;
    // Repeated taps arriving close together are filtered before the tap reaches target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is checked and then cleared before any field is reset, so a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView_HomePage = null;
    target.imgSeize = null;
    target.imgZoneSeize = null;
    target.rlView = null;
    target.rlView_adFour = null;
    target.easylayout_adStoreActiviy = null;
    target.rlView_adStoreActivity = null;
    target.marqueeView = null;

    // Removing the listener leaves the view with no reference back to the fragment.
    view7f0803eb.setOnClickListener(null);
    view7f0803eb = null;
  }
}
