/*
 * Connects the list activity's RecyclerView and EasyRefreshLayout fields to views under a root
 * view. The one-argument constructor uses the window's decor view as that root. unbind nulls both
 * fields and clears target first, so a second call throws IllegalStateException.
 */
package com.zy.doorswitch.control.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MyAttendStoreActivityActivity_ViewBinding implements Unbinder {
  private MyAttendStoreActivityActivity target;

  @UiThread
  public MyAttendStoreActivityActivity_ViewBinding(MyAttendStoreActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttendStoreActivityActivity_ViewBinding(MyAttendStoreActivityActivity target,
      View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttendStoreActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail the check above.
    this.target = null;

    target.rcView = null;
    target.easylayout = null;
  }
}
