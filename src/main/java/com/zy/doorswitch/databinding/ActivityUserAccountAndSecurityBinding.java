/*
 * Gives typed access to the activity_user_account_and_security layout: a LinearLayout root holding
 * six TextViews and six RelativeLayouts. Both inflate overloads build the view tree and route it
 * through bind, which is also the entry point for a tree inflated elsewhere. bind checks all
 * twelve ids one after another and stops at the first one that is absent. A successful call
 * therefore returns a binding with every field set, while a failed call throws a
 * NullPointerException carrying that id's resource name. The instance holds no other state, and
 * its references are final.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

/**
 * A view binding for layout file {@code activity_user_account_and_security.xml}.
 */
public final class ActivityUserAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view found under et_changePWD must be a TextView or a subclass of
   * it; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView etChangePWD;

  @NonNull
  public final TextView etMyRecAddress;

  @NonNull
  public final TextView etUserFaceList;

  @NonNull
  public final TextView etUserNickName;

  @NonNull
  public final TextView etUserPhone;

  @NonNull
  public final TextView etUserSerFace;

  @NonNull
  public final RelativeLayout rlChangePWD;

  @NonNull
  public final RelativeLayout rlMyRecAddress;

  @NonNull
  public final RelativeLayout rlUnsubscribee;

  @NonNull
  public final RelativeLayout rlUserFaceList;

  @NonNull
  public final RelativeLayout rlUserNickName;

  @NonNull
  public final RelativeLayout rlUserSerFace;

  private ActivityUserAccountAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etChangePWD, @NonNull TextView etMyRecAddress,
      @NonNull TextView etUserFaceList, @NonNull TextView etUserNickName,
      @NonNull TextView etUserPhone, @NonNull TextView etUserSerFace,
      @NonNull RelativeLayout rlChangePWD, @NonNull RelativeLayout rlMyRecAddress,
      @NonNull RelativeLayout rlUnsubscribee, @NonNull RelativeLayout rlUserFaceList,
      @NonNull RelativeLayout rlUserNickName, @NonNull RelativeLayout rlUserSerFace) {
    this.rootView = rootView;
    this.etChangePWD = etChangePWD;
    this.etMyRecAddress = etMyRecAddress;
    this.etUserFaceList = etUserFaceList;
    this.etUserNickName = etUserNickName;
    this.etUserPhone = etUserPhone;
    this.etUserSerFace = etUserSerFace;
    this.rlChangePWD = rlChangePWD;
    this.rlMyRecAddress = rlMyRecAddress;
    this.rlUnsubscribee = rlUnsubscribee;
    this.rlUserFaceList = rlUserFaceList;
    this.rlUserNickName = rlUserNickName;
    this.rlUserSerFace = rlUserSerFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than the parent; the parent is
    // still used to generate layout parameters.
    View root = inflater.inflate(R.layout.activity_user_account_and_security, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountAndSecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The six TextView lookups run before the six RelativeLayout ones. For example, with
      // et_userNickName missing, only the first three lookups succeed, id ends as et_userNickName,
      // and none of the RelativeLayouts are searched.
      id = R.id.et_changePWD;
      TextView etChangePWD = ViewBindings.findChildViewById(rootView, id);
      if (etChangePWD == null) {
        break missingId;
      }

      id = R.id.et_myRecAddress;
      TextView etMyRecAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMyRecAddress == null) {
        break missingId;
      }

      id = R.id.et_userFaceList;
      TextView etUserFaceList = ViewBindings.findChildViewById(rootView, id);
      if (etUserFaceList == null) {
        break missingId;
      }

      id = R.id.et_userNickName;
      TextView etUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (etUserNickName == null) {
        break missingId;
      }

      id = R.id.et_userPhone;
      TextView etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_userSerFace;
      TextView etUserSerFace = ViewBindings.findChildViewById(rootView, id);
      if (etUserSerFace == null) {
        break missingId;
      }

      id = R.id.rl_changePWD;
      RelativeLayout rlChangePWD = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePWD == null) {
        break missingId;
      }

      id = R.id.rl_myRecAddress;
      RelativeLayout rlMyRecAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlMyRecAddress == null) {
        break missingId;
      }

      // Checked like every other id, so the layout cannot be bound unless a view with id
      // rl_unsubscribee is present below the root.
      id = R.id.rl_unsubscribee;
      RelativeLayout rlUnsubscribee = ViewBindings.findChildViewById(rootView, id);
      if (rlUnsubscribee == null) {
        break missingId;
      }

      id = R.id.rl_userFaceList;
      RelativeLayout rlUserFaceList = ViewBindings.findChildViewById(rootView, id);
      if (rlUserFaceList == null) {
        break missingId;
      }

      id = R.id.rl_userNickName;
      RelativeLayout rlUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserNickName == null) {
        break missingId;
      }

      id = R.id.rl_userSerFace;
      RelativeLayout rlUserSerFace = ViewBindings.findChildViewById(rootView, id);
      if (rlUserSerFace == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityUserAccountAndSecurityBinding((LinearLayout) rootView, etChangePWD,
          etMyRecAddress, etUserFaceList, etUserNickName, etUserPhone, etUserSerFace, rlChangePWD,
          rlMyRecAddress, rlUnsubscribee, rlUserFaceList, rlUserNickName, rlUserSerFace);
    }
    // Only a break reaches this line, so id names the first lookup that returned null, and
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
