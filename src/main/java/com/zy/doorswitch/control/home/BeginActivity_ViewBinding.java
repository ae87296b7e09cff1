/*
 * Connects BeginActivity's annotated fields to views in its layout and forwards clicks on the
 * period row, the pay button and the channel row to BeginActivity.onClick. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches a given root.
 * unbind clears the target's view fields and detaches the three listeners; a second call throws
 * IllegalStateException.
 */
package com.zy.doorswitch.control.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class BeginActivity_ViewBinding implements Unbinder {
    private BeginActivity target;

    /**
     * These view references are kept only so unbind can remove the listeners from the same views.
     */
    private View view7f0802a1;
    private View view7f0800af;
    private View view7f0802a0;

    public BeginActivity_ViewBinding(BeginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The findRequired helpers throw when an id is missing from the layout or has the wrong type,
     * so a layout change fails when this binding is built.
     */
    public BeginActivity_ViewBinding(final BeginActivity target, View source) {
        this.target = target;

        View view;
        target.tvZName = Utils.findRequiredViewAsType(source, R.id.tv_zname, "field 'tvZName'", TextView.class);
        target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_rnum, "field 'tvRoomNum'", TextView.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
        target.tvPreType = Utils.findRequiredViewAsType(source, R.id.tv_preType, "field 'tvPreType'", TextView.class);
        target.rlPreType = Utils.findRequiredViewAsType(source, R.id.rl_preType, "field 'rlPreType'", RelativeLayout.class);
        target.tvAmountMark = Utils.findRequiredViewAsType(source, R.id.tv_amountMark, "field 'tvAmountMark'", TextView.class);
        target.tvChoosePayMonth = Utils.findRequiredViewAsType(source, R.id.tv_choosePayMonth, "field 'tvChoosePayMonth'", TextView.class);
        // The period row is both a field and a click target, so it is found once, cast for the
        // field, and the same View gets the listener.
        view = Utils.findRequiredView(source, R.id.rl_choosePayMonth, "field 'rlChoosePayMonth' and method 'onClick'");
        target.rlChoosePayMonth = Utils.castView(view, R.id.rl_choosePayMonth, "field 'rlChoosePayMonth'", RelativeLayout.class);
        view7f0802a1 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been processed,
        // so a fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
        view7f0800af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_channel, "method 'onClick'");
        view7f0802a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BeginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind call throw instead of touching the
        // views again.
        this.target = null;

        target.tvZName = null;
        target.tvRoomNum = null;
        target.etAmount = null;
        target.tvChannel = null;
        target.tvPreType = null;
        target.rlPreType = null;
        target.tvAmountMark = null;
        target.tvChoosePayMonth = null;
        target.rlChoosePayMonth = null;

        view7f0802a1.setOnClickListener(null);
        view7f0802a1 = null;
        view7f0800af.setOnClickListener(null);
        view7f0800af = null;
        view7f0802a0.setOnClickListener(null);
        view7f0802a0 = null;
    }
}
