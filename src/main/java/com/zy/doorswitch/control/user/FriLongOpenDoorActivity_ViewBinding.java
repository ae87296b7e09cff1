/*
 * Finds the community-name label and the door grid by id for FriLongOpenDoorActivity, and clears
 * both on unbind. No click listeners are set. Utils fails when a required view is missing or has
 * the wrong type.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class FriLongOpenDoorActivity_ViewBinding implements Unbinder {
    private FriLongOpenDoorActivity target;

    public FriLongOpenDoorActivity_ViewBinding(FriLongOpenDoorActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FriLongOpenDoorActivity_ViewBinding(FriLongOpenDoorActivity target, View source) {
        this.target = target;

        target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_comName, "field 'tvComName'", TextView.class);
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FriLongOpenDoorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.tvComName = null;
        target.rlView = null;
    }
}
