package com.zy.doorswitch.control;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.control.login.LoginActivity;
import com.zy.doorswitch.network.Const;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    private static AlertDialog dialogSaying(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView text = d.findViewById(android.R.id.message);
            if (d instanceof AlertDialog && d.isShowing() && text != null && text.getText().toString().equals(message)) {
                return (AlertDialog) d;
            }
        }
        throw new AssertionError("no dialog saying " + message);
    }

    @Test
    public void firstStartAsksForLocationConsentAndOpensLoginWithItsPrivacyWindow() {
        MainActivity main = start(MainActivity.class).get();
        press(dialogSaying("我们将获取您的定位信息\n用于蓝牙开门、匹配小区等功能"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("0", pref(Const.kPower_LocationSet));

        LoginActivity login = next(main, LoginActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView text = privacy.findViewById(R.id.privacy);
        Spanned spans = (Spanned) text.getText();
        ClickableSpan[] links = spans.getSpans(0, spans.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(text);
        waitFor("the terms page", () -> shadowOf(login).peekNextStartedActivity() != null);
        NewwebActivity terms = next(login, NewwebActivity.class);
        assertEquals("用云呗服务条款", terms.getIntent().getStringExtra("title"));
        assertTrue(terms.getIntent().getStringExtra("url").endsWith("/pages/terms.html"));

        links[1].onClick(text);
        waitFor("the privacy page", () -> shadowOf(login).peekNextStartedActivity() != null);
        NewwebActivity page = next(login, NewwebActivity.class);
        assertEquals("用云呗隐私协议", page.getIntent().getStringExtra("title"));
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/pages/privacy.html"));
    }

    @Test
    public void agreeingToLocationStoresTheChoice() {
        start(MainActivity.class);
        press(dialogSaying("我们将获取您的定位信息\n用于蓝牙开门、匹配小区等功能"), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("1", pref(Const.kPower_LocationSet));
    }
}
