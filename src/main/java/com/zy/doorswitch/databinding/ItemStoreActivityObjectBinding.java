/*
 * Wraps one inflated item_store_activity_object layout and gives typed references to its image
 * view and five text views, so callers do not look them up by id. Both inflate overloads end in
 * bind, which finds each required child once, in a fixed order, and then builds the binding
 * through the private constructor. A missing child stops binding with an exception that names that
 * child's resource id. The root and all six child references are set at construction and are
 * final, so they never change afterwards.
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

/**
 * Store 商店活动Item条目的布局
 */
public final class ItemStoreActivityObjectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView; // 商店活动Item布局

    @NonNull
    public final ImageView imgActivityLogo; // 商店 -- 活动LOGO

    @NonNull
    public final TextView tvActPrice; // 商店 -- 某活动的折后价格

    @NonNull
    public final TextView tvActivityName; // 商店 -- 某活动名称

    @NonNull
    public final TextView tvBriefIntro; // 商店 -- 某活动简要介绍

    @NonNull
    public final TextView tvDisPercent; // 商店 -- 某活动折扣百分比

    @NonNull
    public final TextView tvOriPrice; // 商店 -- 某活动原始折扣前的价格

    /**
     * Private, so every instance comes from bind, which has already checked that no child lookup
     * returned null.
     */
    private ItemStoreActivityObjectBinding(@NonNull RelativeLayout rootView,
                                           @NonNull ImageView imgActivityLogo, @NonNull TextView tvActPrice, @NonNull TextView tvActivityName,
                                           @NonNull TextView tvBriefIntro, @NonNull TextView tvDisPercent, @NonNull TextView tvOriPrice) {
        this.rootView = rootView;
        this.imgActivityLogo = imgActivityLogo;
        this.tvActPrice = tvActPrice;
        this.tvActivityName = tvActivityName;
        this.tvBriefIntro = tvBriefIntro;
        this.tvDisPercent = tvDisPercent;
        this.tvOriPrice = tvOriPrice;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreActivityObjectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreActivityObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root and not
        // the parent. The parent, when given, only supplies layout params, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.item_store_activity_object, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreActivityObjectBinding bind(@NonNull View rootView) {
        // Leave the block at the first missing child view and report its id.
        int id;
        missingId:
        {
            // id is set before each lookup, so on a miss it still holds the id that failed. For
            // example, if tv_actPrice is absent, the logo was found, id equals R.id.tv_actPrice,
            // and the exception names that id.
            id = R.id.img_activityLogo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.tv_actPrice;
            TextView actPrice = ViewBindings.findChildViewById(rootView, id);
            if (actPrice == null) {
                break missingId;
            }

            id = R.id.tv_activityName;
            TextView activityName = ViewBindings.findChildViewById(rootView, id);
            if (activityName == null) {
                break missingId;
            }

            id = R.id.tv_briefIntro;
            TextView briefIntro = ViewBindings.findChildViewById(rootView, id);
            if (briefIntro == null) {
                break missingId;
            }

            id = R.id.tv_disPercent;
            TextView disPercent = ViewBindings.findChildViewById(rootView, id);
            if (disPercent == null) {
                break missingId;
            }

            id = R.id.tv_oriPrice;
            TextView oriPrice = ViewBindings.findChildViewById(rootView, id);
            if (oriPrice == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ItemStoreActivityObjectBinding((RelativeLayout) rootView, logo, actPrice, activityName,
                    briefIntro, disPercent, oriPrice);
        }
        // Turns the numeric id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
