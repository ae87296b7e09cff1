/*
 * Gives typed access to the twelve views of layout activity_user_fase_list_and_para_set. Both
 * inflate methods build the tree from that layout and pass its root to bind. bind looks up each
 * required child by id and returns an instance only when all of them exist; otherwise it throws
 * with the name of the first missing id. Every field is final, so a binding stays tied to the
 * single tree it was built from.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public final class ActivityUserFaseListAndParaSetBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field, this is set once in the constructor; since bind checks each
   * lookup before constructing, none is null on a built instance.
   */
  @NonNull
  public final Button btnNewFaceData;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final TextView etUserFaceList;

  @NonNull
  public final TextView etUserNickName;

  @NonNull
  public final TextView etUserSerFace;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final RelativeLayout rlUserNickName;

  @NonNull
  public final RelativeLayout rlUserSerFace;

  @NonNull
  public final RelativeLayout rlWatchAgreement;

  @NonNull
  public final ScrollView svTop;

  @NonNull
  public final Switch switchCanAutoDiff;

  @NonNull
  public final Switch switchCanCollect;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityUserFaseListAndParaSetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNewFaceData, @NonNull EasyRefreshLayout easylayout,
      @NonNull TextView etUserFaceList, @NonNull TextView etUserNickName,
      @NonNull TextView etUserSerFace, @NonNull RecyclerView reView,
      @NonNull RelativeLayout rlUserNickName, @NonNull RelativeLayout rlUserSerFace,
      @NonNull RelativeLayout rlWatchAgreement, @NonNull ScrollView svTop,
      @NonNull Switch switchCanAutoDiff, @NonNull Switch switchCanCollect) {
    this.rootView = rootView;
    this.btnNewFaceData = btnNewFaceData;
    this.easylayout = easylayout;
    this.etUserFaceList = etUserFaceList;
    this.etUserNickName = etUserNickName;
    this.etUserSerFace = etUserSerFace;
    this.reView = reView;
    this.rlUserNickName = rlUserNickName;
    this.rlUserSerFace = rlUserSerFace;
    this.rlWatchAgreement = rlWatchAgreement;
    this.svTop = svTop;
    this.switchCanAutoDiff = switchCanAutoDiff;
    this.switchCanCollect = switchCanCollect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFaseListAndParaSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams from the root's layout attributes,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFaseListAndParaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get LayoutParams for that parent, while false keeps inflate
    // returning the layout root instead of the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_user_fase_list_and_para_set, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFaseListAndParaSetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the lookup that
      // failed.
      id = R.id.btn_newFaceData;
      Button btnNewFaceData = ViewBindings.findChildViewById(rootView, id);
      if (btnNewFaceData == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = ViewBindings.findChildViewById(rootView, id);
      if (easylayout == null) {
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

      id = R.id.et_userSerFace;
      TextView etUserSerFace = ViewBindings.findChildViewById(rootView, id);
      if (etUserSerFace == null) {
        break missingId;
      }

      id = R.id.re_view;
      RecyclerView reView = ViewBindings.findChildViewById(rootView, id);
      if (reView == null) {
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

      id = R.id.rl_watchAgreement;
      RelativeLayout rlWatchAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchAgreement == null) {
        break missingId;
      }

      id = R.id.sv_Top;
      ScrollView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.switch_CanAutoDiff;
      Switch switchCanAutoDiff = ViewBindings.findChildViewById(rootView, id);
      if (switchCanAutoDiff == null) {
        break missingId;
      }

      id = R.id.switch_CanCollect;
      Switch switchCanCollect = ViewBindings.findChildViewById(rootView, id);
      if (switchCanCollect == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityUserFaseListAndParaSetBinding((RelativeLayout) rootView, btnNewFaceData,
          easylayout, etUserFaceList, etUserNickName, etUserSerFace, reView, rlUserNickName,
          rlUserSerFace, rlWatchAgreement, svTop, switchCanAutoDiff, switchCanCollect);
    }
    // getResourceName maps the number back to a package:type/entry name. For example, if
    // btn_newFaceData and easylayout are found but et_userFaceList is not, the message ends with
    // :id/et_userFaceList.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
