/*
 * Gives typed access to the image and three TextViews of the item_sell_my_sell layout, whose root
 * is a RelativeLayout. inflate builds the view tree, and bind finds sellObjLogo, tv_SOBuyerAdd,
 * tv_SOPrice and tv_SOTitle in that order. The binding exists only if all four are present;
 * otherwise a NullPointerException names the first one missing.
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

public final class ItemSellMySellBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView sellObjLogo;

    @NonNull
    public final TextView tvSOBuyerAdd;

    @NonNull
    public final TextView tvSOPrice;

    @NonNull
    public final TextView tvSOTitle;

    /**
     * Private; bind supplies views it has already checked.
     */
    private ItemSellMySellBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView sellObjLogo, @NonNull TextView tvSOBuyerAdd,
            @NonNull TextView tvSOPrice, @NonNull TextView tvSOTitle) {
        this.rootView = rootView;
        this.sellObjLogo = sellObjLogo;
        this.tvSOBuyerAdd = tvSOBuyerAdd;
        this.tvSOPrice = tvSOPrice;
        this.tvSOTitle = tvSOTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSellMySellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSellMySellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind, while parent
        // still provides layout params.
        View root = inflater.inflate(R.layout.item_sell_my_sell, parent, false);
        // A true flag with a null parent throws here, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSellMySellBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so the error can name the missing one.
        int id;
        // On a null lookup, the break skips the remaining lookups and the return, leaving id on
        // the failed view. So with tv_SOPrice missing, tv_SOTitle is never searched and the
        // message names tv_SOPrice.
        missingId: {
            id = R.id.sellObjLogo;
            ImageView sellObjLogo = ViewBindings.findChildViewById(rootView, id);
            if (sellObjLogo == null) {
                break missingId;
            }

            id = R.id.tv_SOBuyerAdd;
            TextView tvSOBuyerAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvSOBuyerAdd == null) {
                break missingId;
            }

            id = R.id.tv_SOPrice;
            TextView tvSOPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSOPrice == null) {
                break missingId;
            }

            id = R.id.tv_SOTitle;
            TextView tvSOTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSOTitle == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a RelativeLayout.
            return new ItemSellMySellBinding((RelativeLayout) rootView, sellObjLogo, tvSOBuyerAdd,
                    tvSOPrice, tvSOTitle);
        }
        // Builds the message from the full resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
