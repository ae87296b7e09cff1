/*
 * Connects QuestionDescActivity to its layout. Twelve view fields are looked up in a root view,
 * and six views get click listeners that forward to onClick for the four images and to onClick2
 * for the two buttons. Lookups throw if an id is absent or has the wrong type. Each clickable view
 * is also kept in its own field so unbind can detach its listener. unbind clears the activity
 * fields, removes the listeners, and fails if called twice.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class QuestionDescActivity_ViewBinding implements Unbinder {
    private QuestionDescActivity target;

    /**
     * The six clickable views, kept so unbind can remove their listeners. btn_un and btn_end are
     * held only here, because the activity has no fields for them.
     */
    private View img1ClickView;
    private View img2ClickView;
    private View img3ClickView;
    private View img4ClickView;
    private View btnUnClickView;
    private View btnEndClickView;

    public QuestionDescActivity_ViewBinding(QuestionDescActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call back into the
     * activity.
     */
    public QuestionDescActivity_ViewBinding(final QuestionDescActivity target, View source) {
        this.target = target;

        View view;
        target.tvReportType = Utils.findRequiredViewAsType(source, R.id.tv_reportType, "field 'tvReportType'", TextView.class);
        target.tvServiceSpace = Utils.findRequiredViewAsType(source, R.id.tv_serviceSpace, "field 'tvServiceSpace'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvContentRep = Utils.findRequiredViewAsType(source, R.id.tv_content_rep, "field 'tvContentRep'", TextView.class);
        // The image is fetched as a plain View and then stored both as a typed field and as a
        // click view, so one lookup serves both. The description names the field and the method,
        // so an error for a missing id points to both.
        view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
        target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
        img1ClickView = view;
        // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs
        // its re-enable post, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
        target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
        img2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onClick'");
        target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
        img3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img4, "field 'img4' and method 'onClick'");
        target.img4 = Utils.castView(view, R.id.img4, "field 'img4'", ImageView.class);
        img4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        // The buttons are looked up only to attach listeners, so an error for a missing id is
        // reported against method onClick2.
        view = Utils.findRequiredView(source, R.id.btn_un, "method 'onClick2'");
        btnUnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_end, "method 'onClick2'");
        btnEndClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionDescActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field; the activity must not use these views after unbind.
        target.tvReportType = null;
        target.tvServiceSpace = null;
        target.tvMobile = null;
        target.tvContent = null;
        target.tvStatus = null;
        target.tvContentRep = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.llBottom = null;
        target.tvNote = null;

        // The anonymous listeners capture target, so removing them drops each view's reference
        // back to the activity.
        img1ClickView.setOnClickListener(null);
        img1ClickView = null;
        img2ClickView.setOnClickListener(null);
        img2ClickView = null;
        img3ClickView.setOnClickListener(null);
        img3ClickView = null;
        img4ClickView.setOnClickListener(null);
        img4ClickView = null;
        btnUnClickView.setOnClickListener(null);
        btnUnClickView = null;
        btnEndClickView.setOnClickListener(null);
        btnEndClickView = null;
    }
}
