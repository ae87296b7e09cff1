/*
 * Binds the profile screen UserInfo. Six text views receive profile fields, one more text view
 * doubles as a click target that forwards to the activity's onClick, and a switch is bound without
 * any listener. unbind clears all eight fields and the one listener, and it may be called only
 * once.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class UserInfo_ViewBinding implements Unbinder {
    private UserInfo target;

    private View viewAgreeText;

    public UserInfo_ViewBinding(UserInfo target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserInfo_ViewBinding(final UserInfo target, View source) {
        this.target = target;

        View view;
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv2_Sex, "field 'tvSex'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv3_NickName, "field 'tvNickName'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv4_BirthDay, "field 'tvBirthday'", TextView.class);
        target.tvMarkInfo = Utils.findRequiredViewAsType(source, R.id.tv5_MarkInfo, "field 'tvMarkInfo'", TextView.class);
        target.tvConQQ = Utils.findRequiredViewAsType(source, R.id.tv6_ConQQ, "field 'tvConQQ'", TextView.class);
        target.tvConWX = Utils.findRequiredViewAsType(source, R.id.tv7_ConWX, "field 'tvConWX'", TextView.class);
        // tv8_left is looked up once as a plain View for the listener and then cast to TextView
        // for the field, so both uses share the same instance.
        view = Utils.findRequiredView(source, R.id.tv8_left, "field 'tv8AgreeText' and method 'onClick'");
        target.tv8AgreeText = Utils.castView(view, R.id.tv8_left, "field 'tv8AgreeText'", TextView.class);
        viewAgreeText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Changes to the switch's state are not handled here; only the field reference is set.
        target.swithIsAgreed = Utils.findRequiredViewAsType(source, R.id.switch_isAgreeTrans, "field 'swithIsAgreed'", Switch.class);
    }

    @Override
    public void unbind() {
        UserInfo target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSex = null;
        target.tvNickName = null;
        target.tvBirthday = null;
        target.tvMarkInfo = null;
        target.tvConQQ = null;
        target.tvConWX = null;
        target.tv8AgreeText = null;
        target.swithIsAgreed = null;

        // Only this view had a listener attached, so it is the only one to detach.
        viewAgreeText.setOnClickListener(null);
        viewAgreeText = null;
    }
}
