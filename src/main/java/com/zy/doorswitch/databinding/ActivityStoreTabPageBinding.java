/*
 * Binds the activity_store_tab_page layout, whose RelativeLayout root holds a second
 * RelativeLayout, a RecyclerView and a status TextView. Both inflate overloads create the view
 * tree and pass its root to bind. bind finds the three children by id and returns a binding only
 * when all of them are present; otherwise it throws with the name of the first missing id.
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

import com.zy.doorswitch.R;

/**
 * A view binding for layout file {@code activity_store_tab_page.xml}.
 */
public final class ActivityStoreTabPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlStoreActivity;

  @NonNull
  public final RecyclerView rvStoreActivity;

  @NonNull
  public final TextView tvStoreActivityStatus;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityStoreTabPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStoreActivity, @NonNull RecyclerView rvStoreActivity,
      @NonNull TextView tvStoreActivityStatus) {
    this.rootView = rootView;
    this.rlStoreActivity = rlStoreActivity;
    this.rvStoreActivity = rvStoreActivity;
    this.tvStoreActivityStatus = tvStoreActivityStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreTabPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root itself; attaching is
    // done separately with addView only when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_tab_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreTabPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // If rl_storeActivity is present but rv_storeActivity is absent, the message names
      // rv_storeActivity and tv_storeActivity_status is never searched for.
      id = R.id.rl_storeActivity;
      RelativeLayout rlStoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreActivity == null) {
        break missingId;
      }

      id = R.id.rv_storeActivity;
      RecyclerView rvStoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreActivity == null) {
        break missingId;
      }

      id = R.id.tv_storeActivity_status;
      TextView tvStoreActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreActivityStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityStoreTabPageBinding((RelativeLayout) rootView, rlStoreActivity,
          rvStoreActivity, tvStoreActivityStatus);
    }
    // id still holds the failed lookup here, since every successful path returns inside the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
