/*
 * Looks up FeedActivity's community label and two input fields by id and stores them in the
 * activity's fields. It also hooks the community row and the submit button to the activity's
 * onClick, which receives the clicked view. The binding keeps both clickable views so that unbind
 * can detach their listeners; unbind must come after the constructor and only once.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

/**
 * Finds FeedActivity's community label and the two inputs, and sends clicks on the community row
 * and the submit button to target.onClick.
 */
public class FeedActivity_ViewBinding implements Unbinder {
  private FeedActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this row.
   */
  private View rlComView;

  private View btnAddView;

  public FeedActivity_ViewBinding(FeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedActivity_ViewBinding(final FeedActivity target, View source) {
    this.target = target;

    View view;
    target.tvCom = Utils.findRequiredViewAsType(source, R.id.tv_com, "field 'tvCom'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // If rl_com is missing from the layout, the exception message includes this description
    // string.
    view = Utils.findRequiredView(source, R.id.rl_com, "method 'onClick'");
    rlComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCom = null;
    target.etPhone = null;
    target.etContent = null;

    rlComView.setOnClickListener(null);
    rlComView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
