/*
 * Binds the three views of activity_my_sell_bills_main: a button, an EasyRefreshLayout and a
 * RecyclerView. The inflate overloads inflate detached, attach by hand when asked, then call bind.
 * bind requires all three ids, throws naming the first one that is absent, and casts the root to
 * RelativeLayout.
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

public final class ActivityMySellBillsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null whenever a binding exists, because bind throws instead of constructing with a missing
   * view; the same holds for the two fields below.
   */
  @NonNull
  public final Button btnMySOBills;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView reView;

  private ActivityMySellBillsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMySOBills, @NonNull EasyRefreshLayout easylayout,
      @NonNull RecyclerView reView) {
    this.rootView = rootView;
    this.btnMySOBills = btnMySOBills;
    this.easylayout = easylayout;
    this.reView = reView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySellBillsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and calls addView itself when attachToParent is true, which
   * requires parent to be non-null in that case.
   */
  @NonNull
  public static ActivityMySellBillsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_sell_bills_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button, the refresh layout and the list in that order and stops at the first
   * absent id. For example, a missing re_view is reported only after the other two were found.
   */
  @NonNull
  public static ActivityMySellBillsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_mySOBills;
      Button btnMySOBills = ViewBindings.findChildViewById(rootView, id);
      if (btnMySOBills == null) {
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

      // The root cast comes last, so missing-view errors take precedence over a wrong root type.
      return new ActivityMySellBillsMainBinding((RelativeLayout) rootView, btnMySOBills, easylayout,
          reView);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
