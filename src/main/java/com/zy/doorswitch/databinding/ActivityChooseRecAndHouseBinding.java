/*
 * Gives typed access to R.layout.activity_choose_rec_and_house: two buttons, an EasyRefreshLayout
 * and a RecyclerView under a RelativeLayout root. inflate expands the layout and forwards the root
 * to bind. bind resolves the four children in a fixed order and either returns a complete instance
 * or throws naming the first missing id. All fields are final and set in the constructor, so the
 * references do not change after binding.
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

public final class ActivityChooseRecAndHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddUserAddress;

  @NonNull
  public final Button btnAddUserHouse;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView reView;

  private ActivityChooseRecAndHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddUserAddress, @NonNull Button btnAddUserHouse,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView reView) {
    this.rootView = rootView;
    this.btnAddUserAddress = btnAddUserAddress;
    this.btnAddUserHouse = btnAddUserHouse;
    this.easylayout = easylayout;
    this.reView = reView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRecAndHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRecAndHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's top view for bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_rec_and_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRecAndHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both buttons are found but easylayout is not, id holds R.id.easylayout when the break
    // lands at the throw.
    missingId: {
      id = R.id.btn_addUserAddress;
      Button btnAddUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUserAddress == null) {
        break missingId;
      }

      id = R.id.btn_addUserHouse;
      Button btnAddUserHouse = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUserHouse == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the top element is not a RelativeLayout.
      return new ActivityChooseRecAndHouseBinding((RelativeLayout) rootView, btnAddUserAddress,
          btnAddUserHouse, easylayout, reView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
