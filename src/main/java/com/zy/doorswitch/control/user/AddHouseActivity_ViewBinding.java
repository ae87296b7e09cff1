/*
 * Wires AddHouseActivity to its layout in the ButterKnife style: it looks up the three text fields
 * and routes clicks from the three selector rows and the add button to the activity's onClick. The
 * one-argument constructor binds against the window's decor view. unbind clears the fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class AddHouseActivity_ViewBinding implements Unbinder {
  private AddHouseActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener and drop the reference.
   */
  private View rlSegcomView;

  private View rlSegloopView;

  private View rlSegnoView;

  private View btnAddView;

  public AddHouseActivity_ViewBinding(AddHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
    this.target = target;

    View view;
    // Finding a required view fails with an error naming the given field when the id is absent or
    // the view has another type, so a layout change surfaces at bind time.
    target.tvCom = Utils.findRequiredViewAsType(source, R.id.tv_com, "field 'tvCom'", TextView.class);
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_segcom, "method 'onClick'");
    rlSegcomView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap on a row or
    // the add button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_segloop, "method 'onClick'");
    rlSegloopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_segno, "method 'onClick'");
    rlSegnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddHouseActivity target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCom = null;
    target.tvLoop = null;
    target.tvNo = null;

    rlSegcomView.setOnClickListener(null);
    rlSegcomView = null;
    rlSegloopView.setOnClickListener(null);
    rlSegloopView = null;
    rlSegnoView.setOnClickListener(null);
    rlSegnoView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
