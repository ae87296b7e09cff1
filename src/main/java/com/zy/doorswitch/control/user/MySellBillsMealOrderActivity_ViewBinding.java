/*
 * Connects MySellBillsMealOrderActivity's checkbox, status text, refresh layout and list to views
 * under the given source. Setup fails at once if any id is missing or belongs to a view of another
 * type. There are no click bindings, so unbind, which may run only once, just nulls the four
 * fields.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MySellBillsMealOrderActivity_ViewBinding implements Unbinder {
  private MySellBillsMealOrderActivity target;

  public MySellBillsMealOrderActivity_ViewBinding(MySellBillsMealOrderActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MySellBillsMealOrderActivity_ViewBinding(MySellBillsMealOrderActivity target, View source) {
    this.target = target;

    target.chkOnlyShowCanUseData = Utils.findRequiredViewAsType(source, R.id.chkOnlyShowCanUseData_mySellBills_MealOrder, "field 'chkOnlyShowCanUseData'", CheckBox.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_mySellBills_MealOrder_status, "field 'tvStatus'", TextView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout_mySellBills_MealOrder, "field 'easylayout'", EasyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mySellBills_MealOrder, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySellBillsMealOrderActivity target = this.target;
    // target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkOnlyShowCanUseData = null;
    target.tvStatus = null;
    target.easylayout = null;
    target.recyclerView = null;
  }
}
