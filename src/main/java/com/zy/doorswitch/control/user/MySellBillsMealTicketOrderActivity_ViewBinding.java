/*
 * Connects the meal-ticket order list activity's four annotated fields to views in its layout and
 * clears them again on unbind. It is built once the activity's content view exists, and unbind may
 * be called only once.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MySellBillsMealTicketOrderActivity_ViewBinding implements Unbinder {
  private MySellBillsMealTicketOrderActivity target;

  @UiThread
  public MySellBillsMealTicketOrderActivity_ViewBinding(MySellBillsMealTicketOrderActivity target) {
    // Searching from the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySellBillsMealTicketOrderActivity_ViewBinding(MySellBillsMealTicketOrderActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with an exception naming the field, instead of
    // as a later null access.
    target.chkOnlyShowCanUseData = Utils.findRequiredViewAsType(source, R.id.chkOnlyShowCanUseData_mySellBills_MealTicketOrder, "field 'chkOnlyShowCanUseData'", CheckBox.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_mySellBills_MealTicketOrder_status, "field 'tvStatus'", TextView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout_mySellBills_MealTicketOrder, "field 'easylayout'", EasyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mySellBills_MealTicketOrder, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellBillsMealTicketOrderActivity target = this.target;
    // A second unbind throws; target is cleared first, so the binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkOnlyShowCanUseData = null;
    target.tvStatus = null;
    target.easylayout = null;
    target.recyclerView = null;
  }
}
