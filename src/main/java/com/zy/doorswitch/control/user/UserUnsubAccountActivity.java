/*
 * Shows the phone number of the account to be closed and offers a button that starts a call to a
 * fixed number through Tools.callPhone. The screen itself sends no request.
 */
package com.zy.doorswitch.control.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.until.Tools;

public class UserUnsubAccountActivity extends BaseActivity {

    @BindView(R.id.tv_TitleInfo)
    TextView tvTitleInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("注销账户");
        // userPhone comes from the base class, and the leading newline starts the message on a new
        // line.
        tvTitleInfo.setText("\n将注销手机号为 "+userPhone+" 的账户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_unsub_account;
    }

    @OnClick({R.id.btn_call})
    public void onClick(View view) {
        switch (view.getId()) {
            // The single case matches the only id registered in @OnClick.
            case R.id.btn_call:
                Tools.callPhone(UserUnsubAccountActivity.this,"000-55501234");
                break;
        }
    }
}
