/*
 * Gives typed access to the logo ImageView and four TextViews of the item_sell_bill layout under a
 * RelativeLayout root. Callers either go through an inflate overload or call bind on an already
 * inflated view. Either way, bind looks up all five children in a fixed order and only then builds
 * the binding, so every public field is non-null once an instance exists.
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

public final class ItemSellBillBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSellBillLogo;

    @NonNull
    public final TextView tvGoodsInfo;

    @NonNull
    public final TextView tvSellBillInfo;

    @NonNull
    public final TextView tvSellBillState;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the views as given; bind is the only caller.
     */
    private ItemSellBillBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgSellBillLogo, @NonNull TextView tvGoodsInfo,
            @NonNull TextView tvSellBillInfo, @NonNull TextView tvSellBillState,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgSellBillLogo = imgSellBillLogo;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvSellBillInfo = tvSellBillInfo;
        this.tvSellBillState = tvSellBillState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSellBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSellBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToRoot false the inflater returns the
        // layout root itself, which is what bind must receive.
        View root = inflater.inflate(R.layout.item_sell_bill, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSellBillBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so the error can name the missing one.
        int id;
        // Each lookup stores its ID in id before searching, so a break here leaves the ID of the
        // view that was not found. For example, a layout lacking only tv_sellBillState fails at
        // the fourth lookup, and the message names tv_sellBillState.
        missingId: {
            id = R.id.img_sellBillLogo;
            ImageView imgSellBillLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgSellBillLogo == null) {
                break missingId;
            }

            id = R.id.tv_GoodsInfo;
            TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsInfo == null) {
                break missingId;
            }

            id = R.id.tv_sellBillInfo;
            TextView tvSellBillInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSellBillInfo == null) {
                break missingId;
            }

            id = R.id.tv_sellBillState;
            TextView tvSellBillState = ViewBindings.findChildViewById(rootView, id);
            if (tvSellBillState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout and throws ClassCastException
            // otherwise.
            return new ItemSellBillBinding((RelativeLayout) rootView, imgSellBillLogo, tvGoodsInfo,
                    tvSellBillInfo, tvSellBillState, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
