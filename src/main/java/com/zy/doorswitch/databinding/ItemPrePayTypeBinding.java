/*
 * Gives typed access to the two TextViews of the item_pre_pay_type layout, whose root is a
 * RelativeLayout. inflate builds the tree, and bind checks tv_typeIsExistAcc and then tv_typeName.
 * It returns an instance only when both are present.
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

public final class ItemPrePayTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTypeIsExistAcc;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Private; bind is the sole caller and passes only views it found.
     */
    private ItemPrePayTypeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvTypeIsExistAcc, @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.tvTypeIsExistAcc = tvTypeIsExistAcc;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrePayTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs. Attaching is done by hand just after.
        View root = inflater.inflate(R.layout.item_pre_pay_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrePayTypeBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so the error can name the missing one.
        int id;
        // If tv_typeIsExistAcc is absent, the block exits at once. tv_typeName is then not looked
        // up, and the error names the first view.
        missingId: {
            id = R.id.tv_typeIsExistAcc;
            TextView tvTypeIsExistAcc = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeIsExistAcc == null) {
                break missingId;
            }

            id = R.id.tv_typeName;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout or this cast throws ClassCastException.
            return new ItemPrePayTypeBinding((RelativeLayout) rootView, tvTypeIsExistAcc,
                    tvTypeName);
        }
        // Reached only by a break; the message is the prefix plus the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
