/*
 * Binds the views of the activity_my_sell_bills_meal_ticket_order layout to typed final fields: a
 * check box, a refresh layout, two relative layouts, a recycler view and a text view. Both inflate
 * overloads end in bind, which looks up each view by its R.id constant and passes them all to the
 * private constructor. An instance therefore exists only when every view was found. A missing view
 * stops construction with a NullPointerException that names its resource, and the layout root must
 * be a RelativeLayout for the cast in bind to succeed.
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

/**
 * All view references are final and set once in the constructor, so an instance keeps pointing at
 * the same views even if the hierarchy under the root changes later.
 */
public final class ActivityMySellBillsMealTicketOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkOnlyShowCanUseDataMySellBillsMealTicketOrder;

  @NonNull
  public final EasyRefreshLayout easylayoutMySellBillsMealTicketOrder;

  @NonNull
  public final RelativeLayout rlMySellBillsMealOrder;

  @NonNull
  public final RelativeLayout rlMySellBillsMealTicketOrderTop;

  @NonNull
  public final RecyclerView rvMySellBillsMealTicketOrder;

  @NonNull
  public final TextView tvMySellBillsMealTicketOrderStatus;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityMySellBillsMealTicketOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkOnlyShowCanUseDataMySellBillsMealTicketOrder,
      @NonNull EasyRefreshLayout easylayoutMySellBillsMealTicketOrder,
      @NonNull RelativeLayout rlMySellBillsMealOrder,
      @NonNull RelativeLayout rlMySellBillsMealTicketOrderTop,
      @NonNull RecyclerView rvMySellBillsMealTicketOrder,
      @NonNull TextView tvMySellBillsMealTicketOrderStatus) {
    this.rootView = rootView;
    this.chkOnlyShowCanUseDataMySellBillsMealTicketOrder = chkOnlyShowCanUseDataMySellBillsMealTicketOrder;
    this.easylayoutMySellBillsMealTicketOrder = easylayoutMySellBillsMealTicketOrder;
    this.rlMySellBillsMealOrder = rlMySellBillsMealOrder;
    this.rlMySellBillsMealTicketOrderTop = rlMySellBillsMealTicketOrderTop;
    this.rvMySellBillsMealTicketOrder = rvMySellBillsMealTicketOrder;
    this.tvMySellBillsMealTicketOrderStatus = tvMySellBillsMealTicketOrderStatus;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use the root as
   * that type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMySellBillsMealTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellBillsMealTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout parameters;
    // attaching by hand below keeps the returned root equal to the inflated layout instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_my_sell_bills_meal_ticket_order, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySellBillsMealTicketOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the identifier
    // whose lookup failed.
    int id;
    missingId: {
      // Each id is assigned before its lookup, and lookups run in field order, so only the first
      // missing view is reported; if both the check box and the recycler view are absent, the
      // message names the check box id.
      id = R.id.chkOnlyShowCanUseData_mySellBills_MealTicketOrder;
      CheckBox chkOnlyShowCanUseDataMySellBillsMealTicketOrder = ViewBindings.findChildViewById(rootView, id);
      if (chkOnlyShowCanUseDataMySellBillsMealTicketOrder == null) {
        break missingId;
      }

      id = R.id.easylayout_mySellBills_MealTicketOrder;
      EasyRefreshLayout easylayoutMySellBillsMealTicketOrder = ViewBindings.findChildViewById(rootView, id);
      if (easylayoutMySellBillsMealTicketOrder == null) {
        break missingId;
      }

      id = R.id.rl_mySellBills_MealOrder;
      RelativeLayout rlMySellBillsMealOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMySellBillsMealOrder == null) {
        break missingId;
      }

      id = R.id.rl_mySellBills_MealTicketOrder_top;
      RelativeLayout rlMySellBillsMealTicketOrderTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMySellBillsMealTicketOrderTop == null) {
        break missingId;
      }

      id = R.id.rv_mySellBills_MealTicketOrder;
      RecyclerView rvMySellBillsMealTicketOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMySellBillsMealTicketOrder == null) {
        break missingId;
      }

      id = R.id.tv_mySellBills_MealTicketOrder_status;
      TextView tvMySellBillsMealTicketOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMySellBillsMealTicketOrderStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ActivityMySellBillsMealTicketOrderBinding((RelativeLayout) rootView,
          chkOnlyShowCanUseDataMySellBillsMealTicketOrder, easylayoutMySellBillsMealTicketOrder,
          rlMySellBillsMealOrder, rlMySellBillsMealTicketOrderTop, rvMySellBillsMealTicketOrder,
          tvMySellBillsMealTicketOrderStatus);
    }
    // The local variable and the block label share a name but live in separate namespaces;
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
