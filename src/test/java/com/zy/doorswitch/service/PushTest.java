/*
 * Checks the push consent that MainActivity asks for at start and where opened notifications lead.
 * Agreeing keeps push running and stores the registration id once it has been sent. Cancelling
 * stores a marker, and push is stopped only on the next start. An opened-notification broadcast
 * with a JSON extra starts either the web page it names or the house list, chosen by notifyType.
 */
package com.zy.doorswitch.service;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;


import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.Const;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTest {
    /**
     * The consent dialog is found by this exact text, newline included.
     */
    private static final String CONSENT = "我们将收集您的手机信息\n用于匹配房屋业主，积豆提醒等";

    // JPush stand-in's own record of stopPush
    private static boolean pushStopped() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush_registration", 0).getBoolean("stopped", false);
    }

    @Test
    public void agreeingRegistersAndSendsTheRegistrationId() {
        signedIn();
        // With the stored id empty, starting MainActivity brings up the consent dialog.
        setPref(Const.kPower_JGPushID, "");
        start(MainActivity.class);
        press(dialogSaying(CONSENT), DialogInterface.BUTTON_NEUTRAL);
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertFalse(id.isEmpty());
        // The preference only comes to equal the id once it has been sent, so this wait follows
        // the upload.
        waitFor("the upload of the registration id", () -> pref(Const.kPower_JGPushID).equals(id));
        assertFalse(pushStopped());
    }

    @Test
    public void cancellingStopsPush() {
        signedIn();
        setPref(Const.kPower_JGPushID, "");
        start(MainActivity.class);
        press(dialogSaying(CONSENT), DialogInterface.BUTTON_NEGATIVE);
        // Cancelling stores "Nan" in place of an id and does not stop push at once; the stop comes
        // with the next start.
        assertEquals("Nan", pref(Const.kPower_JGPushID));
        assertFalse(pushStopped());

        start(MainActivity.class);
        assertTrue(pushStopped());
    }

    private static Intent openNotification(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // The action, category and package address the app's own receiver; idle lets it run, and
        // the screen it starts is read from the application.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.addCategory(app.getPackageName());
        opened.setPackage(app.getPackageName());
        opened.putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(opened);
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started != null);
        return started;
    }

    @Test
    public void openingANotificationShowsItsPageOrTheHouses() {
        signedIn();
        // The page URL is built on the server base from the system property, and the web view must
        // load it as given.
        String url = System.getProperty(ApiClient.SERVER_SETTING) + "pages/notice11.html";
        Intent notice = openNotification("{\"notifyType\":\"1\",\"newsUrl\":\"" + url + "\"}");
        assertEquals(NewwebActivity.class.getName(), notice.getComponent().getClassName());
        NewwebActivity page = Robolectric.buildActivity(NewwebActivity.class, notice).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // A type 2 notice carries no URL and opens the house list.
        Intent houses = openNotification("{\"notifyType\":\"2\"}");
        assertEquals(MyHouseActivity.class.getName(), houses.getComponent().getClassName());
    }
}
