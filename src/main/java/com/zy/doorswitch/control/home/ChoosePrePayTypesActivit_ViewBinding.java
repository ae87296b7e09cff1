/*
 * Binds the activity's views: both constructors look up re_view and easylayout (in the window's
 * decor view, or in a given source view) and store them in the activity's fields. unbind clears
 * both fields and the stored target.
 */
package com.zy.doorswitch.control.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class ChoosePrePayTypesActivit_ViewBinding implements Unbinder {
  private ChoosePrePayTypesActivit target;

  public ChoosePrePayTypesActivit_ViewBinding(ChoosePrePayTypesActivit target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePrePayTypesActivit_ViewBinding(ChoosePrePayTypesActivit target, View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChoosePrePayTypesActivit target = this.target;
    // A second unbind finds the target already null and throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;
  }
}
