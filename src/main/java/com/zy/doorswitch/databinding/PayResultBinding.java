/*
 * Binds the pay_result layout, exposing only its LinearLayout root and no child views. bind checks
 * the view for null and casts it, and both inflate overloads end there.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.doorswitch.R;

/**
 * 支付结果视图
 */
public final class PayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PayResultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The returned root is the layout itself because attachToRoot is false. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayResultBinding bind(@NonNull View rootView) {
        // There are no child ids to check, so before the cast the only failure is a null view,
        // reported with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new PayResultBinding((LinearLayout) rootView);
    }
}
