/*
 * Binds the item_exchange_voucher layout to an ImageView and three TextViews under a
 * RelativeLayout root. inflate builds the view tree and defers to bind, which resolves the four
 * children in a fixed order and constructs the binding only when all of them exist, so no field is
 * ever null. The instance keeps these references so callers can fill the views without further
 * lookups.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ItemExchangeVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExVoucherLogo;

  @NonNull
  public final TextView tvExGoodName;

  @NonNull
  public final TextView tvExStateWithMark;

  @NonNull
  public final TextView tvExTimeBetween;

  private ItemExchangeVoucherBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView imgExVoucherLogo, @NonNull final TextView tvExGoodName,
      @NonNull final TextView tvExStateWithMark, @NonNull final TextView tvExTimeBetween) {
    this.rootView = rootView;
    this.imgExVoucherLogo = imgExVoucherLogo;
    this.tvExGoodName = tvExGoodName;
    this.tvExStateWithMark = tvExStateWithMark;
    this.tvExTimeBetween = tvExTimeBetween;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a view with no container: null parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_exchange_voucher, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups guard the constructor; with img_ExVoucherLogo present but tv_exGoodName absent,
    // the second break fires, id equals R.id.tv_exGoodName, and the two later lookups are skipped.
    missingId: {
      id = R.id.img_ExVoucherLogo;
      final ImageView imgExVoucherLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgExVoucherLogo == null) {
        break missingId;
      }

      id = R.id.tv_exGoodName;
      final TextView tvExGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvExGoodName == null) {
        break missingId;
      }

      id = R.id.tv_exStateWithMark;
      final TextView tvExStateWithMark = ViewBindings.findChildViewById(rootView, id);
      if (tvExStateWithMark == null) {
        break missingId;
      }

      id = R.id.tv_exTimeBetween;
      final TextView tvExTimeBetween = ViewBindings.findChildViewById(rootView, id);
      if (tvExTimeBetween == null) {
        break missingId;
      }

      return new ItemExchangeVoucherBinding((RelativeLayout) rootView, imgExVoucherLogo,
          tvExGoodName, tvExStateWithMark, tvExTimeBetween);
    }
    // Resolving the name needs the root's Resources; the failure is reported as a
    // NullPointerException carrying that name, in line with the non-null contract of the fields.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
