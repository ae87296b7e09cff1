/*
 * Fills FeedDescActivity's five TextView fields from the layout by id when constructed, and nulls
 * them on unbind. No listeners are attached, so unbind only drops references.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

/**
 * Finds the five TextViews of FeedDescActivity: the feedback and the platform's reply.
 */
public class FeedDescActivity_ViewBinding implements Unbinder {
  private FeedDescActivity target;

  public FeedDescActivity_ViewBinding(FeedDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain all five ids as TextViews. The first id that is missing or of another type
   * stops binding with an exception, and the fields assigned before it stay set.
   */
  public FeedDescActivity_ViewBinding(FeedDescActivity target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRepContent = Utils.findRequiredViewAsType(source, R.id.tv_rep_content, "field 'tvRepContent'", TextView.class);
    target.tvRepTime = Utils.findRequiredViewAsType(source, R.id.tv_rep_time, "field 'tvRepTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards the binding holds no reference to the
    // activity.
    this.target = null;

    target.tvPhone = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvRepContent = null;
    target.tvRepTime = null;
  }
}
