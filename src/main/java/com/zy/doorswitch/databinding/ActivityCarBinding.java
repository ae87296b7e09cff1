/*
 * Holds the views of R.layout.activity_car: two buttons, an edit text, a RecyclerView and two text
 * views under a LinearLayout root. inflate expands the layout and calls bind, which resolves each
 * child by id. bind builds the instance only when all six are present; otherwise it throws with
 * the missing resource's name.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvMore;

  private ActivityCarBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull Button btnQuery, @NonNull EditText etCarNo, @NonNull RecyclerView rcView,
      @NonNull TextView tvCom, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnQuery = btnQuery;
    this.etCarNo = etCarNo;
    // This class sets no adapter or layout manager on the RecyclerView; it only stores the
    // reference.
    this.rcView = rcView;
    this.tvCom = tvCom;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView returns the layout's own root, which bind
    // searches and getRoot returns. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in field order. If btn_pay is present but btn_query is absent, id is
    // R.id.btn_query and later views are never searched.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.et_car_no;
      EditText etCarNo = ViewBindings.findChildViewById(rootView, id);
      if (etCarNo == null) {
        break missingId;
      }

      id = R.id.rc_view;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different top element throws ClassCastException here.
      return new ActivityCarBinding((LinearLayout) rootView, btnPay, btnQuery, etCarNo, rcView,
          tvCom, tvMore);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
