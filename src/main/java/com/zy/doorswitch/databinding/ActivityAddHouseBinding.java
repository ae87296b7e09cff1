/*
 * Binds the views of R.layout.activity_add_house to typed fields. inflate expands the layout, and
 * bind resolves the button, three relative layouts and three text views by id before building the
 * instance through the private constructor. Lookup stops at the first missing id and throws, so
 * bind returns no partly filled binding. The root is kept privately and reached through getRoot.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityAddHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RelativeLayout rlSegcom;

  @NonNull
  public final RelativeLayout rlSegloop;

  @NonNull
  public final RelativeLayout rlSegno;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvLoop;

  @NonNull
  public final TextView tvNo;

  private ActivityAddHouseBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull RelativeLayout rlSegcom, @NonNull RelativeLayout rlSegloop,
      @NonNull RelativeLayout rlSegno, @NonNull TextView tvCom, @NonNull TextView tvLoop,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rlSegcom = rlSegcom;
    this.rlSegloop = rlSegloop;
    this.rlSegno = rlSegno;
    this.tvCom = tvCom;
    this.tvLoop = tvLoop;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. Attaching with addView afterwards keeps root pointing at
    // the layout's top view, which bind needs as its search root and which getRoot must return.
    View root = inflater.inflate(R.layout.activity_add_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The seven lookups run in field order. If btn_add and rl_segcom are found but rl_segloop is
      // missing, id holds R.id.rl_segloop when the break reaches the throw below.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rl_segcom;
      RelativeLayout rlSegcom = ViewBindings.findChildViewById(rootView, id);
      if (rlSegcom == null) {
        break missingId;
      }

      id = R.id.rl_segloop;
      RelativeLayout rlSegloop = ViewBindings.findChildViewById(rootView, id);
      if (rlSegloop == null) {
        break missingId;
      }

      id = R.id.rl_segno;
      RelativeLayout rlSegno = ViewBindings.findChildViewById(rootView, id);
      if (rlSegno == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_loop;
      TextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException after every child was found.
      return new ActivityAddHouseBinding((LinearLayout) rootView, btnAdd, rlSegcom, rlSegloop,
          rlSegno, tvCom, tvLoop, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
