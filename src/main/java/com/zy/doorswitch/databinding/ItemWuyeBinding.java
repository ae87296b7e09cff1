/*
 * Binds the item_wuye layout: four text views, tv_amount, tv_date, tv_status and tv_title, under a
 * RelativeLayout root. bind looks them up in that order and builds the binding only when all four
 * are present. The inflate methods just create the hierarchy and delegate to bind.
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
 * 物业缴费记录条目布局
 */
public final class ItemWuyeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references that bind has already checked; nothing here validates them again.
     */
    private ItemWuyeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAmount,
                            @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView; // 物业缴费记录条目布局
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWuyeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWuyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot false returns the inflated root itself. It is added to parent below only
        // when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_wuye, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWuyeBinding bind(@NonNull View rootView) {
        // Leave the block at the first missing child view and report its id.
        int id;
        missingId:
        {
            // Example: with tv_amount and tv_date present but tv_status absent, id is
            // R.id.tv_status at the break and tv_title is never searched.
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four children exist. The cast fails with ClassCastException if the root is not a
            // RelativeLayout.
            return new ItemWuyeBinding((RelativeLayout) rootView, tvAmount, tvDate, tvStatus, tvTitle);
        }
        // id here is always the first child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
