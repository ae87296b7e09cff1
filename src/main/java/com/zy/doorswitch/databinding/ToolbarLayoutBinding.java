/*
 * Binds toolbar_layout, whose root is an AppCompat Toolbar holding three text views. bind looks up
 * right_tv, casts the root itself to get toolbar, then looks up the subtitle and title text views.
 * A missing child throws with its resource name. The toolbar field and getRoot therefore return
 * the same object.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.Toolbar rootView;

    @NonNull
    public final TextView rightTv;

    /**
     * This is not a looked-up child: bind fills it with the root view cast to Toolbar, so it is
     * identical to rootView.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView toolbarSubtitle;

    @NonNull
    public final TextView toolbarTitle;

    private ToolbarLayoutBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
                                 @NonNull TextView rightTv, @NonNull androidx.appcompat.widget.Toolbar toolbar,
                                 @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.rightTv = rightTv;
        this.toolbar = toolbar;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public @NonNull
    androidx.appcompat.widget.Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated unattached so the Toolbar root comes back. parent only lends layout params and
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        // Leave the block at the first missing child view and report its id.
        int id;
        missingId:
        {
            id = R.id.right_tv;
            TextView rightTv = ViewBindings.findChildViewById(rootView, id);
            if (rightTv == null) {
                break missingId;
            }

            // The root is used directly instead of a lookup, so no id is set for it. If the root
            // is not a Toolbar, this throws ClassCastException after right_tv has already been
            // found.
            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

            // Example: if right_tv exists but toolbar_subtitle does not, id is
            // R.id.toolbar_subtitle at the break and the title is never searched.
            id = R.id.toolbar_subtitle;
            TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Casts the root a second time for the rootView argument; both casts yield the same
            // object.
            return new ToolbarLayoutBinding((androidx.appcompat.widget.Toolbar) rootView, rightTv, toolbar,
                    toolbarSubtitle, toolbarTitle);
        }
        // id can only be right_tv, toolbar_subtitle or toolbar_title here, since the root is never
        // looked up by id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
