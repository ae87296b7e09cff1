/*
 * Finds the meal-ticket picker's list view and refresh layout under a root view and assigns them
 * to the activity's fields; unbind sets those fields back to null.
 */
package com.zy.doorswitch.control.select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class SelectMyMealTicketActivity_ViewBinding implements Unbinder {
  private SelectMyMealTicketActivity target;

  public SelectMyMealTicketActivity_ViewBinding(SelectMyMealTicketActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMyMealTicketActivity_ViewBinding(SelectMyMealTicketActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has a different type, so a layout
    // change is caught when the activity is bound.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rv_mealTicket, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectMyMealTicketActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;
  }
}
