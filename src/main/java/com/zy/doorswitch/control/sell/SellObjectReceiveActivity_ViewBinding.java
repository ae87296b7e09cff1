/*
 * Binds the views of a SellObjectReceiveActivity layout to that activity's fields and sends clicks
 * on its confirm-receive button to the activity's onClick through a debouncing listener. The
 * constructor looks up each view by id under a root view and stores it on the target. unbind later
 * nulls those fields and detaches the listener, so it must follow construction and can succeed
 * only once.
 */
package com.zy.doorswitch.control.sell;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class SellObjectReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. It is set to null by unbind, which is how a second unbind is detected.
   */
  private SellObjectReceiveActivity target;

  /**
   * Kept so that unbind removes the click listener from the same button view it was set on.
   */
  private View view2131230862;

  public SellObjectReceiveActivity_ViewBinding(SellObjectReceiveActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SellObjectReceiveActivity_ViewBinding(final SellObjectReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.imgMap = Utils.findRequiredViewAsType(source, R.id.img_Map, "field 'imgMap'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
    target.tvPublicerAndTitle = Utils.findRequiredViewAsType(source, R.id.tv_publicerAndTitle, "field 'tvPublicerAndTitle'", TextView.class);
    target.tvPublicTime = Utils.findRequiredViewAsType(source, R.id.tv_pubTime, "field 'tvPublicTime'", TextView.class);
    target.tvDeliverMode = Utils.findRequiredViewAsType(source, R.id.tv_deliverMode, "field 'tvDeliverMode'", TextView.class);
    target.wvObjInfo = Utils.findRequiredViewAsType(source, R.id.webviewOtherInfo, "field 'wvObjInfo'", WebView.class);
    // The button is fetched once as a plain View so one reference serves the field cast, the click
    // wiring and the stored copy.
    view = Utils.findRequiredView(source, R.id.btn_ConfireReceiveGoods, "field 'btnConfireReceiveGoods' and method 'onClick'");
    target.btnConfireReceiveGoods = Utils.castView(view, R.id.btn_ConfireReceiveGoods, "field 'btnConfireReceiveGoods'", Button.class);
    view2131230862 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellObjectReceiveActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMap = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPublicerAndTitle = null;
    target.tvPublicTime = null;
    target.tvDeliverMode = null;
    target.wvObjInfo = null;
    target.btnConfireReceiveGoods = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view no
    // longer calls into it.
    view2131230862.setOnClickListener(null);
    view2131230862 = null;
  }
}
