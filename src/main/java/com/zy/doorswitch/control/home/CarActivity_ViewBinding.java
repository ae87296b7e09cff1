/*
 * Finds CarActivity's four view fields in its layout and routes clicks on the pay and query
 * buttons to CarActivity.onClick through debouncing listeners. The one-argument constructor
 * searches the window's decor view. unbind nulls the fields and removes both listeners, and
 * calling it a second time throws IllegalStateException.
 */
package com.zy.doorswitch.control.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class CarActivity_ViewBinding implements Unbinder {
    private CarActivity target;

    /**
     * Kept so unbind can detach the listeners from the same views.
     */
    private View view7f0800af;
    private View view7f0800b2;

    public CarActivity_ViewBinding(CarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarActivity_ViewBinding(final CarActivity target, View source) {
        this.target = target;

        View view;
        target.tvCom = Utils.findRequiredViewAsType(source, R.id.tv_com, "field 'tvCom'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", EditText.class);
        target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", RecyclerView.class);
        // The buttons have no fields in CarActivity, only a click handler, so they are found with
        // findRequiredView and held just in these private members.
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
        view7f0800af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
        view7f0800b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarActivity target = this.target;
        // A second unbind finds target already null and throws here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCom = null;
        target.tvMore = null;
        target.etCarNo = null;
        target.rcView = null;

        view7f0800af.setOnClickListener(null);
        view7f0800af = null;
        view7f0800b2.setOnClickListener(null);
        view7f0800b2 = null;
    }
}
