/*
 * Finds the my-published list's recycler view and refresh layout under a root view and assigns
 * them to the activity's fields; unbind sets those fields back to null.
 */
package com.zy.doorswitch.control.sell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class SellObjectMyAllActivity_ViewBinding implements Unbinder {
  private SellObjectMyAllActivity target;

  public SellObjectMyAllActivity_ViewBinding(SellObjectMyAllActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SellObjectMyAllActivity_ViewBinding(SellObjectMyAllActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type.
    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SellObjectMyAllActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;
  }
}
