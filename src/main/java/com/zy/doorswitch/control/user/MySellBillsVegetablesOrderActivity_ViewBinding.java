/*
 * Wires the four views of the vegetable-order screen into fields of
 * MySellBillsVegetablesOrderActivity and clears them again. The one-argument constructor searches
 * the activity's window decor view, and the two-argument one searches any root it is given. Each
 * lookup throws if the id is missing or the view has another type. unbind may be called at most
 * once: it drops the target first, then nulls every field.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class MySellBillsVegetablesOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private MySellBillsVegetablesOrderActivity target;

    public MySellBillsVegetablesOrderActivity_ViewBinding(MySellBillsVegetablesOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySellBillsVegetablesOrderActivity_ViewBinding(MySellBillsVegetablesOrderActivity target, View source) {
        this.target = target;

        target.chkOnlyShowCanUseData = Utils.findRequiredViewAsType(source, R.id.chkOnlyShowCanUseData_mySellBills_VegetableOrder, "field 'chkOnlyShowCanUseData'", CheckBox.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_mySellBills_VegetableOrder_status, "field 'tvStatus'", TextView.class);
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout_mySellBills_VegetableOrder, "field 'easylayout'", EasyRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mySellBills_VegetableOrder, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MySellBillsVegetablesOrderActivity target = this.target;
        // A second unbind call fails here rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chkOnlyShowCanUseData = null;
        target.tvStatus = null;
        target.easylayout = null;
        target.recyclerView = null;
    }
}
