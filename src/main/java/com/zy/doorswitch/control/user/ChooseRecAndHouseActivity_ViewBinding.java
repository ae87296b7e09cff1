/*
 * Finds the activity's list, refresh layout and add-address button by id under a root view, and
 * sends clicks on both add buttons to the activity's single onClick method. Each lookup goes
 * through Utils, which fails when a required view is missing or has the wrong type. The two
 * clicked views are kept so that unbind can detach their listeners. unbind works once; a second
 * call throws because target is already null.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class ChooseRecAndHouseActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings have already been cleared.
     */
    private ChooseRecAndHouseActivity target;

    /**
     * Kept only so unbind can remove this button's click listener.
     */
    private View view7f080097;
    private View view7f080098;

    public ChooseRecAndHouseActivity_ViewBinding(ChooseRecAndHouseActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseRecAndHouseActivity_ViewBinding(final ChooseRecAndHouseActivity target, View source) {
        this.target = target;

        View view;
        target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_addUserAddress, "field 'btnAddUserAddress' and method 'onClick'");
        target.btnAddUserAddress = Utils.castView(view, R.id.btn_addUserAddress, "field 'btnAddUserAddress'", Button.class);
        view7f080097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This button is bound only for its click; no field of the activity holds it.
        view = Utils.findRequiredView(source, R.id.btn_addUserHouse, "method 'onClick'");
        view7f080098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseRecAndHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the views makes any later unbind call fail the null check above.
        this.target = null;

        target.rView = null;
        target.easylayout = null;
        target.btnAddUserAddress = null;

        view7f080097.setOnClickListener(null);
        view7f080097 = null;
        view7f080098.setOnClickListener(null);
        view7f080098 = null;
    }
}
