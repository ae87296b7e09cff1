/*
 * Wires MySellBillsDetailForTicketActivity to its layout with ButterKnife. The constructor looks
 * up ten display views and two buttons under the source view, stores them in the activity's
 * fields, and sends both buttons' clicks to the activity's single onClick. unbind may run only
 * once; it releases the activity fields and detaches the two click listeners whose views the
 * constructor kept.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MySellBillsDetailForTicketActivity_ViewBinding implements Unbinder {
  private MySellBillsDetailForTicketActivity target;

  /**
   * Kept only so unbind can remove the listener set on the use-details button.
   */
  private View view7f080094;

  /**
   * Holds the QR-code button for the same reason, so unbind can detach its listener.
   */
  private View view7f080093;

  /**
   * Looks views up under the window's decor view, so every id must exist somewhere in the
   * activity's content.
   */
  public MySellBillsDetailForTicketActivity_ViewBinding(MySellBillsDetailForTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySellBillsDetailForTicketActivity_ViewBinding(final MySellBillsDetailForTicketActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv2_billNo, "field 'tvBillNo'", TextView.class);
    target.tvVerCode = Utils.findRequiredViewAsType(source, R.id.tv3_VerCode, "field 'tvVerCode'", TextView.class);
    target.tvTotalCountleft = Utils.findRequiredViewAsType(source, R.id.tv4_left, "field 'tvTotalCountleft'", TextView.class);
    target.tv4TotalCount = Utils.findRequiredViewAsType(source, R.id.tv4_TotalCount, "field 'tv4TotalCount'", TextView.class);
    target.tv5GoodMarks = Utils.findRequiredViewAsType(source, R.id.tv5_GoodMarks, "field 'tv5GoodMarks'", TextView.class);
    target.tv51TotalUse = Utils.findRequiredViewAsType(source, R.id.tv51_TotalUse, "field 'tv51TotalUse'", TextView.class);
    target.tv7TotalLeftCount = Utils.findRequiredViewAsType(source, R.id.tv7_right, "field 'tv7TotalLeftCount'", TextView.class);
    target.reLayoutTop = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'reLayoutTop'", RelativeLayout.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'imgQr'", ImageView.class);
    // The button is found as a plain View first, so one reference serves both the field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_ShowUseDetails, "field 'btnShowUseDetails' and method 'onClick'");
    target.btnShowUseDetails = Utils.castView(view, R.id.btn_ShowUseDetails, "field 'btnShowUseDetails'", Button.class);
    view7f080094 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // then forwards the tapped view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ShoQrCode, "field 'btnShowQrCode' and method 'onClick'");
    target.btnShowQrCode = Utils.castView(view, R.id.btn_ShoQrCode, "field 'btnShowQrCode'", Button.class);
    view7f080093 = view;
    // This listener calls the same onClick as the use-details button, so the activity must tell
    // the two apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySellBillsDetailForTicketActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillNo = null;
    target.tvVerCode = null;
    target.tvTotalCountleft = null;
    target.tv4TotalCount = null;
    target.tv5GoodMarks = null;
    target.tv51TotalUse = null;
    target.tv7TotalLeftCount = null;
    target.reLayoutTop = null;
    target.imgStart = null;
    target.imgQr = null;
    target.btnShowUseDetails = null;
    target.btnShowQrCode = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    view7f080094.setOnClickListener(null);
    view7f080094 = null;
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
  }
}
