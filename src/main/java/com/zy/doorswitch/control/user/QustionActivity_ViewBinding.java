/*
 * Wires the question form's views to QustionActivity. The constructor looks up each required view
 * under the given root and stores fourteen of them in the activity's fields. It also attaches
 * debounced click listeners that forward to the activity's onClick or onClick2. The ten clickable
 * views are kept in this binder's own fields so unbind can detach their listeners later.
 * Construction must come after the activity's layout is in place. unbind may run only once; a
 * second call throws because target has already been cleared.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class QustionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that the bindings
   * are already cleared.
   */
  private QustionActivity target;

  /**
   * Click targets kept only so unbind can remove their listeners; btnAdd and the three rl_ views
   * have no matching activity field, so these references are the binder's only handle on them.
   */
  private View btnForRoomClickView;
  private View btnForPublicAreaClickView;
  private View img1ClickView;
  private View img2ClickView;
  private View img3ClickView;
  private View img4ClickView;
  private View btnAddClickView;
  private View rlComClickView;
  private View rlDateClickView;
  private View rlPublicAreaChooseClickView;

  /**
   * Uses the window's decor view as the search root, so any id in the whole window can be found;
   * the layout must already be set or the required lookups fail.
   */
  public QustionActivity_ViewBinding(QustionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QustionActivity_ViewBinding(final QustionActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, fetched untyped so the same object can
    // serve as field value, listener host and saved click view.
    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the field,
    // rather than leaving the field null.
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'tvZone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_forRoom, "field 'btnForRoom' and method 'onClick'");
    target.btnForRoom = Utils.castView(view, R.id.btn_forRoom, "field 'btnForRoom'", Button.class);
    btnForRoomClickView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has
    // finished with the current one, so a fast double tap reaches onClick once; the anonymous
    // listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forPublicArea, "field 'btnForPublicArea' and method 'onClick'");
    target.btnForPublicArea = Utils.castView(view, R.id.btn_forPublicArea, "field 'btnForPublicArea'", Button.class);
    btnForPublicAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlChoosePublicAreaLine = Utils.findRequiredViewAsType(source, R.id.rl_choosePublicAreaLine, "field 'rlChoosePublicAreaLine'", RelativeLayout.class);
    target.rlChooseRoomLine = Utils.findRequiredViewAsType(source, R.id.rl_chooseRoomLine, "field 'rlChooseRoomLine'", RelativeLayout.class);
    target.etPublicArea = Utils.findRequiredViewAsType(source, R.id.et_publicArea, "field 'etPublicArea'", EditText.class);
    // etCom and etDate are bound as TextView rather than EditText, unlike the other et_ fields, so
    // the layout's views for them only need to be TextViews.
    target.etCom = Utils.findRequiredViewAsType(source, R.id.et_com, "field 'etCom'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", TextView.class);
    // The four image slots share onClick2 instead of onClick; the handler can only tell them apart
    // through the View argument, whose id is img1, img2, img3 or img4.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick2'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick2'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onClick2'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img4, "field 'img4' and method 'onClick2'");
    target.img4 = Utils.castView(view, R.id.img4, "field 'img4'", ImageView.class);
    img4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // Listener-only binding: the message names just the method because the activity has no field
    // for this view, yet a missing id still throws.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_com, "method 'onClick'");
    rlComClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
    rlDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_publicAreaChoose, "method 'onClick'");
    rlPublicAreaChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field so the nulling below still reaches the
    // activity, while any repeat call finds null and throws.
    QustionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to views of a torn-down layout.
    target.tvZone = null;
    target.btnForRoom = null;
    target.btnForPublicArea = null;
    target.rlChoosePublicAreaLine = null;
    target.rlChooseRoomLine = null;
    target.etPublicArea = null;
    target.etCom = null;
    target.etPhone = null;
    target.etContent = null;
    target.etDate = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;

    // Removing each listener drops the reference to the activity held by the anonymous listener,
    // and then the saved click view itself is released.
    btnForRoomClickView.setOnClickListener(null);
    btnForRoomClickView = null;
    btnForPublicAreaClickView.setOnClickListener(null);
    btnForPublicAreaClickView = null;
    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
    img3ClickView.setOnClickListener(null);
    img3ClickView = null;
    img4ClickView.setOnClickListener(null);
    img4ClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    rlComClickView.setOnClickListener(null);
    rlComClickView = null;
    rlDateClickView.setOnClickListener(null);
    rlDateClickView = null;
    rlPublicAreaChooseClickView.setOnClickListener(null);
    rlPublicAreaChooseClickView = null;
  }
}
