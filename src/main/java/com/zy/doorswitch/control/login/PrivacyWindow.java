/*
 * Builds and shows a consent dialog that cannot be cancelled. Its title, body text and button
 * labels are set through chained setters that each return this. Create inflates the layout and
 * fills in those texts. PrivacyEvent then wires the two buttons and turns two caller-given
 * character ranges of the body into clickable links. Every click goes to the optional
 * EventListener, and the buttons also dismiss the dialog held in alert; the link positions must be
 * set before Create, because the spans are built from them at that moment.
 */
package com.zy.doorswitch.control.login;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zy.doorswitch.R;

public class PrivacyWindow {

    /**
     * Optional; every forwarding call checks it for null, so a dialog without a listener still
     * closes on either button.
     */
    private EventListener listener;


    String title = "温馨提示";
    public PrivacyWindow setTitle(String text) { title = text; return this;}
    String privacy = "欢迎使用[用云呗App]！\n在您使用前，请您认真阅读《用云呗服务条款》和《用云呗隐私协议》，以了解我们的服务内容和我们在收集和使用您相关个人信息时的处理规则";
    public PrivacyWindow setPrivacy(String text) { privacy = text; return this;}
    String cancelBtn = "取消";
    public PrivacyWindow setCancel(String text) { cancelBtn = text; return this;}
    String confirmBtn = "确认";
    public PrivacyWindow setConfirm(String text) { confirmBtn = text; return this;}

    /**
     * Start and end-exclusive character offsets into privacy for the first link. Both default to
     * 0, so if never set the span covers no characters. Offsets past the text length make setSpan
     * throw.
     */
    private int[] agreementPos = new int[2];
    public PrivacyWindow setAgreementPos(int st, int eed) {
        agreementPos[0] = st;
        agreementPos[1] = eed;
        return this;
    }
    private int[] privacyPos = new int[2];
    public PrivacyWindow setPrivacyPos(int st, int eed) {
        privacyPos[0] = st;
        privacyPos[1] = eed;
        return this;
    }

    public PrivacyWindow setPrivacyEvent(EventListener event) {
        listener = event;
        return this;
    }


    /**
     * Reused across calls: Create dismisses any earlier dialog first so repeated calls don't stack
     * windows, and the click handlers read this field to close the current one.
     */
    private AlertDialog alert = null;

    public void Create(Context context) {
        if(alert != null) alert.dismiss();

        View windowView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_window, null, false);

        ((TextView)windowView.findViewById(R.id.titile)).setText(title);
        ((TextView)windowView.findViewById(R.id.cancelBtn)).setText(cancelBtn);
        ((TextView)windowView.findViewById(R.id.confirmBtn)).setText(confirmBtn);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog);
        builder.setView(windowView);
        // The back key and outside taps cannot close it; only the two buttons do.
        builder.setCancelable(false);

        alert = builder.create();
        // Runs after create, so alert is already assigned when a handler later reads it.
        PrivacyEvent(windowView, context);
        alert.show();

        // 设置显示窗口大小
        Window window = alert.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = alert.getWindow().getAttributes();
        // Sizing is applied after show: full display width and a third of its height, e.g. a
        // 1080x2340 display gives a 1080x780 window.
        p.width = display.getWidth();
        p.height = display.getHeight() / 3;
        alert.getWindow().setAttributes(p);
    }

    private void PrivacyEvent(View windowView, Context context) {
        ((TextView)windowView.findViewById(R.id.cancelBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the listener is told, in both button handlers.
                alert.dismiss();

                if(listener != null) listener.cancleClick();
            }
        });
        ((TextView)windowView.findViewById(R.id.confirmBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();

                if(listener != null) listener.ConfirmClick();
            }
        });

        SpannableStringBuilder spanStr = new SpannableStringBuilder(privacy);

        //点击监听器
        ClickableSpan spanClick1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener != null) listener.agreementClick();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Only delegates to the default, keeping the standard link colour and underline.
                super.updateDrawState(ds);
            }
        };

        //点击监听器
        ClickableSpan spanClick2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener != null) listener.privacyClick();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
            }
        };
        // Ranges are used exactly as given, not searched for in the body. INCLUSIVE_EXCLUSIVE
        // makes text inserted at a span's start join it, while text inserted at its end does not.
        spanStr.setSpan(spanClick1, agreementPos[0], agreementPos[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(spanClick2, privacyPos[0], privacyPos[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView)windowView.findViewById(R.id.privacy)).setText( spanStr);

        //使整个TextView的文本可以点击。没有设置这个，点击文本不会回调onClick()的
        TextView txt_content = windowView.findViewById(R.id.privacy);
        txt_content.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public interface EventListener {
        void agreementClick(); //用云呗服务条款
        void privacyClick(); //用云呗隐私协议
        void ConfirmClick();
        void cancleClick();
    }


}
