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

public class ChooseSellObejctActivity_ViewBinding implements Unbinder {
  private ChooseSellObejctActivity target;

  public ChooseSellObejctActivity_ViewBinding(ChooseSellObejctActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSellObejctActivity_ViewBinding(ChooseSellObejctActivity target, View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChooseSellObejctActivity target = this.target;
    // Calling unbind a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;
  }
}
