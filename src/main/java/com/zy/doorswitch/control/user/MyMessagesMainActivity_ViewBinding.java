/*
 * Assigns MyMessagesMainActivity's message list and refresh layout from the given view, searching
 * the window's decor view by default. unbind clears both fields.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MyMessagesMainActivity_ViewBinding implements Unbinder {
  private MyMessagesMainActivity target;

  public MyMessagesMainActivity_ViewBinding(MyMessagesMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMessagesMainActivity_ViewBinding(MyMessagesMainActivity target, View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMessagesMainActivity target = this.target;
    // Rejects a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;
  }
}
