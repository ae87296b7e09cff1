/*
 * Binds an address-edit activity's three text views and its default-address switch to the
 * activity's fields, and sends clicks on the edit button to the activity's onClick through a
 * debouncing listener. The constructor does every lookup and throws if a view is absent. unbind
 * undoes this once by nulling the fields and detaching the listener.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MyRecAddressEditActivity_ViewBinding implements Unbinder {
  private MyRecAddressEditActivity target;

  private View view7f0800a4;

  public MyRecAddressEditActivity_ViewBinding(MyRecAddressEditActivity target) {
    // The one-argument form searches from the window's decor view, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyRecAddressEditActivity_ViewBinding(final MyRecAddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.etRecUserName = Utils.findRequiredViewAsType(source, R.id.et_recUserName, "field 'etRecUserName'", TextView.class);
    target.etRecUserPhone = Utils.findRequiredViewAsType(source, R.id.et_recUserPhone, "field 'etRecUserPhone'", TextView.class);
    target.etRecUserAddress = Utils.findRequiredViewAsType(source, R.id.et_recUserAddress, "field 'etRecUserAddress'", TextView.class);
    target.swithIsDefAddress = Utils.findRequiredViewAsType(source, R.id.switch_isDefAddress, "field 'swithIsDefAddress'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_editUserAddress, "method 'onClick'");
    // The button is kept in a field only so unbind can remove its listener later.
    view7f0800a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecAddressEditActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRecUserName = null;
    target.etRecUserPhone = null;
    target.etRecUserAddress = null;
    target.swithIsDefAddress = null;

    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
  }
}
