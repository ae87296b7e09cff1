/*
 * Gives typed access to the image and three TextViews of the item_sell_my_public layout under a
 * RelativeLayout root. Both inflate overloads end in bind, which checks sellObjLogo, tv_SOPrice,
 * tv_SOState and tv_SOTitle in turn. A complete set yields an instance whose fields never change;
 * a gap yields a NullPointerException naming the first absent view.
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

public final class ItemSellMyPublicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView sellObjLogo;

    @NonNull
    public final TextView tvSOPrice;

    @NonNull
    public final TextView tvSOState;

    @NonNull
    public final TextView tvSOTitle;

    /**
     * Only bind constructs this, so all four views are known to be non-null.
     */
    private ItemSellMyPublicBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView sellObjLogo, @NonNull TextView tvSOPrice,
            @NonNull TextView tvSOState, @NonNull TextView tvSOTitle) {
        this.rootView = rootView;
        this.sellObjLogo = sellObjLogo;
        this.tvSOPrice = tvSOPrice;
        this.tvSOState = tvSOState;
        this.tvSOTitle = tvSOTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSellMyPublicBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSellMyPublicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Adding to it is done separately, so bind
        // receives the root itself.
        View root = inflater.inflate(R.layout.item_sell_my_public, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSellMyPublicBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so the error can name the missing one.
        int id;
        // Lookups stop at the first null. If sellObjLogo is missing, none of the TextViews are
        // searched and the message names sellObjLogo.
        missingId: {
            id = R.id.sellObjLogo;
            ImageView sellObjLogo = ViewBindings.findChildViewById(rootView, id);
            if (sellObjLogo == null) {
                break missingId;
            }

            id = R.id.tv_SOPrice;
            TextView tvSOPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSOPrice == null) {
                break missingId;
            }

            id = R.id.tv_SOState;
            TextView tvSOState = ViewBindings.findChildViewById(rootView, id);
            if (tvSOState == null) {
                break missingId;
            }

            id = R.id.tv_SOTitle;
            TextView tvSOTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSOTitle == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root is not a RelativeLayout.
            return new ItemSellMyPublicBinding((RelativeLayout) rootView, sellObjLogo, tvSOPrice,
                    tvSOState, tvSOTitle);
        }
        // Runs only after a break, with id holding the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
