/*
 * Binds the six views of activity_my_sell_bills_meal_order, among them a checkbox, an
 * EasyRefreshLayout, a RecyclerView and a status text, to final fields. Callers inflate through
 * either inflate overload, which inflates detached, adds the root to a parent only on request, and
 * then delegates to bind. bind resolves each id in a set order and constructs the binding only
 * when all six exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id it could not find.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public final class ActivityMySellBillsMealOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the view handed to bind, cast to RelativeLayout after all
   * child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor and non-null, since bind refuses to construct with any absent
   * child; the same applies to every public field below.
   */
  @NonNull
  public final CheckBox chkOnlyShowCanUseDataMySellBillsMealOrder;

  @NonNull
  public final EasyRefreshLayout easylayoutMySellBillsMealOrder;

  @NonNull
  public final RelativeLayout rlMySellBillsMealOrder;

  @NonNull
  public final RelativeLayout rlMySellBillsMealOrderTop;

  @NonNull
  public final RecyclerView rvMySellBillsMealOrder;

  @NonNull
  public final TextView tvMySellBillsMealOrderStatus;

  /**
   * Private, so instances come only from bind. The six child arguments follow the lookup order in
   * bind, and the constructor copies each into its field unchecked.
   */
  private ActivityMySellBillsMealOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkOnlyShowCanUseDataMySellBillsMealOrder,
      @NonNull EasyRefreshLayout easylayoutMySellBillsMealOrder,
      @NonNull RelativeLayout rlMySellBillsMealOrder,
      @NonNull RelativeLayout rlMySellBillsMealOrderTop,
      @NonNull RecyclerView rvMySellBillsMealOrder,
      @NonNull TextView tvMySellBillsMealOrderStatus) {
    this.rootView = rootView;
    this.chkOnlyShowCanUseDataMySellBillsMealOrder = chkOnlyShowCanUseDataMySellBillsMealOrder;
    this.easylayoutMySellBillsMealOrder = easylayoutMySellBillsMealOrder;
    this.rlMySellBillsMealOrder = rlMySellBillsMealOrder;
    this.rlMySellBillsMealOrderTop = rlMySellBillsMealOrderTop;
    this.rvMySellBillsMealOrder = rvMySellBillsMealOrder;
    this.tvMySellBillsMealOrderStatus = tvMySellBillsMealOrderStatus;
  }

  /**
   * Gives the root as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityMySellBillsMealOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellBillsMealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A non-null parent only shapes the root's layout params until
    // addView below attaches it.
    View root = inflater.inflate(R.layout.activity_my_sell_bills_meal_order, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves six ids: checkbox, refresh layout, two relative layouts, the list and the status
   * text. The first absence ends the block. For example, if rl_mySellBills_MealOrder_top is
   * missing, the first three lookups have succeeded, the list and status text are never searched,
   * and the exception names that top layout.
   */
  @NonNull
  public static ActivityMySellBillsMealOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it identifies exactly the view that
      // was not found.
      id = R.id.chkOnlyShowCanUseData_mySellBills_MealOrder;
      CheckBox chkOnlyShowCanUseDataMySellBillsMealOrder = ViewBindings.findChildViewById(rootView, id);
      if (chkOnlyShowCanUseDataMySellBillsMealOrder == null) {
        break missingId;
      }

      id = R.id.easylayout_mySellBills_MealOrder;
      EasyRefreshLayout easylayoutMySellBillsMealOrder = ViewBindings.findChildViewById(rootView, id);
      if (easylayoutMySellBillsMealOrder == null) {
        break missingId;
      }

      id = R.id.rl_mySellBills_MealOrder;
      RelativeLayout rlMySellBillsMealOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMySellBillsMealOrder == null) {
        break missingId;
      }

      id = R.id.rl_mySellBills_MealOrder_top;
      RelativeLayout rlMySellBillsMealOrderTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMySellBillsMealOrderTop == null) {
        break missingId;
      }

      id = R.id.rv_mySellBills_MealOrder;
      RecyclerView rvMySellBillsMealOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMySellBillsMealOrder == null) {
        break missingId;
      }

      id = R.id.tv_mySellBills_MealOrder_status;
      TextView tvMySellBillsMealOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMySellBillsMealOrderStatus == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six children were found, so a missing
      // child is reported ahead of a root of the wrong type.
      return new ActivityMySellBillsMealOrderBinding((RelativeLayout) rootView,
          chkOnlyShowCanUseDataMySellBillsMealOrder, easylayoutMySellBillsMealOrder,
          rlMySellBillsMealOrder, rlMySellBillsMealOrderTop, rvMySellBillsMealOrder,
          tvMySellBillsMealOrderStatus);
    }
    // Only reached after a break. getResourceName converts the leftover numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException naming the absent view rather than a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
