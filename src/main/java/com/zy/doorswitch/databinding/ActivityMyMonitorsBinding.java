/*
 * Binds the activity_my_monitors layout to typed final fields: a RelativeLayout root holding a
 * button, an EasyRefreshLayout and a RecyclerView. inflate builds the tree and hands it to bind.
 * bind checks the three children in order and throws on the first missing one, so a returned
 * instance never holds a null view.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public final class ActivityMyMonitorsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns that type instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView reView;

  private ActivityMyMonitorsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView reView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.easylayout = easylayout;
    this.reView = reView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMonitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMonitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_monitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMonitorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The assignment casts whatever view carries easylayout to EasyRefreshLayout, so a different
      // element type there throws ClassCastException rather than breaking out.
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

      return new ActivityMyMonitorsBinding((RelativeLayout) rootView, btnAdd, easylayout, reView);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
