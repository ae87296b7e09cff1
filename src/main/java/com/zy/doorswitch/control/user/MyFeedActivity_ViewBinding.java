/*
 * Looks up the activity's list and refresh layout by id and assigns them to its fields, and unbind
 * clears them again. The one-argument constructor searches the activity window's decor view.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MyFeedActivity_ViewBinding implements Unbinder {
  private MyFeedActivity target;

  public MyFeedActivity_ViewBinding(MyFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFeedActivity_ViewBinding(MyFeedActivity target, View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFeedActivity target = this.target;
    // A second unbind is refused, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.easylayout = null;
  }
}
