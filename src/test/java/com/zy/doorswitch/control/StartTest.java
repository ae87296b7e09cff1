/*
 * Robolectric tests of the first start and the sign-in path. With nothing stored, MainActivity
 * asks for location consent and hands over to LoginActivity, whose privacy window links to two web
 * pages. Login rejects bad fields locally, and with a correct password it stores a token from the
 * backend, after which MainActivity loads the default province and opens the community picker.
 * From the signed-in state of AppTest, the tabs switch pages and the mine page's logout ends the
 * session.
 */
package com.zy.doorswitch.control;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;


import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.control.login.LoginActivity;
import com.zy.doorswitch.network.Const;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.control.home.CityActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    /**
     * Returns the showing dialog that holds the privacy text view, which LoginActivity puts over
     * its screen; fails the test if there is none.
     */
    private static Dialog privacyWindow() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.privacy) != null) {
                return d;
            }
        }
        throw new AssertionError("no privacy window");
    }

    @Test
    public void firstStartAsksForLocationConsentAndOpensLoginWithItsPrivacyWindow() {
        // No consent keys are stored, so the first start shows the location prompt; its negative
        // button still stores an answer, "0".
        MainActivity main = start(MainActivity.class).get();
        press(dialogSaying("我们将获取您的定位信息\n用于蓝牙开门、匹配小区等功能"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("0", pref(Const.kPower_LocationSet));

        // Declining does not stop the start: next() fails unless LoginActivity is the screen
        // MainActivity started.
        LoginActivity login = next(main, LoginActivity.class);
        Dialog privacy = privacyWindow();
        TextView text = privacy.findViewById(R.id.privacy);
        Spanned spans = (Spanned) text.getText();
        ClickableSpan[] links = spans.getSpans(0, spans.length(), ClickableSpan.class);
        // Exactly two clickable spans, the terms first and the privacy agreement second; each
        // opens NewwebActivity with a title and a url extra.
        assertEquals(2, links.length);

        links[0].onClick(text);
        // The looper is run until an Intent is queued; next() takes it off the queue, so the
        // second span is checked against its own page only.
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
        // The neutral button is the one that agrees, storing "1".
        press(dialogSaying("我们将获取您的定位信息\n用于蓝牙开门、匹配小区等功能"), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("1", pref(Const.kPower_LocationSet));
    }

    private static LoginActivity loginScreen(ActivityController<MainActivity> main) {
        return next(main.get(), LoginActivity.class);
    }

    /**
     * Sets both fields and the agreement box before clicking, so each case differs only in its
     * arguments; click() also runs the looper so that ButterKnife accepts the next click.
     */
    private static void login(LoginActivity login, String phone, String password, boolean agreed) {
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pass)).setText(password);
        ((CheckBox) login.findViewById(R.id.chkIsRead)).setChecked(agreed);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void loginStoresTheTokenAndMainThenLoadsTheDefaultProvince() {
        // With both consent keys already set, no prompt appears and MainActivity goes straight to
        // login.
        setPref(Const.kPower_LocationSet, "0");
        setPref(Const.kPower_JGPushID, "Nan");
        ActivityController<MainActivity> main = start(MainActivity.class);
        LoginActivity login = loginScreen(main);
        login(login, PHONE, PASSWORD, true);
        waitFor("login", login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(pref(Const.kTOKEN).isEmpty());
        // The stored token has to be a fresh one from the backend, not the seed's fixed TOKEN that
        // signedIn() writes.
        assertFalse(pref(Const.kTOKEN).equals(TOKEN));

        // Bringing MainActivity back to resumed makes it act on the new token: it fetches the
        // default province, code 023 named 重庆, and, with no community stored, starts CityActivity.
        main.pause().stop().restart().start().resume();
        waitFor("the default province", () -> pref(Const.kproCode).equals("023"));
        assertEquals("重庆", pref(Const.kPRONAME));
        // no community chosen yet: the picker opens
        next(main.get(), CityActivity.class);
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheServersError() {
        setPref(Const.kPower_LocationSet, "0");
        LoginActivity login = loginScreen(start(MainActivity.class));
        // Each case leaves one field bad, and is answered by its toast as soon as the click runs,
        // before any network call: an empty phone, a ten-digit phone, an empty password, the
        // agreement not ticked.
        login("", PASSWORD, login, true, "请先输入登录手机");
        login("1380000000", PASSWORD, login, true, "请确认手机号是否输入正确");
        login(PHONE, "", login, true, "请先输入密码");
        login(PHONE, PASSWORD, login, false, "请先阅读并同意用云呗服务条款及隐私协议");
        assertEquals("", pref(Const.kTOKEN));

        // A well-formed login with a wrong password does reach the backend; its error arrives as a
        // toast, no token is stored and the screen stays open.
        login(login, PHONE, "654321", true);
        waitFor("the server's answer", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", pref(Const.kTOKEN));
        assertFalse(login.isFinishing());
    }

    /**
     * Checks the toast right after the click, so it suits only the rejections made without a
     * backend answer.
     */
    private static void login(String phone, String password, LoginActivity login, boolean agreed, String toast) {
        login(login, phone, password, agreed);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsSwitchPagesAndTitleAndMineShowsThePoints() {
        // signedIn() stores the seed session and a chosen community, so no consent, login or
        // picker screen comes up.
        signedIn();
        MainActivity main = start(MainActivity.class).get();
        ViewGroup bar = main.findViewById(R.id.bottomNavigationBar);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewPager);

        // Child 2 of the bar selects pager page 1, the mine page: its toolbar title is set and the
        // right text view is hidden.
        click(bar.getChildAt(2));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("我的", main.getToolbarTitle().getText().toString());
        assertEquals(android.view.View.GONE, main.rightTv.getVisibility());
        RecyclerView list = layoutAll((RecyclerView) main.findViewById(R.id.rccview));
        // The points come from a backend call made after the page is shown, so the looper runs
        // until the name view shows the seed user's 120.
        waitFor("the points", () -> ((TextView) list.findViewById(R.id.tv_name)).getText().toString().equals("极光豆：120"));

        // On page 0 the toolbar title is empty and the right text view shows the community name
        // stored by signedIn().
        click(bar.getChildAt(0));
        assertEquals(0, pager.getCurrentItem());
        assertEquals("", main.getToolbarTitle().getText().toString());
        assertEquals("幸福家园", main.rightTv.getText().toString());
    }

    @Test
    public void logoutClearsTheTokenAndOpensLogin() {
        signedIn();
        MainActivity main = start(MainActivity.class).get();
        // The mine list is laid out in full so that the row holding the logout button is built and
        // can be clicked.
        RecyclerView list = layoutAll((RecyclerView) main.findViewById(R.id.rccview));
        click(list.findViewById(R.id.btn_logout));
        // Logout also empties kIsFirstRun, which is why LoginActivity shows the privacy window
        // again.
        assertEquals("", pref(Const.kTOKEN));
        assertEquals("", pref(Const.kIsFirstRun));
        next(main, LoginActivity.class);
        // the privacy window shows again
        privacyWindow();
    }
}
