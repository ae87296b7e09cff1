/*
 * Binds AboutActivity's RecyclerView field to the view with id rccview, and clears it on unbind.
 * The constructor must run before unbind, and unbind may run only once.
 */
package com.zy.doorswitch.control.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

/**
 * Finds AboutActivity's list. The lookup throws if the id is missing or has another view type.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Uses the window's decor view as the root, so the id is searched across the whole activity
   * layout; call it only after the content view is set.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.rcView = Utils.findRequiredViewAsType(source, R.id.rccview, "field 'rcView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
  }
}
