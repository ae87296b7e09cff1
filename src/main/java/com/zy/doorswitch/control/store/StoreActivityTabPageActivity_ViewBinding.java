/*
 * Copies the RecyclerView and status text of StoreActivityTabPageActivity's layout into its
 * fields, failing if either view is missing, and clears them again in unbind.
 */
package com.zy.doorswitch.control.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class StoreActivityTabPageActivity_ViewBinding implements Unbinder {
  private StoreActivityTabPageActivity target;

  public StoreActivityTabPageActivity_ViewBinding(StoreActivityTabPageActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivityTabPageActivity_ViewBinding(StoreActivityTabPageActivity target,
      View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.rv_storeActivity, "field 'rView'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_storeActivity_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreActivityTabPageActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.tvStatus = null;
  }
}
