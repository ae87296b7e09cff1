/*
 * Ties the activity_my_rec_address_edit layout to typed fields: a button, three EditTexts and a
 * Switch under a LinearLayout root. Either inflate overload ends in bind, which resolves the five
 * ids in a fixed order and either returns a fully populated holder or throws. Callers read and
 * write the widgets through the public final fields. getRoot supplies the view to install as
 * content or to add to a parent.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityMyRecAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditUserAddress;

  @NonNull
  public final EditText etRecUserAddress;

  @NonNull
  public final EditText etRecUserName;

  @NonNull
  public final EditText etRecUserPhone;

  @NonNull
  public final Switch switchIsDefAddress;

  private ActivityMyRecAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditUserAddress, @NonNull EditText etRecUserAddress,
      @NonNull EditText etRecUserName, @NonNull EditText etRecUserPhone,
      @NonNull Switch switchIsDefAddress) {
    // The assignments just keep the references bind resolved. Three parameters share the EditText
    // type, so swapping arguments at the call in bind would still compile but cross-wire the
    // fields.
    this.rootView = rootView;
    this.btnEditUserAddress = btnEditUserAddress;
    this.etRecUserAddress = etRecUserAddress;
    this.etRecUserName = etRecUserName;
    this.etRecUserPhone = etRecUserPhone;
    this.switchIsDefAddress = switchIsDefAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens only through addView below, so a null
    // parent with attachToParent=true fails at that call.
    View root = inflater.inflate(R.layout.activity_my_rec_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecAddressEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, carrying the
    // failed id in id. Lookups run in declaration order and stop at the first null.
    missingId: {
      id = R.id.btn_editUserAddress;
      Button btnEditUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUserAddress == null) {
        break missingId;
      }

      id = R.id.et_recUserAddress;
      EditText etRecUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (etRecUserAddress == null) {
        break missingId;
      }

      id = R.id.et_recUserName;
      EditText etRecUserName = ViewBindings.findChildViewById(rootView, id);
      if (etRecUserName == null) {
        break missingId;
      }

      id = R.id.et_recUserPhone;
      EditText etRecUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRecUserPhone == null) {
        break missingId;
      }

      id = R.id.switch_isDefAddress;
      Switch switchIsDefAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchIsDefAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown rather than the missing-view error.
      return new ActivityMyRecAddressEditBinding((LinearLayout) rootView, btnEditUserAddress,
          etRecUserAddress, etRecUserName, etRecUserPhone, switchIsDefAddress);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
