/*
 * Binds activity_my_rec_address_add: three EditTexts, a Switch and a Button under a LinearLayout
 * root, each held in a final field. inflate creates the tree and bind resolves the five IDs in a
 * fixed order, throwing at the first one absent, so a returned instance never holds a null view.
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

public final class ActivityMyRecAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddUserAddress;

  @NonNull
  public final EditText etRecUserAddress;

  @NonNull
  public final EditText etRecUserName;

  @NonNull
  public final EditText etRecUserPhone;

  @NonNull
  public final Switch switchIsDefAddress;

  /**
   * Private, so only bind constructs instances. The three EditText parameters share a type, so
   * swapping them in bind's call would compile yet put a view in the wrong field.
   */
  private ActivityMyRecAddressAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddUserAddress, @NonNull EditText etRecUserAddress,
      @NonNull EditText etRecUserName, @NonNull EditText etRecUserPhone,
      @NonNull Switch switchIsDefAddress) {
    this.rootView = rootView;
    this.btnAddUserAddress = btnAddUserAddress;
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
  public static ActivityMyRecAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root for bind, with parent used
    // only for layout params; attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_my_rec_address_add, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecAddressAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id set to the ID searched last, so the error below names
    // the first missing view in this order. If both et_recUserName and switch_isDefAddress are
    // absent, for example, the error names et_recUserName.
    missingId: {
      id = R.id.btn_addUserAddress;
      Button btnAddUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUserAddress == null) {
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

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new ActivityMyRecAddressAddBinding((LinearLayout) rootView, btnAddUserAddress,
          etRecUserAddress, etRecUserName, etRecUserPhone, switchIsDefAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
