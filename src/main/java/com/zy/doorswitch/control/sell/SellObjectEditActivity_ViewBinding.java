/*
 * Wires the sell-item edit screen to its layout. It assigns eight text and edit fields, four image
 * views and the modify button to the activity. It also gives nine views debounced click listeners:
 * the four images call onClick2, while the modify button and the date, community, type and deliver
 * rows call onClick. The views that have listeners are kept in this object's own fields, so unbind
 * can detach each listener after it has cleared the activity's view fields.
 */
package com.zy.doorswitch.control.sell;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class SellObjectEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null on unbind and doubles as the "already cleared" flag.
   */
  private SellObjectEditActivity target;

  /**
   * These keep the views that have click listeners, including the four row containers, which have
   * no field on the activity.
   */
  private View img1View;
  private View img2View;
  private View img3View;
  private View img4View;
  private View modifySoView;
  private View dateView;
  private View comView;
  private View typeView;
  private View deliverView;

  public SellObjectEditActivity_ViewBinding(SellObjectEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls its click
   * methods.
   */
  public SellObjectEditActivity_ViewBinding(final SellObjectEditActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.etCom = Utils.findRequiredViewAsType(source, R.id.et_com, "field 'etCom'", TextView.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", TextView.class);
    target.etdeliver = Utils.findRequiredViewAsType(source, R.id.et_deliver, "field 'etdeliver'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSOPrice = Utils.findRequiredViewAsType(source, R.id.et_soPrice, "field 'etSOPrice'", EditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesMark = Utils.findRequiredViewAsType(source, R.id.et_desMark, "field 'etDesMark'", TextView.class);
    // The view is found without a type first so the same instance can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick2'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClick2 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick2'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onClick2'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img4, "field 'img4' and method 'onClick2'");
    target.img4 = Utils.castView(view, R.id.img4, "field 'img4'", ImageView.class);
    img4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // The modify button goes to onClick, not onClick2, so the activity's onClick must handle
    // btn_modifySO along with the four rows.
    view = Utils.findRequiredView(source, R.id.btn_modifySO, "field 'btnModifySellObject' and method 'onClick'");
    target.btnModifySellObject = Utils.castView(view, R.id.btn_modifySO, "field 'btnModifySellObject'", Button.class);
    modifySoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row containers are bound only for clicks; this object's fields are the only references
    // kept to them.
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_com, "method 'onClick'");
    comView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onClick'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_deliver, "method 'onClick'");
    deliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellObjectEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.etCom = null;
    target.etType = null;
    target.etdeliver = null;
    target.etPhone = null;
    target.etSOPrice = null;
    target.etDate = null;
    target.etTitle = null;
    target.etDesMark = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    // After the activity's view fields are cleared, the saved views below are still reachable here
    // for detaching listeners.
    target.btnModifySellObject = null;

    // Removing each listener drops the anonymous listener, and with it the captured activity, from
    // views that may outlive the activity.
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    img4View.setOnClickListener(null);
    img4View = null;
    modifySoView.setOnClickListener(null);
    modifySoView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    comView.setOnClickListener(null);
    comView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    deliverView.setOnClickListener(null);
    deliverView = null;
  }
}
