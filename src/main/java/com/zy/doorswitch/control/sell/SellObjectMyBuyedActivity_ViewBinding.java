/*
 * Connects the activity's list and refresh-layout fields to the views with the matching ids, and
 * detaches them again on unbind.
 */
package com.zy.doorswitch.control.sell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.zy.doorswitch.R;

public class SellObjectMyBuyedActivity_ViewBinding implements Unbinder {
    private SellObjectMyBuyedActivity target;

    public SellObjectMyBuyedActivity_ViewBinding(SellObjectMyBuyedActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SellObjectMyBuyedActivity_ViewBinding(SellObjectMyBuyedActivity target, View source) {
        this.target = target;

        // The lookup fails with an exception if the id is missing or the view is of another type.
        target.rView = Utils.findRequiredViewAsType(source, R.id.re_view, "field 'rView'", RecyclerView.class);
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SellObjectMyBuyedActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rView = null;
        target.easylayout = null;
    }
}
