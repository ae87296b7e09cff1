/*
 * Gives code typed, null-checked access to five child views of the activity_my_monitor_add layout,
 * which all sit under a LinearLayout root. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each child once, in a fixed order, and either returns a complete instance or
 * throws at the first missing ID.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityMyMonitorAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etMonitorSerNum;

  @NonNull
  public final RelativeLayout rlIsTry;

  @NonNull
  public final RelativeLayout rlMonitorSerNum;

  @NonNull
  public final Switch switchIsTry;

  private ActivityMyMonitorAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etMonitorSerNum, @NonNull RelativeLayout rlIsTry,
      @NonNull RelativeLayout rlMonitorSerNum, @NonNull Switch switchIsTry) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etMonitorSerNum = etMonitorSerNum;
    this.rlIsTry = rlIsTry;
    this.rlMonitorSerNum = rlMonitorSerNum;
    this.switchIsTry = switchIsTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMonitorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMonitorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The inflater then uses parent only to
    // build layout params and returns this layout's own root, which bind needs; with true it would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_my_monitor_add, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMonitorAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves id holding the first
    // view found missing in this order; if both et_monitorSerNum and switch_isTry are absent, the
    // error names et_monitorSerNum.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_monitorSerNum;
      EditText etMonitorSerNum = ViewBindings.findChildViewById(rootView, id);
      if (etMonitorSerNum == null) {
        break missingId;
      }

      id = R.id.rl_isTry;
      RelativeLayout rlIsTry = ViewBindings.findChildViewById(rootView, id);
      if (rlIsTry == null) {
        break missingId;
      }

      id = R.id.rl_monitorSerNum;
      RelativeLayout rlMonitorSerNum = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitorSerNum == null) {
        break missingId;
      }

      id = R.id.switch_isTry;
      Switch switchIsTry = ViewBindings.findChildViewById(rootView, id);
      if (switchIsTry == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMyMonitorAddBinding((LinearLayout) rootView, btnAdd, etMonitorSerNum,
          rlIsTry, rlMonitorSerNum, switchIsTry);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which layout ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
