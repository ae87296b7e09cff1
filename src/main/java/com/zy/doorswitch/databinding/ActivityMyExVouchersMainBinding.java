/*
 * Binds the activity_my_ex_vouchers_main layout. The inflate methods create the tree and pass it
 * to bind, which resolves an EasyRefreshLayout, a RecyclerView and a status TextView and returns
 * them in one object, or throws naming the first id it cannot find.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public final class ActivityMyExVouchersMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final TextView tvStatus;

  private ActivityMyExVouchersMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView reView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.reView = reView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExVouchersMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExVouchersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_ex_vouchers_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExVouchersMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run easylayout, re_view, tv_status. With re_view and tv_status both absent, id is
    // left at re_view, and only that name is reported.
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = ViewBindings.findChildViewById(rootView, id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.re_view;
      RecyclerView reView = ViewBindings.findChildViewById(rootView, id);
      if (reView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException
      // after all three children were found.
      return new ActivityMyExVouchersMainBinding((RelativeLayout) rootView, easylayout, reView,
          tvStatus);
    }
    // The id from the failed step becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
