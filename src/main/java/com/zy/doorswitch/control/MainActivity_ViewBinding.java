/*
 * Looks up right_tv in MainActivity's window and stores it in the activity's rightTv field, then
 * nulls that field again on unbind; the binder keeps the activity only until unbind.
 */
package com.zy.doorswitch.control;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // right_tv sits in the toolbar that BaseActivity puts above the screen's own layout.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTv = null;
  }
}
