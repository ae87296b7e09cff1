/*
 * Gives typed access to the five TextViews of the item_pay_history layout under a RelativeLayout
 * root. inflate builds the tree, then bind looks up tv_amount, tv_channel, tv_date, tv_detail and
 * tv_no in that order. An instance exists only if all five are found; otherwise a
 * NullPointerException names the first absent one.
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

public final class ItemPayHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvNo;

    private ItemPayHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvChannel, @NonNull TextView tvDate, @NonNull TextView tvDetail,
            @NonNull TextView tvNo) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvChannel = tvChannel;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the root. Attaching happens below, so bind always
        // gets the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_pay_history, parent, false);
        // parent is @Nullable, but a null parent with attachToParent set throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayHistoryBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so the error can name the missing one.
        int id;
        // Each null lookup jumps past the return to the throw. So if both tv_date and tv_no are
        // missing, the message names only tv_date.
        missingId: {
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_channel;
            TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            return new ItemPayHistoryBinding((RelativeLayout) rootView, tvAmount, tvChannel, tvDate,
                    tvDetail, tvNo);
        }
        // getResourceName gives the full resource name for the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
