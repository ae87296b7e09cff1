/*
 * Binds the layout listing sell objects the user has sold: a RelativeLayout root with an
 * EasyRefreshLayout and a RecyclerView. Callers use inflate, which builds the layout and hands its
 * root to bind, or call bind on a root inflated elsewhere. bind resolves both children by ID and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException whose
 * message names the first view it could not find.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public final class ActivitySellObjectMySelledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView reView;

  private ActivitySellObjectMySelledBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView reView) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.reView = reView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellObjectMySelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellObjectMySelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater create suitable layout params.
    // attachToParent true then relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_sell_object_my_selled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellObjectMySelledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id holds the view being looked up, so the exception after a break names it. For example,
      // when easylayout resolves and re_view does not, the message names re_view.
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = ViewBindings.findChildViewById(rootView, R.id.easylayout);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.re_view;
      RecyclerView reView = ViewBindings.findChildViewById(rootView, R.id.re_view);
      if (reView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and is reached only when both lookups have
      // succeeded.
      return new ActivitySellObjectMySelledBinding((RelativeLayout) rootView, easylayout, reView);
    }
    // getResourceName turns the saved int ID into its resource name, so the failure message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
