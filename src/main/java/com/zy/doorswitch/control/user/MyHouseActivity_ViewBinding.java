/*
 * Binds MyHouseActivity's room list, refresh layout and add button, and routes add-button clicks
 * to its onClick. unbind detaches all three. The one-argument constructor searches the activity
 * window's decor view.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MyHouseActivity_ViewBinding implements Unbinder {
  private MyHouseActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on the add button.
   */
  private View view7f080096;

  public MyHouseActivity_ViewBinding(MyHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHouseActivity_ViewBinding(final MyHouseActivity target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view7f080096 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap
    // forwards only one click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyHouseActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;

    // Removing the listener stops later clicks from reaching the unbound activity.
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
  }
}
