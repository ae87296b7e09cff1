/*
 * Connects the activity_sell_object_show_acitivy layout to typed fields for its button, image,
 * text views, container and WebView. Either inflate overload creates the tree and passes its root
 * to bind; bind resolves every required child by id and only then calls the private constructor.
 * The references are final, so a binding stays tied to the tree it was built from. A child that
 * cannot be found ends binding with a NullPointerException carrying the resource name.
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

public final class ActivitySellObjectShowAcitivyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot hands it back with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfireGetGoods;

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
   * Only bind calls this, so each argument has already been checked as present.
   */
  private ActivitySellObjectShowAcitivyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfireGetGoods, @NonNull ImageView imgMap,
      @NonNull RelativeLayout rlStart, @NonNull TextView tvDeliverMode, @NonNull TextView tvPrice,
      @NonNull TextView tvPubTime, @NonNull TextView tvPublicerAndTitle, @NonNull TextView tvTitle,
      @NonNull WebView webviewOtherInfo) {
    this.rootView = rootView;
    this.btnConfireGetGoods = btnConfireGetGoods;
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

  /**
   * Passes a null parent and no attach, so the root is inflated without a container's layout
   * params.
   */
  @NonNull
  public static ActivitySellObjectShowAcitivyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call and the view is added by hand afterwards,
   * which keeps the returned root the layout's own view; with attachToParent true, parent must not
   * be null.
   */
  @NonNull
  public static ActivitySellObjectShowAcitivyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sell_object_show_acitivy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellObjectShowAcitivyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets all nine lookups share one failure path, and a break leaves id set to
    // the view that was missing. For example, a layout without tv_Price stops after tv_deliverMode
    // is found, and the exception names tv_Price.
    missingId: {
      id = R.id.btn_ConfireGetGoods;
      Button btnConfireGetGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnConfireGetGoods == null) {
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

      // The root is cast to RelativeLayout here, so a layout with a different root type fails with
      // ClassCastException.
      return new ActivitySellObjectShowAcitivyBinding((RelativeLayout) rootView, btnConfireGetGoods,
          imgMap, rlStart, tvDeliverMode, tvPrice, tvPubTime, tvPublicerAndTitle, tvTitle,
          webviewOtherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
