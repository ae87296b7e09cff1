/*
 * Gives typed access to the views of R.layout.activity_about. Both inflate overloads expand the
 * layout and pass its root to bind, which looks up the layout, the list and three text views by id
 * and hands them with the root to the private constructor. bind can also be called directly on a
 * view tree inflated elsewhere. The fields are assigned once in the constructor, so a constructed
 * instance holds no null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final RecyclerView rccview;

  @NonNull
  public final TextView textViewLink;

  @NonNull
  public final TextView txtBeiAnHaoInfo;

  @NonNull
  public final TextView txtCopyRight;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAbout, @NonNull RecyclerView rccview,
      @NonNull TextView textViewLink, @NonNull TextView txtBeiAnHaoInfo,
      @NonNull TextView txtCopyRight) {
    this.rootView = rootView;
    this.layoutAbout = layoutAbout;
    this.rccview = rccview;
    this.textViewLink = textViewLink;
    this.txtBeiAnHaoInfo = txtBeiAnHaoInfo;
    this.txtCopyRight = txtCopyRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of parent, while
    // parent still supplies LayoutParams. Attaching is then done by hand, and with attachToParent
    // true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left on that view. For example, if layoutAbout and
    // rccview are found but textViewLink is not, the message names R.id.textViewLink.
    missingId: {
      id = R.id.layoutAbout;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.rccview;
      RecyclerView rccview = ViewBindings.findChildViewById(rootView, id);
      if (rccview == null) {
        break missingId;
      }

      id = R.id.textViewLink;
      TextView textViewLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewLink == null) {
        break missingId;
      }

      id = R.id.txtBeiAnHaoInfo;
      TextView txtBeiAnHaoInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBeiAnHaoInfo == null) {
        break missingId;
      }

      id = R.id.txtCopyRight;
      TextView txtCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRight == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, layoutAbout, rccview, textViewLink,
          txtBeiAnHaoInfo, txtCopyRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
