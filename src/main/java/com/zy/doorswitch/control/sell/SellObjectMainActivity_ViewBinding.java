/*
 * Finds the market list's recycler view and refresh layout, and routes debounced clicks on the
 * publish button to the activity's onClick. unbind clears the activity's fields and detaches that
 * listener.
 */
package com.zy.doorswitch.control.sell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class SellObjectMainActivity_ViewBinding implements Unbinder {
  private SellObjectMainActivity target;

  private View publicNewSoView;

  public SellObjectMainActivity_ViewBinding(SellObjectMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener captures it.
   */
  public SellObjectMainActivity_ViewBinding(final SellObjectMainActivity target, View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    // The publish button has no field on the activity; it is looked up only so a listener can be
    // attached to it.
    view = Utils.findRequiredView(source, R.id.btn_publicNewSO, "method 'onClick'");
    // Keeping the button here is what lets unbind reach it later to remove the listener.
    publicNewSoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellObjectMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind call throws at the check above.
    this.target = null;

    target.rView = null;
    target.easylayout = null;

    // Detaching the listener releases the captured activity from the button.
    publicNewSoView.setOnClickListener(null);
    publicNewSoView = null;
  }
}
