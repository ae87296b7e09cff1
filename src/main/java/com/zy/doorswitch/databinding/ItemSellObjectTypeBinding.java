/*
 * Gives typed access to the single TextView of the item_sell_object_type layout, whose root is a
 * RelativeLayout. inflate builds the tree, and bind checks for tv_typeName before building the
 * binding.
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

public final class ItemSellObjectTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Private; bind calls it only after finding tv_typeName.
     */
    private ItemSellObjectTypeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSellObjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSellObjectTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root for bind. Attaching is done
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sell_object_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSellObjectTypeBinding bind(@NonNull View rootView) {
        // If tv_typeName is absent, the throw reports its full resource name.
        int id = R.id.tv_typeName;
        TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
        if (tvTypeName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if rootView is not a RelativeLayout.
        return new ItemSellObjectTypeBinding((RelativeLayout) rootView, tvTypeName);
    }
}
