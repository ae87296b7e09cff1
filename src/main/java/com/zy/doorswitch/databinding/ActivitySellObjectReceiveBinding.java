/*
 * Binds the activity_sell_object_receive layout to typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and passes them all to
 * the private constructor. The fields are final and set once, so one binding always refers to the
 * views of one inflated tree. If any child is absent, binding stops with a NullPointerException
 * naming that resource instead of producing a null field.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivitySellObjectReceiveBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed as RelativeLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfireReceiveGoods;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tvDeliverMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final TextView tvPublicerAndTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webviewOtherInfo;

  /**
   * Private, so bind is the only caller and every view passed here comes from the same root.
   */
  private ActivitySellObjectReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfireReceiveGoods, @NonNull ImageView imgMap,
      @NonNull RelativeLayout rlStart, @NonNull TextView tvDeliverMode, @NonNull TextView tvPrice,
      @NonNull TextView tvPubTime, @NonNull TextView tvPublicerAndTitle, @NonNull TextView tvTitle,
      @NonNull WebView webviewOtherInfo) {
    this.rootView = rootView;
    this.btnConfireReceiveGoods = btnConfireReceiveGoods;
    this.imgMap = imgMap;
    this.rlStart = rlStart;
    this.tvDeliverMode = tvDeliverMode;
    this.tvPrice = tvPrice;
    this.tvPubTime = tvPubTime;
    this.tvPublicerAndTitle = tvPublicerAndTitle;
    this.tvTitle = tvTitle;
    this.webviewOtherInfo = webviewOtherInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellObjectReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself, so bind gets the layout root rather
   * than the parent, while parent still shapes the layout params. attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivitySellObjectReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sell_object_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellObjectReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup runs in this order and stops at the first null: if btn_ConfireReceiveGoods and
    // img_Map are found but rl_start is not, id still holds R.id.rl_start on exit and the later
    // views are never searched.
    missingId: {
      id = R.id.btn_ConfireReceiveGoods;
      Button btnConfireReceiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnConfireReceiveGoods == null) {
        break missingId;
      }

      id = R.id.img_Map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.tv_deliverMode;
      TextView tvDeliverMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverMode == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pubTime;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.tv_publicerAndTitle;
      TextView tvPublicerAndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicerAndTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webviewOtherInfo;
      WebView webviewOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (webviewOtherInfo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivitySellObjectReceiveBinding((RelativeLayout) rootView, btnConfireReceiveGoods,
          imgMap, rlStart, tvDeliverMode, tvPrice, tvPubTime, tvPublicerAndTitle, tvTitle,
          webviewOtherInfo);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // entry, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
