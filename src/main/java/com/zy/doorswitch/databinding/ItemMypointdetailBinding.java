/*
 * Gives typed access to the three TextViews of the item_mypointdetail layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child and either returns a filled instance or throws naming the first missing ID.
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

public final class ItemMypointdetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvGetusemethod;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvPointtime;

    /**
     * Private, so bind is the only way to build one, and bind has already checked every view for
     * null.
     */
    private ItemMypointdetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvGetusemethod, @NonNull TextView tvPoints,
            @NonNull TextView tvPointtime) {
        this.rootView = rootView;
        this.tvGetusemethod = tvGetusemethod;
        this.tvPoints = tvPoints;
        this.tvPointtime = tvPointtime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMypointdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMypointdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it, while false keeps attaching as
        // a separate step. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_mypointdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMypointdetailBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so the error can name the missing one.
        int id;
        // A failed lookup breaks out of this block to the throw below, with id still naming that
        // view. Lookups run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.tv_getusemethod;
            TextView tvGetusemethod = ViewBindings.findChildViewById(rootView, id);
            if (tvGetusemethod == null) {
                break missingId;
            }

            id = R.id.tv_points;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_pointtime;
            TextView tvPointtime = ViewBindings.findChildViewById(rootView, id);
            if (tvPointtime == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new ItemMypointdetailBinding((RelativeLayout) rootView, tvGetusemethod, tvPoints,
                    tvPointtime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
