/*
 * Binds the views of MySellBillsDetailActivity for Butter Knife. The constructor looks up each
 * view by id in a root view, stores it in the activity's field, and sends clicks on the
 * confirm/show-code button to the activity's onClick. unbind clears those fields and the listener,
 * and may run only once per binding.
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

public class MySellBillsDetailActivity_ViewBinding implements Unbinder {
  private MySellBillsDetailActivity target;

  private View btnConfireGetGoodsView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this is constructed.
   */
  public MySellBillsDetailActivity_ViewBinding(MySellBillsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySellBillsDetailActivity_ViewBinding(final MySellBillsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, naming
    // the field in the message.
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv2_billNo, "field 'tvBillNo'", TextView.class);
    target.tvVerCode = Utils.findRequiredViewAsType(source, R.id.tv3_VerCode, "field 'tvVerCode'", TextView.class);
    target.tvServerDataTitle = Utils.findRequiredViewAsType(source, R.id.tv4_left, "field 'tvServerDataTitle'", TextView.class);
    target.tvServerData = Utils.findRequiredViewAsType(source, R.id.tv4_ServerDate, "field 'tvServerData'", TextView.class);
    target.tvGoodMarks = Utils.findRequiredViewAsType(source, R.id.tv5_GoodMarks, "field 'tvGoodMarks'", TextView.class);
    target.tvBillState = Utils.findRequiredViewAsType(source, R.id.tv51_BillState, "field 'tvBillState'", TextView.class);
    // The button is kept in btnConfireGetGoodsView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_ConfireGetGoods, "field 'btnConfireGetGoods' and method 'onClick'");
    target.btnConfireGetGoods = Utils.castView(view, R.id.btn_ConfireGetGoods, "field 'btnConfireGetGoods'", Button.class);
    btnConfireGetGoodsView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reLayoutTop = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'reLayoutTop'", RelativeLayout.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'imgQr'", ImageView.class);
  }

  @Override
  public void unbind() {
    MySellBillsDetailActivity target = this.target;
    // A second call fails here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillNo = null;
    target.tvVerCode = null;
    target.tvServerDataTitle = null;
    target.tvServerData = null;
    target.tvGoodMarks = null;
    target.tvBillState = null;
    target.btnConfireGetGoods = null;
    target.reLayoutTop = null;
    target.imgStart = null;
    target.imgQr = null;

    // Removing the listener drops the last reference from the button back to the activity.
    btnConfireGetGoodsView.setOnClickListener(null);
    btnConfireGetGoodsView = null;
  }
}
