/*
 * Gives typed access to the logo ImageView and three TextViews of the item_sell_server layout
 * under a RelativeLayout root. inflate creates the tree and hands it to bind. bind looks up
 * img_SellResLogo, tv_orderTime, tv_subtitle and tv_title in that order and returns a binding only
 * if none is missing.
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

public final class ItemSellServerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSellResLogo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and supplies non-null views.
     */
    private ItemSellServerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgSellResLogo, @NonNull TextView tvOrderTime,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgSellResLogo = imgSellResLogo;
        this.tvOrderTime = tvOrderTime;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSellServerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSellServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the returned view is the layout root; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_sell_server, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSellServerBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so the error can name the missing one.
        int id;
        // A break from any lookup skips the return and goes to the throw, with id on the missing
        // view. If tv_subtitle is absent, the first two lookups succeed and the message names
        // tv_subtitle.
        missingId: {
            id = R.id.img_SellResLogo;
            ImageView imgSellResLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgSellResLogo == null) {
                break missingId;
            }

            id = R.id.tv_orderTime;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless rootView is a RelativeLayout.
            return new ItemSellServerBinding((RelativeLayout) rootView, imgSellResLogo, tvOrderTime,
                    tvSubtitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
