/*
 * Holds direct references to the views of the activity_store_info_tab_page layout: a LinearLayout
 * root, one Button, one RelativeLayout and five TextViews. Both inflate overloads build the view
 * tree and pass its root to bind, which also serves callers that already have an inflated tree.
 * bind looks up each child by id in a fixed order, then either constructs the binding or throws,
 * naming the first id it could not find. As a result every public field of a returned instance is
 * non-null, and the references never change after construction.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

/**
 * A view binding for layout file {@code activity_store_info_tab_page.xml}.
 */
public final class ActivityStoreInfoTabPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final RelativeLayout rlStoreActivity;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreConPhone;

  @NonNull
  public final TextView tvStoreExplain;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Private so that instances come only from bind, which has already checked every view for null
   * before calling this.
   */
  private ActivityStoreInfoTabPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull RelativeLayout rlStoreActivity, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreConPhone, @NonNull TextView tvStoreExplain,
      @NonNull TextView tvStoreName, @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.rlStoreActivity = rlStoreActivity;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreConPhone = tvStoreConPhone;
    this.tvStoreExplain = tvStoreExplain;
    this.tvStoreName = tvStoreName;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInfoTabPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is left detached and takes no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInfoTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the new layout root. The parent is still passed so the root's
    // layout parameters are generated from it.
    View root = inflater.inflate(R.layout.activity_store_info_tab_page, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoTabPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order. For example, if btn_call and rl_storeActivity are found but
      // tv_storeAddress is not, id holds tv_storeAddress when the break happens, the later lookups
      // are skipped, and that name is the one reported.
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.rl_storeActivity;
      RelativeLayout rlStoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreActivity == null) {
        break missingId;
      }

      id = R.id.tv_storeAddress;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_storeConPhone;
      TextView tvStoreConPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreConPhone == null) {
        break missingId;
      }

      id = R.id.tv_storeExplain;
      TextView tvStoreExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreExplain == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_workTime;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view type fails
      // here with ClassCastException.
      return new ActivityStoreInfoTabPageBinding((LinearLayout) rootView, btnCall, rlStoreActivity,
          tvStoreAddress, tvStoreConPhone, tvStoreExplain, tvStoreName, tvWorkTime);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
