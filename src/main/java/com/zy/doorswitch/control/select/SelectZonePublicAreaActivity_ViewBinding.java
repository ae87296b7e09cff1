/*
 * Finds the public-area picker's list view and refresh layout under a root view and assigns them
 * to the activity's fields; unbind sets those fields back to null.
 */
package com.zy.doorswitch.control.select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class SelectZonePublicAreaActivity_ViewBinding implements Unbinder {
  private SelectZonePublicAreaActivity target;

  public SelectZonePublicAreaActivity_ViewBinding(SelectZonePublicAreaActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectZonePublicAreaActivity_ViewBinding(SelectZonePublicAreaActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rv_zonePublicArea, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectZonePublicAreaActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;
  }
}
