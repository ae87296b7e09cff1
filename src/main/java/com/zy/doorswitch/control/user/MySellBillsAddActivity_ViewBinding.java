/*
 * Connects MySellBillsAddActivity's view fields to the views with matching ids under a root view,
 * by default the activity's window decor view. It also routes clicks on the submit button and the
 * address row to the activity's onClick. Each lookup uses the required-view helpers, which throw
 * if an id is missing or the view has another type. unbind clears every field and both listeners
 * and can succeed only once.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MySellBillsAddActivity_ViewBinding implements Unbinder {
  private MySellBillsAddActivity target;

  private View rlComView;

  private View btnGetInSellOrderView;

  public MySellBillsAddActivity_ViewBinding(MySellBillsAddActivity target) {
    // The one-argument form binds against the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MySellBillsAddActivity_ViewBinding(final MySellBillsAddActivity target, View source) {
    this.target = target;

    View view;
    target.etCom = Utils.findRequiredViewAsType(source, R.id.et_com, "field 'etCom'", TextView.class);
    target.tvSellBillTitle = Utils.findRequiredViewAsType(source, R.id.tv3_sellBillTitle, "field 'tvSellBillTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv3_OrderPrice, "field 'tvPrice'", TextView.class);
    target.tvServerData = Utils.findRequiredViewAsType(source, R.id.tv4_ServerDate, "field 'tvServerData'", TextView.class);
    target.tvGoodMarks = Utils.findRequiredViewAsType(source, R.id.tv5_GoodMarks, "field 'tvGoodMarks'", TextView.class);
    target.tvSerRull = Utils.findRequiredViewAsType(source, R.id.tv6_SerRull, "field 'tvSerRull'", TextView.class);
    // The submit button is fetched once as a plain View to attach the listener, then cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_GetInSellOrder, "field 'btnGetInSellOrder' and method 'onClick'");
    target.btnGetInSellOrder = Utils.castView(view, R.id.btn_GetInSellOrder, "field 'btnGetInSellOrder'", Button.class);
    btnGetInSellOrderView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reLayoutTop = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'reLayoutTop'", RelativeLayout.class);
    target.reRowGoods = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'reRowGoods'", RelativeLayout.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.rlIsNeedDeliver = Utils.findRequiredViewAsType(source, R.id.rl_isNeedDeliver, "field 'rlIsNeedDeliver'", RelativeLayout.class);
    target.chkIsNeedDeliver = Utils.findRequiredViewAsType(source, R.id.chkIsNeedDeliver, "field 'chkIsNeedDeliver'", CheckBox.class);
    // The address row has no field, so only its view is kept, for unbind to clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_com, "method 'onClick'");
    rlComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySellBillsAddActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCom = null;
    target.tvSellBillTitle = null;
    target.tvPrice = null;
    target.tvServerData = null;
    target.tvGoodMarks = null;
    target.tvSerRull = null;
    target.btnGetInSellOrder = null;
    target.reLayoutTop = null;
    target.reRowGoods = null;
    target.imgStart = null;
    target.rlIsNeedDeliver = null;
    target.chkIsNeedDeliver = null;

    // Removing the listeners stops the views from holding the activity through them after unbind.
    btnGetInSellOrderView.setOnClickListener(null);
    btnGetInSellOrderView = null;
    rlComView.setOnClickListener(null);
    rlComView = null;
  }
}
