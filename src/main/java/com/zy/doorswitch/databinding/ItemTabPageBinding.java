/*
 * Binds the item_tab_page layout, a LinearLayout root holding two text views, to typed fields.
 * Inflation goes through bind, which resolves tv_tab_red and then tv_tab_title, and throws, naming
 * the first absent id, before any binding object exists.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ItemTabPageBinding implements ViewBinding {
    /**
     * This is the same view object that getRoot returns. It is the inflated layout root, not a
     * looked-up child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTabRed;

    @NonNull
    public final TextView tvTabTitle;

    private ItemTabPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabRed,
                               @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.tvTabRed = tvTabRed;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates without attaching, so the layout root is returned. A non-null parent only
        // provides layout params, and attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_tab_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabPageBinding bind(@NonNull View rootView) {
        // Leave the block at the first missing child view and report its id.
        int id;
        missingId:
        {
            // If both children are missing, only tv_tab_red is reported, because the lookup for
            // tv_tab_title never runs.
            id = R.id.tv_tab_red;
            TextView tvTabRed = ViewBindings.findChildViewById(rootView, id);
            if (tvTabRed == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // Both children were found. The root cast throws ClassCastException if the layout's
            // root is not a LinearLayout.
            return new ItemTabPageBinding((LinearLayout) rootView, tvTabRed, tvTabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
