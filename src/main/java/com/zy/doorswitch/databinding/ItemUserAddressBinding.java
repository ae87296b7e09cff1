/*
 * Gives typed access to the three text views of the item_user_address layout, found under a
 * RelativeLayout root. inflate builds the view hierarchy and hands it to bind, which resolves
 * tv_recUserAddress, tv_recUserName and tv_recUserPhone in that order. Only when all three exist
 * does it construct the binding; otherwise it throws before returning anything.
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

/**
 * 用户收货地址Item的布局
 */
public final class ItemUserAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView; // 用户收货地址Item的布局

    @NonNull
    public final TextView tvRecUserAddress; // 用户收货地址Item的布局 -- 用户收货地址

    @NonNull
    public final TextView tvRecUserName; // 用户收货地址Item的布局 -- 收货用户姓名

    @NonNull
    public final TextView tvRecUserPhone; // 用户收货地址Item的布局 -- 收货用户电话

    /**
     * Called only from bind after every lookup returned non-null, so the NonNull fields hold.
     */
    private ItemUserAddressBinding(@NonNull RelativeLayout rootView,
                                   @NonNull TextView tvRecUserAddress, @NonNull TextView tvRecUserName,
                                   @NonNull TextView tvRecUserPhone) {
        this.rootView = rootView;
        this.tvRecUserAddress = tvRecUserAddress;
        this.tvRecUserName = tvRecUserName;
        this.tvRecUserPhone = tvRecUserPhone;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: the layout is inflated detached, with no parent to supply layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated detached; attachment happens below only on request and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_user_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserAddressBinding bind(@NonNull View rootView) {
        // Leave the block at the first missing child view and report its id.
        int id;
        missingId:
        {
            // Example: if tv_recUserName is missing, the address lookup succeeded, id now equals
            // R.id.tv_recUserName, and the message reports that name rather than the phone id that
            // would be checked later.
            id = R.id.tv_recUserAddress;
            TextView tvRecUserAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvRecUserAddress == null) {
                break missingId;
            }

            id = R.id.tv_recUserName;
            TextView tvRecUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecUserName == null) {
                break missingId;
            }

            id = R.id.tv_recUserPhone;
            TextView tvRecUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvRecUserPhone == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a
            // RelativeLayout.
            return new ItemUserAddressBinding((RelativeLayout) rootView, tvRecUserAddress, tvRecUserName,
                    tvRecUserPhone);
        }
        // Reached only after a break, where id holds the id of the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
