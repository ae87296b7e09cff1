/*
 * Binds the store-info screen: it assigns five store text views and the call button to the
 * activity's fields, and routes debounced clicks on that button to the activity's onClick. The
 * button view is also kept in this object, so unbind can remove its listener after clearing the
 * activity's fields.
 */
package com.zy.doorswitch.control.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class StoreInfoTabPageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled on unbind, which also marks the binding as already cleared.
   */
  private StoreInfoTabPageActivity target;

  /**
   * The call button is kept here because the activity's btnCall field is cleared before the
   * listener is detached.
   */
  private View callView;

  public StoreInfoTabPageActivity_ViewBinding(StoreInfoTabPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener captures it to forward clicks.
   */
  public StoreInfoTabPageActivity_ViewBinding(final StoreInfoTabPageActivity target, View source) {
    this.target = target;

    View view;
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_storeAddress, "field 'tvStoreAddress'", TextView.class);
    target.tvStoreConPhone = Utils.findRequiredViewAsType(source, R.id.tv_storeConPhone, "field 'tvStoreConPhone'", TextView.class);
    // The work-time field is bound to R.id.tv_workTime, so the activity's field name and the
    // layout id differ.
    target.tvStoreWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_workTime, "field 'tvStoreWorkTime'", TextView.class);
    target.tvStoreExplain = Utils.findRequiredViewAsType(source, R.id.tv_storeExplain, "field 'tvStoreExplain'", TextView.class);
    // The button is found without a type first so the same view can be cast into btnCall and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onClick'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    callView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreInfoTabPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind call throws at the check above.
    this.target = null;

    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.tvStoreConPhone = null;
    target.tvStoreWorkTime = null;
    target.tvStoreExplain = null;
    target.btnCall = null;

    // Removing the listener releases the captured activity from the button view.
    callView.setOnClickListener(null);
    callView = null;
  }
}
