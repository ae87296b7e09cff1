/*
 * Binds the views of the activity_my_sell_bills_vegetables_order layout to typed final fields: a
 * check box, a refresh layout, two relative layouts, a recycler view and a text view, all under a
 * RelativeLayout root. Callers reach it through an inflate overload or through bind on an existing
 * view; every path ends in bind, which finds each view by id and builds the instance only once all
 * six are present. If any view is absent, bind throws a NullPointerException naming the resource
 * of the first one missing in lookup order.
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
 * Fields are public and final, so callers read views directly and never need their own lookup
 * calls.
 */
public final class ActivityMySellBillsVegetablesOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkOnlyShowCanUseDataMySellBillsVegetableOrder;

  @NonNull
  public final EasyRefreshLayout easylayoutMySellBillsVegetableOrder;

  @NonNull
  public final RelativeLayout rlMySellBillsMealOrder;

  @NonNull
  public final RelativeLayout rlMySellBillsVegetableOrderTop;

  @NonNull
  public final RecyclerView rvMySellBillsVegetableOrder;

  @NonNull
  public final TextView tvMySellBillsVegetableOrderStatus;

  /**
   * Only bind calls this constructor, after confirming every argument is non-null.
   */
  private ActivityMySellBillsVegetablesOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkOnlyShowCanUseDataMySellBillsVegetableOrder,
      @NonNull EasyRefreshLayout easylayoutMySellBillsVegetableOrder,
      @NonNull RelativeLayout rlMySellBillsMealOrder,
      @NonNull RelativeLayout rlMySellBillsVegetableOrderTop,
      @NonNull RecyclerView rvMySellBillsVegetableOrder,
      @NonNull TextView tvMySellBillsVegetableOrderStatus) {
    this.rootView = rootView;
    this.chkOnlyShowCanUseDataMySellBillsVegetableOrder = chkOnlyShowCanUseDataMySellBillsVegetableOrder;
    this.easylayoutMySellBillsVegetableOrder = easylayoutMySellBillsVegetableOrder;
    this.rlMySellBillsMealOrder = rlMySellBillsMealOrder;
    this.rlMySellBillsVegetableOrderTop = rlMySellBillsVegetableOrderTop;
    this.rvMySellBillsVegetableOrder = rvMySellBillsVegetableOrder;
    this.tvMySellBillsVegetableOrderStatus = tvMySellBillsVegetableOrderStatus;
  }

  /**
   * Returns the root typed as RelativeLayout rather than the interface's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityMySellBillsVegetablesOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellBillsVegetablesOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is the inflated layout and not
    // the parent; attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_sell_bills_vegetables_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySellBillsVegetablesOrderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id whose lookup
    // just failed.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if the check box and the text
      // view are both missing, only the check box id appears in the message.
      id = R.id.chkOnlyShowCanUseData_mySellBills_VegetableOrder;
      CheckBox chkOnlyShowCanUseDataMySellBillsVegetableOrder = ViewBindings.findChildViewById(rootView, id);
      if (chkOnlyShowCanUseDataMySellBillsVegetableOrder == null) {
        break missingId;
      }

      id = R.id.easylayout_mySellBills_VegetableOrder;
      EasyRefreshLayout easylayoutMySellBillsVegetableOrder = ViewBindings.findChildViewById(rootView, id);
      if (easylayoutMySellBillsVegetableOrder == null) {
        break missingId;
      }

      // Uses the same R.id.rl_mySellBills_MealOrder constant as the meal ticket order binding, so
      // this field does not follow the Vegetable naming of its siblings.
      id = R.id.rl_mySellBills_MealOrder;
      RelativeLayout rlMySellBillsMealOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMySellBillsMealOrder == null) {
        break missingId;
      }

      id = R.id.rl_mySellBills_VegetableOrder_top;
      RelativeLayout rlMySellBillsVegetableOrderTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMySellBillsVegetableOrderTop == null) {
        break missingId;
      }

      id = R.id.rv_mySellBills_VegetableOrder;
      RecyclerView rvMySellBillsVegetableOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMySellBillsVegetableOrder == null) {
        break missingId;
      }

      id = R.id.tv_mySellBills_VegetableOrder_status;
      TextView tvMySellBillsVegetableOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMySellBillsVegetableOrderStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityMySellBillsVegetablesOrderBinding((RelativeLayout) rootView,
          chkOnlyShowCanUseDataMySellBillsVegetableOrder, easylayoutMySellBillsVegetableOrder,
          rlMySellBillsMealOrder, rlMySellBillsVegetableOrderTop, rvMySellBillsVegetableOrder,
          tvMySellBillsVegetableOrderStatus);
    }
    // getResourceName converts the numeric id into its full resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
