/*
 * Finds the sell-bills activity's RecyclerView and refresh layout in its view tree and assigns
 * them to the activity's fields, which onCreate then uses. unbind clears both fields once and
 * throws on a second call.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MySellBillsActivity_ViewBinding implements Unbinder {
  private MySellBillsActivity target;

  public MySellBillsActivity_ViewBinding(MySellBillsActivity target) {
    // Without an explicit view, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MySellBillsActivity_ViewBinding(MySellBillsActivity target, View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySellBillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;
  }
}
