/*
 * Connects the usage-detail activity's list and refresh-layout fields to its views, and clears
 * them on unbind, which may happen only once.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MySellBillsMealTicketUsedDetailActivity_ViewBinding implements Unbinder {
  private MySellBillsMealTicketUsedDetailActivity target;

  @UiThread
  public MySellBillsMealTicketUsedDetailActivity_ViewBinding(
      MySellBillsMealTicketUsedDetailActivity target) {
    // The decor view is the root of the whole window, so any id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySellBillsMealTicketUsedDetailActivity_ViewBinding(
      MySellBillsMealTicketUsedDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellBillsMealTicketUsedDetailActivity target = this.target;
    // Clearing target before the fields means a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.easylayout = null;
  }
}
