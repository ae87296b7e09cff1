/*
 * Binds the activity_my_messages_detail layout: text views for a message's type name, date and
 * content, plus a response area made of an EditText, a Button, a RelativeLayout and a plain View.
 * inflate builds the tree and passes it to bind. bind resolves all seven children in a fixed order
 * and throws NullPointerException with the resource name of the first one it cannot find.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityMyMessagesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResponse;

  @NonNull
  public final EditText etResponseContent;

  @NonNull
  public final RelativeLayout rlResponse;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgDt;

  @NonNull
  public final TextView tvMsgTypeName;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout puts under v_response;
   * callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View vResponse;

  private ActivityMyMessagesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResponse, @NonNull EditText etResponseContent,
      @NonNull RelativeLayout rlResponse, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgDt, @NonNull TextView tvMsgTypeName, @NonNull View vResponse) {
    this.rootView = rootView;
    this.btnResponse = btnResponse;
    this.etResponseContent = etResponseContent;
    this.rlResponse = rlResponse;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgDt = tvMsgDt;
    this.tvMsgTypeName = tvMsgTypeName;
    this.vResponse = vResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessagesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_messages_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessagesDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The response controls are looked up first, so a layout missing both btn_response and
      // tv_msgContent reports btn_response.
      id = R.id.btn_response;
      Button btnResponse = ViewBindings.findChildViewById(rootView, id);
      if (btnResponse == null) {
        break missingId;
      }

      id = R.id.et_responseContent;
      EditText etResponseContent = ViewBindings.findChildViewById(rootView, id);
      if (etResponseContent == null) {
        break missingId;
      }

      id = R.id.rl_response;
      RelativeLayout rlResponse = ViewBindings.findChildViewById(rootView, id);
      if (rlResponse == null) {
        break missingId;
      }

      id = R.id.tv_msgContent;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msgDt;
      TextView tvMsgDt = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDt == null) {
        break missingId;
      }

      id = R.id.tv_msgTypeName;
      TextView tvMsgTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTypeName == null) {
        break missingId;
      }

      // v_response is the final lookup; because its type is plain View, only absence, never the
      // view's class, can fail this step.
      id = R.id.v_response;
      View vResponse = ViewBindings.findChildViewById(rootView, id);
      if (vResponse == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException even
      // when all seven children exist.
      return new ActivityMyMessagesDetailBinding((LinearLayout) rootView, btnResponse,
          etResponseContent, rlResponse, tvMsgContent, tvMsgDt, tvMsgTypeName, vResponse);
    }
    // Reached only by a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
