/*
 * Binds the item_exchange_voucher_gift layout to an ImageView and three TextViews under a
 * RelativeLayout root. Either inflate overload inflates the layout and passes the root to bind,
 * which checks each child in order and only then builds the holder with its final fields. It
 * shares the tv_exGoodName id with the item_exchange_voucher binding, yet each binding looks the
 * view up only within its own root.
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

public final class ItemExchangeVoucherGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExVoucherGiftLogo;

  @NonNull
  public final TextView tvCanExLeft;

  @NonNull
  public final TextView tvExGoodName;

  @NonNull
  public final TextView tvExMark;

  private ItemExchangeVoucherGiftBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView imgExVoucherGiftLogo, @NonNull final TextView tvCanExLeft,
      @NonNull final TextView tvExGoodName, @NonNull final TextView tvExMark) {
    this.rootView = rootView;
    this.imgExVoucherGiftLogo = imgExVoucherGiftLogo;
    this.tvCanExLeft = tvCanExLeft;
    this.tvExGoodName = tvExGoodName;
    this.tvExMark = tvExMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeVoucherGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeVoucherGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and a true attachToParent
    // with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.item_exchange_voucher_gift, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeVoucherGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is img_ExVoucherGiftLogo, tv_canExLeft, tv_exGoodName, tv_exMark; the first null
    // lookup stops the block with id set to that view.
    missingId: {
      id = R.id.img_ExVoucherGiftLogo;
      final ImageView imgExVoucherGiftLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgExVoucherGiftLogo == null) {
        break missingId;
      }

      id = R.id.tv_canExLeft;
      final TextView tvCanExLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCanExLeft == null) {
        break missingId;
      }

      id = R.id.tv_exGoodName;
      final TextView tvExGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvExGoodName == null) {
        break missingId;
      }

      id = R.id.tv_exMark;
      final TextView tvExMark = ViewBindings.findChildViewById(rootView, id);
      if (tvExMark == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here even after all four children were found.
      return new ItemExchangeVoucherGiftBinding((RelativeLayout) rootView, imgExVoucherGiftLogo,
          tvCanExLeft, tvExGoodName, tvExMark);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full package:type/entry resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
