/*
 * Finds the detail screen's seven views by id and stores them in MyMessagesDetailActivity's
 * fields, and unbind nulls them again. The one-argument constructor searches the activity window's
 * decor view. Each lookup is required, so a layout without one of these ids fails at bind time
 * with a message naming the field.
 */
package com.zy.doorswitch.control.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class MyMessagesDetailActivity_ViewBinding implements Unbinder {
  private MyMessagesDetailActivity target;

  public MyMessagesDetailActivity_ViewBinding(MyMessagesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMessagesDetailActivity_ViewBinding(MyMessagesDetailActivity target, View source) {
    this.target = target;

    target.tvMsgDt = Utils.findRequiredViewAsType(source, R.id.tv_msgDt, "field 'tvMsgDt'", TextView.class);
    target.tvMsgTypeName = Utils.findRequiredViewAsType(source, R.id.tv_msgTypeName, "field 'tvMsgTypeName'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msgContent, "field 'tvMsgContent'", TextView.class);
    // vResponse is looked up as a plain View, so no type cast is checked for it.
    target.vResponse = Utils.findRequiredView(source, R.id.v_response, "field 'vResponse'");
    target.rlResponse = Utils.findRequiredViewAsType(source, R.id.rl_response, "field 'rlResponse'", RelativeLayout.class);
    target.etResponseContent = Utils.findRequiredViewAsType(source, R.id.et_responseContent, "field 'etResponseContent'", EditText.class);
    target.btnResponse = Utils.findRequiredViewAsType(source, R.id.btn_response, "field 'btnResponse'", Button.class);
  }

  @Override
  public void unbind() {
    MyMessagesDetailActivity target = this.target;
    // Unbinding twice is refused because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are released.
    target.tvMsgDt = null;
    target.tvMsgTypeName = null;
    target.tvMsgContent = null;
    target.vResponse = null;
    target.rlResponse = null;
    target.etResponseContent = null;
    target.btnResponse = null;
  }
}
