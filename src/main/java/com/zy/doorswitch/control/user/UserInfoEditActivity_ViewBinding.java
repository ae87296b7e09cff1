/*
 * Connects UserInfoEditActivity to its layout. The constructor looks up seven display and input
 * views by id and stores them into the activity's fields. It then routes clicks on the confirm
 * button, gender row and birth-date row to the activity's single onClick, which branches on the
 * view id. The clicked views are kept so that unbind can detach their listeners after clearing the
 * activity fields.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
    private UserInfoEditActivity target;

    private View viewConfirm;
    private View viewSex;
    private View viewBirthDate;

    public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
        // Uses the window's decor view as the root, so every id must be found in the activity's
        // own content.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if the id is missing or the view has another type, and the
        // failure message names the field.
        target.etSex = Utils.findRequiredViewAsType(source, R.id.et_Sex, "field 'etSex'", TextView.class);
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_NickName, "field 'etNickName'", TextView.class);
        target.etBirthDate = Utils.findRequiredViewAsType(source, R.id.et_birthDate, "field 'etBirthDate'", TextView.class);
        target.etDesMark = Utils.findRequiredViewAsType(source, R.id.et_desMark, "field 'etDesMark'", EditText.class);
        target.etConQQ = Utils.findRequiredViewAsType(source, R.id.et_conQQ, "field 'etConQQ'", EditText.class);
        target.etConWX = Utils.findRequiredViewAsType(source, R.id.et_conWX, "field 'etConWX'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confireUserExInfo, "method 'onClick'");
        viewConfirm = view;
        // The debouncing listener passes the tapped view through, so onClick can tell the three
        // rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_Sex, "method 'onClick'");
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_birthDate, "method 'onClick'");
        viewBirthDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoEditActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSex = null;
        target.etNickName = null;
        target.etBirthDate = null;
        target.etDesMark = null;
        target.etConQQ = null;
        target.etConWX = null;
        target.etPhone = null;

        // Removing the listeners stops the views from holding the activity through them.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewBirthDate.setOnClickListener(null);
        viewBirthDate = null;
    }
}
