/*
 * Connects the detail activity's annotated fields to views found under a root view, and routes
 * clicks on the QR button to target.onClick. unbind nulls those fields and removes the click
 * listener, and it may run only once.
 */
package com.zy.doorswitch.control.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MyAttendActDetailActivity_ViewBinding implements Unbinder {
  private MyAttendActDetailActivity target;

  private View btnShowQrCodeView;

  @UiThread
  public MyAttendActDetailActivity_ViewBinding(MyAttendActDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttendActDetailActivity_ViewBinding(final MyAttendActDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing from the root or the
    // view has a different type.
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv2_billNo, "field 'tvBillNo'", TextView.class);
    target.tvVerCode = Utils.findRequiredViewAsType(source, R.id.tv3_VerCode, "field 'tvVerCode'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv4_storeName, "field 'tvStoreName'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv5_activityName, "field 'tvActivityName'", TextView.class);
    target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv6_activityPrice, "field 'tvActivityPrice'", TextView.class);
    target.tvBillStatusName = Utils.findRequiredViewAsType(source, R.id.tv7_billStatusName, "field 'tvBillStatusName'", TextView.class);
    // The button is looked up as a plain View first because both the field and the click listener
    // need it.
    view = Utils.findRequiredView(source, R.id.btn_showQrCode, "field 'btnShowQrCode' and method 'onClick'");
    target.btnShowQrCode = Utils.castView(view, R.id.btn_showQrCode, "field 'btnShowQrCode'", Button.class);
    // Held separately so unbind can still detach the listener after target's fields are cleared.
    btnShowQrCodeView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'imgQr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttendActDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the null check above instead of
    // running twice.
    this.target = null;

    target.tvBillNo = null;
    target.tvVerCode = null;
    target.tvStoreName = null;
    target.tvActivityName = null;
    target.tvActivityPrice = null;
    target.tvBillStatusName = null;
    target.btnShowQrCode = null;
    target.imgQr = null;

    // Removing the listener drops its reference to the activity held through the final target.
    btnShowQrCodeView.setOnClickListener(null);
    btnShowQrCodeView = null;
  }
}
