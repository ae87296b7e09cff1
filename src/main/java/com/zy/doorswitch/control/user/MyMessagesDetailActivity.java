/*
 * Shows one message passed in by the caller under the "data" extra: its send time, type name and
 * content. onCreate reads the extra and, when it is missing, shows a toast and finishes. Otherwise
 * WritePageData fills the text views and, for one message kind, adds a toolbar link to
 * MyFeedActivity.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.model.common.GetMsgesModel;

public class MyMessagesDetailActivity extends BaseActivity {

    GetMsgesModel.GetMsgesModelDetail curInputRowData; //传递进来的数据对象
    @BindView(R.id.tv_msgDt)
    TextView tvMsgDt;

    @BindView(R.id.tv_msgTypeName)
    TextView tvMsgTypeName;

    @BindView(R.id.tv_msgContent)
    TextView tvMsgContent;

    @BindView(R.id.v_response)
    View vResponse;
    @BindView(R.id.rl_response)
    RelativeLayout rlResponse;
    @BindView(R.id.et_responseContent)
    EditText etResponseContent;
    @BindView(R.id.btn_response)
    Button btnResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_messages_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("消息内容");

        curInputRowData = (GetMsgesModel.GetMsgesModelDetail) getIntent().getSerializableExtra("data");
        // Without the extra the screen shows a toast and closes rather than displaying empty
        // fields.
        if (curInputRowData == null){
            showToast202411(MyMessagesDetailActivity.this, "无法获取参数，请重新进入");
            finish();
        } else {
            WritePageData();
        }

    }


    private void WritePageData(){
        if (curInputRowData!=null){
            tvMsgDt.setText("消息发送时间:" + curInputRowData.getMsgDt());
            // Concatenating with "" turns any value into text, so a null field shows as the word
            // null.
            tvMsgTypeName.setText("" + curInputRowData.getMsgTypeName());
            tvMsgContent.setText("" + curInputRowData.getMsgContent());


            // The feedback link appears only when isNeedJump is 1 and msgType is 2. For any other
            // combination the subtitle is left untouched.
            if (1 == curInputRowData.getIsNeedJump() && 2 == curInputRowData.getMsgType()) {
                getSubTitle().setText("意见反馈");
                getSubTitle().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MyMessagesDetailActivity.this,MyFeedActivity.class));
                    }
                });
            }
        }
    }




}
