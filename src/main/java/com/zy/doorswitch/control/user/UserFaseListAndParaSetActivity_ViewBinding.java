/*
 * Connects UserFaseListAndParaSetActivity to its layout. It finds each required view by id, stores
 * the view in the matching activity field, and routes clicks from the two switches, the add button
 * and the agreement row to the activity's one onClick method. unbind undoes this once by clearing
 * the fields and detaching the listeners, and a second call throws.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class UserFaseListAndParaSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserFaseListAndParaSetActivity target;

  private View switchCanCollectView;
  private View switchCanAutoDiffView;
  private View btnNewFaceDataView;
  private View rlWatchAgreementView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the content view is set
   * or the required lookups throw.
   */
  public UserFaseListAndParaSetActivity_ViewBinding(UserFaseListAndParaSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserFaseListAndParaSetActivity_ViewBinding(final UserFaseListAndParaSetActivity target,
      View source) {
    this.target = target;

    View view;
    target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_CanCollect, "field 'switchCanCollect' and method 'onClick'");
    target.switchCanCollect = Utils.castView(view, R.id.switch_CanCollect, "field 'switchCanCollect'", Switch.class);
    switchCanCollectView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its next
    // posted task, so a rapid double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_CanAutoDiff, "field 'switchCanAutoDiff' and method 'onClick'");
    target.switchCanAutoDiff = Utils.castView(view, R.id.switch_CanAutoDiff, "field 'switchCanAutoDiff'", Switch.class);
    switchCanAutoDiffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_newFaceData, "field 'btnNewFaceData' and method 'onClick'");
    target.btnNewFaceData = Utils.castView(view, R.id.btn_newFaceData, "field 'btnNewFaceData'", Button.class);
    btnNewFaceDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement row is held only so its listener can be removed later, and no activity field
    // refers to it.
    view = Utils.findRequiredView(source, R.id.rl_watchAgreement, "method 'onClick'");
    rlWatchAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserFaseListAndParaSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.easylayout = null;
    target.switchCanCollect = null;
    target.switchCanAutoDiff = null;
    target.btnNewFaceData = null;

    // Detaches each listener so the views no longer hold a reference to the activity.
    switchCanCollectView.setOnClickListener(null);
    switchCanCollectView = null;
    switchCanAutoDiffView.setOnClickListener(null);
    switchCanAutoDiffView = null;
    btnNewFaceDataView.setOnClickListener(null);
    btnNewFaceDataView = null;
    rlWatchAgreementView.setOnClickListener(null);
    rlWatchAgreementView = null;
  }
}
