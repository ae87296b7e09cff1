/*
 * Binds the item_my_msg layout to a RelativeLayout root and the tv_msgContect, tv_msgTypeName and
 * tv_readState TextViews. Callers get a binding either through one of the inflate overloads or by
 * calling bind on an existing view; every path resolves the three children once, in that order,
 * and fails fast if the layout lacks one.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ItemMyMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMsgContect;

  @NonNull
  public final TextView tvMsgTypeName;

  @NonNull
  public final TextView tvReadState;

  private ItemMyMsgBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView tvMsgContect, @NonNull final TextView tvMsgTypeName,
      @NonNull final TextView tvReadState) {
    this.rootView = rootView;
    this.tvMsgContect = tvMsgContect;
    this.tvMsgTypeName = tvMsgTypeName;
    this.tvReadState = tvReadState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs layout params, and attaching is done by the
    // branch below.
    final View root = inflater.inflate(R.layout.item_my_msg, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every lookup failure into one exit; id keeps whichever lookup failed
    // first, and the return inside the block skips the throw.
    missingId: {
      id = R.id.tv_msgContect;
      final TextView tvMsgContect = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContect == null) {
        break missingId;
      }

      id = R.id.tv_msgTypeName;
      final TextView tvMsgTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTypeName == null) {
        break missingId;
      }

      id = R.id.tv_readState;
      final TextView tvReadState = ViewBindings.findChildViewById(rootView, id);
      if (tvReadState == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; all three views were found before it runs.
      return new ItemMyMsgBinding((RelativeLayout) rootView, tvMsgContect, tvMsgTypeName,
          tvReadState);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
