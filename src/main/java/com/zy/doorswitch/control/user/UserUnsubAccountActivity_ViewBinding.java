/*
 * Binds UserUnsubAccountActivity's title TextView and hooks the call button to the activity's
 * onClick through a debouncing listener. Unbind clears the title field and detaches that listener.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

/**
 * Binds the title text and routes the call button to onClick.
 */
public class UserUnsubAccountActivity_ViewBinding implements Unbinder {
  private UserUnsubAccountActivity target;

  private View btnCallClickView;

  public UserUnsubAccountActivity_ViewBinding(UserUnsubAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserUnsubAccountActivity_ViewBinding(final UserUnsubAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tv_TitleInfo, "field 'tvTitleInfo'", TextView.class);
    // The activity has no field for this button, so only this binding keeps the view, in
    // btnCallClickView, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    btnCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserUnsubAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleInfo = null;

    // Detaching the listener drops the anonymous listener's reference to target, which the button
    // would otherwise keep.
    btnCallClickView.setOnClickListener(null);
    btnCallClickView = null;
  }
}
