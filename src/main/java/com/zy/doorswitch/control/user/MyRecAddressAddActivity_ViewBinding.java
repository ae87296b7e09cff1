/*
 * Binds the four input views of the add-address screen to its fields and routes clicks on the add
 * button through a debouncing listener to the screen's onClick. unbind must run at most once: it
 * clears the stored target, nulls every bound field and detaches the button's listener.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MyRecAddressAddActivity_ViewBinding implements Unbinder {
  private MyRecAddressAddActivity target;

  private View view2131230871;

  public MyRecAddressAddActivity_ViewBinding(MyRecAddressAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRecAddressAddActivity_ViewBinding(final MyRecAddressAddActivity target, View source) {
    this.target = target;

    View view;
    // The inputs are typed as TextView, so any TextView subclass in the layout under these ids
    // passes the type check.
    target.etRecUserName = Utils.findRequiredViewAsType(source, R.id.et_recUserName, "field 'etRecUserName'", TextView.class);
    target.etRecUserPhone = Utils.findRequiredViewAsType(source, R.id.et_recUserPhone, "field 'etRecUserPhone'", TextView.class);
    target.etRecUserAddress = Utils.findRequiredViewAsType(source, R.id.et_recUserAddress, "field 'etRecUserAddress'", TextView.class);
    target.swithIsDefAddress = Utils.findRequiredViewAsType(source, R.id.switch_isDefAddress, "field 'swithIsDefAddress'", Switch.class);
    // The description names the method rather than a field, so a missing button is reported
    // against the onClick handler.
    view = Utils.findRequiredView(source, R.id.btn_addUserAddress, "method 'onClick'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecAddressAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRecUserName = null;
    target.etRecUserPhone = null;
    target.etRecUserAddress = null;
    target.swithIsDefAddress = null;

    // Removing the listener releases the final target captured by the anonymous listener.
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
  }
}
