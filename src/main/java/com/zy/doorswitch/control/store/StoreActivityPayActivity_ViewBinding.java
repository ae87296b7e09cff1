/*
 * Copies four text views of StoreActivityPayActivity's layout into its fields and wires the pay
 * button and the channel row to the activity's single onClick, which tells them apart by view id.
 * A missing or wrongly typed view makes the constructor fail. unbind clears the fields, detaches
 * both listeners, and throws if it is called a second time.
 */
package com.zy.doorswitch.control.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class StoreActivityPayActivity_ViewBinding implements Unbinder {
  private StoreActivityPayActivity target;

  /**
   * The activity has no fields for the pay button or the channel row, so these references are the
   * only way for unbind to reach them.
   */
  private View btnPayView;

  private View rlChannelView;

  public StoreActivityPayActivity_ViewBinding(StoreActivityPayActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivityPayActivity_ViewBinding(final StoreActivityPayActivity target,
      View source) {
    this.target = target;

    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activityName, "field 'tvActivityName'", TextView.class);
    target.tvPayExplanInfo = Utils.findRequiredViewAsType(source, R.id.tv_payExplanInfo, "field 'tvPayExplanInfo'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tvPayAmount'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    View view;
    // The view is looked up only to attach the click handler, so the description string names the
    // method and not a field.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    btnPayView = view;
    // Taps pass through a debouncing listener that filters rapid repeats before target.onClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_channel, "method 'onClick'");
    rlChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreActivityPayActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityName = null;
    target.tvPayExplanInfo = null;
    target.tvPayAmount = null;
    target.tvChannel = null;

    // Removing the listeners drops the anonymous handlers that hold a reference to the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    rlChannelView.setOnClickListener(null);
    rlChannelView = null;
  }
}
