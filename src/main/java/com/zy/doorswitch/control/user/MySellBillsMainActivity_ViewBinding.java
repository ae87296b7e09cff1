/*
 * Binds MySellBillsMainActivity's list and refresh layout fields and sends taps on btn_mySOBills
 * to its onClick. unbind may run only once; it clears both fields and removes that listener.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MySellBillsMainActivity_ViewBinding implements Unbinder {
  private MySellBillsMainActivity target;

  private View view7f0800ad;

  public MySellBillsMainActivity_ViewBinding(MySellBillsMainActivity target) {
    // Looks the views up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MySellBillsMainActivity_ViewBinding(final MySellBillsMainActivity target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    // This button gets a listener but no field, so this stored view is the only way unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.btn_mySOBills, "method 'onClick'");
    view7f0800ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySellBillsMainActivity target = this.target;
    // Nulling target first turns a repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;

    view7f0800ad.setOnClickListener(null);
    view7f0800ad = null;
  }
}
