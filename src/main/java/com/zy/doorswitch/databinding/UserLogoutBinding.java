/*
 * Binds user_logout, a RelativeLayout root with a single button, btn_logout. inflate creates the
 * views, and bind checks that the button exists before building the binding, throwing with the
 * button's resource name otherwise.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

/**
 * 退出登录布局
 */
public final class UserLogoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLogout; // 退出登录按钮

    private UserLogoutBinding(@NonNull RelativeLayout rootView,
                              @NonNull Button btnLogout) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the RelativeLayout root to bind. Adding
        // it to parent below needs parent to be non-null.
        View root = inflater.inflate(R.layout.user_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserLogoutBinding bind(@NonNull View rootView) {
        // Leave the block at the first missing child view and report its id.
        int id;
        missingId:
        {
            // With only one child, the id in any error message can only be btn_logout.
            id = R.id.btn_logout;
            Button btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new UserLogoutBinding((RelativeLayout) rootView, btnLogout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
