/*
 * Exercises login, sign-up, password reset and change, the profile screens, account cancellation
 * and the about page against the test backend. Steps that send a code tap the count-down label and
 * wait for it to disable; the code that was sent is read back from AccountApi by phone and by the
 * flow's own second argument. A screen that closes with a result hands it to the login screen
 * through returnTo, which fills the phone field. logIn reports success by whether the login screen
 * finished.
 */
package com.zy.doorswitch.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.control.login.ForgetActivity;
import com.zy.doorswitch.control.login.LoginActivity;
import com.zy.doorswitch.control.login.RegisterActivity;
import com.zy.doorswitch.control.user.AboutActivity;
import com.zy.doorswitch.control.user.ResetPwdActivity;
import com.zy.doorswitch.control.user.UserAccountAndSecurityActivity;
import com.zy.doorswitch.control.user.UserInfo;
import com.zy.doorswitch.control.user.UserInfoEditActivity;
import com.zy.doorswitch.control.user.UserUnsubAccountActivity;
import com.zy.doorswitch.network.Const;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import stubserver.AccountApi;

import static com.zy.doorswitch.user.UserScreens.fromMyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    private LoginActivity loginScreen() {
        // Started without signing in, MainActivity leads straight to the login screen.
        MainActivity main = start(MainActivity.class).get();
        return next(main, LoginActivity.class);
    }

    /**
     * Taps the count-down label and waits until it counts (the backend has sent the code).
     */
    private static void getCode(Activity screen) {
        tap(screen, R.id.tv_count_down);
        // The label is disabled while it counts, and it counts only once the send has gone
        // through.
        waitFor("the count-down", () -> !screen.findViewById(R.id.tv_count_down).isEnabled());
    }

    /**
     * Logs in on the login screen; true when it took the login (and closed).
     */
    private static boolean logIn(LoginActivity login, String password) {
        type(login, R.id.et_pass, password);
        ((CheckBox) login.findViewById(R.id.chkIsRead)).setChecked(true);
        // Toasts are reset so that the wait sees only this login's answer; success or failure is
        // then read from isFinishing.
        ShadowToast.reset();
        tap(login, R.id.btn_login);
        waitFor("the login answer", () -> ShadowToast.getTextOfLatestToast() != null);
        return login.isFinishing();
    }

    /**
     * Hands the closed screen's result back to the login screen that started it.
     */
    private static void returnTo(LoginActivity login, Activity closed) {
        // The Intent that started the closed screen serves as the request, with that screen's
        // result code and data.
        shadowOf(login).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    @Test
    public void registerWithACodeThenLogIn() {
        LoginActivity login = loginScreen();
        tap(login, R.id.btn_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone, "13912345678");
        getCode(register);
        // Right after the send the label reads 6s.
        assertEquals("6s", text(register, R.id.tv_count_down));

        type(register, R.id.et_code, AccountApi.sentCode("13912345678", "1"));
        type(register, R.id.et_pass, "secret9");
        ((CheckBox) register.findViewById(R.id.chkIsRead)).setChecked(true);
        tap(register, R.id.btn_register);
        waitFor("registration", register::isFinishing);
        assertEquals("您已成功注册，请输入密码登录", ShadowToast.getTextOfLatestToast());

        // The phone comes back through the result, so the login field is filled without typing.
        returnTo(login, register);
        assertEquals("13912345678", text(login, R.id.et_username));
        assertTrue(logIn(login, "secret9"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13912345678", pref(Const.kUSERNAME));
        // A login that succeeds stores the user name and a non-empty token.
        assertNotEquals("", pref(Const.kTOKEN));
    }

    @Test
    public void registerChecksItsFieldsAndTheServerRefusesWrongCodesAndKnownPhones() {
        LoginActivity login = loginScreen();
        tap(login, R.id.btn_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        // Each tap reveals the next failing check in turn: phone missing, bad format, phone
        // already known, code, password, terms, and last the server's code check.
        tap(register, R.id.btn_register);
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone, "1391234");
        tap(register, R.id.tv_count_down);
        assertEquals("请确认手机号是否输入正确", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone, PHONE);
        tap(register, R.id.tv_count_down);
        waitForToast("该手机号已注册");

        type(register, R.id.et_phone, "13912345678");
        getCode(register);
        tap(register, R.id.btn_register);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String sent = AccountApi.sentCode("13912345678", "1");
        // Types a code that surely differs from the one sent: 000000, or 111111 if 000000 was the
        // one sent.
        type(register, R.id.et_code, sent.equals("000000") ? "111111" : "000000");
        tap(register, R.id.btn_register);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_pass, "secret9");
        tap(register, R.id.btn_register);
        assertEquals("请先阅读并同意用云呗服务条款及隐私协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.findViewById(R.id.chkIsRead)).setChecked(true);
        tap(register, R.id.btn_register);
        waitForToast("验证码错误");
        // The server's refusal keeps the screen open.
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithACode() {
        LoginActivity login = loginScreen();
        tap(login, R.id.btn_forgget);
        ForgetActivity forget = next(login, ForgetActivity.class);
        type(forget, R.id.et_phone, PHONE);
        getCode(forget);
        type(forget, R.id.et_code, AccountApi.sentCode(PHONE, "3"));
        type(forget, R.id.et_pass, "newpass1");
        type(forget, R.id.et_pass_ver, "newpass2");
        tap(forget, R.id.btn_register);
        // The two passwords are compared on the screen itself, before any request.
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.et_pass_ver, "newpass1");
        tap(forget, R.id.btn_register);
        waitFor("the reset", forget::isFinishing);
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());

        returnTo(login, forget);
        assertEquals(PHONE, text(login, R.id.et_username));
        // After the reset the old password is refused and only the new one logs in.
        assertFalse(logIn(login, PASSWORD));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn(login, "newpass1"));
    }

    @Test
    public void changePasswordFromAccountAndSecurity() {
        signedIn();
        // fromMyTab reaches the screen through the 我的 tab's row with this label.
        UserAccountAndSecurityActivity account = fromMyTab("账号和资料", UserAccountAndSecurityActivity.class);
        tap(account, R.id.rl_changePWD);
        ResetPwdActivity change = next(account, ResetPwdActivity.class);
        // The change screen is filled with the signed-in phone.
        assertEquals(PHONE, text(change, R.id.et_phone));
        getCode(change);
        type(change, R.id.et_code, AccountApi.sentCode(PHONE, "2"));
        type(change, R.id.et_pass, "wrong-old");
        type(change, R.id.et_pass_ver, "changed7");
        tap(change, R.id.btn_register);
        // A wrong old password is refused by the backend, even with a valid code.
        waitForToast("原密码错误");

        type(change, R.id.et_pass, PASSWORD);
        tap(change, R.id.btn_register);
        waitFor("the change", change::isFinishing);
        assertEquals("修改密码成功，请从新登录", ShadowToast.getTextOfLatestToast());

        // log out on the 我的 tab: the next login takes only the new password
        layoutAll(UserScreens.myTab().findViewById(R.id.rccview)).findViewById(R.id.btn_logout).performClick();
        // The logout button is found in the 我的 tab list once layoutAll has laid it out; logging
        // out opens the login screen from the main one.
        LoginActivity login = next(UserScreens.main, LoginActivity.class);
        assertEquals(PHONE, text(login, R.id.et_username));
        // After the change, the old password is refused and the new one logs in.
        assertFalse(logIn(login, PASSWORD));
        assertTrue(logIn(login, "changed7"));
    }

    @Test
    public void accountAndProfileShowWhatTheBackendHoldsAndTheAgreementSwitchIsStored() {
        signedIn();
        UserAccountAndSecurityActivity account = fromMyTab("账号和资料", UserAccountAndSecurityActivity.class);
        assertEquals(PHONE, text(account, R.id.et_userPhone));
        // The nickname comes from the backend after the screen opens, so it is waited for.
        waitFor("the nickname", () -> text(account, R.id.et_userNickName).equals("小林"));

        tap(account, R.id.rl_userNickName);
        UserInfo info = next(account, UserInfo.class);
        settle();
        assertEquals("小林", text(info, R.id.tv3_NickName));
        assertEquals(PHONE, text(info, R.id.tvMyPhone));
        assertEquals("男", text(info, R.id.tv2_Sex));
        assertEquals("喜欢安静", text(info, R.id.tv5_MarkInfo));
        assertEquals("10001", text(info, R.id.tv6_ConQQ));
        assertEquals("xiaolin_wx", text(info, R.id.tv7_ConWX));
        Switch agreed = info.findViewById(R.id.switch_isAgreeTrans);
        // The agreement switch starts off in the profile the backend holds.
        assertFalse(agreed.isChecked());

        // Toggling stores the agreement, so a freshly opened profile must show it checked.
        agreed.performClick();
        settle();
        tap(account, R.id.rl_userNickName);
        UserInfo again = next(account, UserInfo.class);
        waitFor("the stored agreement", () -> ((Switch) again.findViewById(R.id.switch_isAgreeTrans)).isChecked());
    }

    @Test
    public void editTheProfileWithABirthdayFromThePicker() {
        signedIn();
        UserAccountAndSecurityActivity account = fromMyTab("账号和资料", UserAccountAndSecurityActivity.class);
        tap(account, R.id.rl_userNickName);
        UserInfo info = next(account, UserInfo.class);
        // The subtitle opens the edit screen, which loads the profile before it is filled in.
        info.getSubTitle().performClick();
        UserInfoEditActivity edit = next(info, UserInfoEditActivity.class);
        waitFor("the profile", () -> text(edit, R.id.et_NickName).equals("小林"));
        tap(edit, R.id.btn_confireUserExInfo);
        // Saving without a birthday is refused first.
        assertEquals("请选择您的生日", ShadowToast.getTextOfLatestToast());

        tap(edit, R.id.rl_Sex);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the sex list sets 女.
        sex.getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("女", text(edit, R.id.et_Sex));
        type(edit, R.id.et_NickName, "林林");
        type(edit, R.id.et_desMark, "早睡早起");
        type(edit, R.id.et_conQQ, "20002");
        type(edit, R.id.et_conWX, "linlin");

        tap(edit, R.id.rl_birthDate);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's wheels are turned as year, month and day, in the order they are found.
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView());
        pick(wheels.get(0), "1990");
        pick(wheels.get(1), "05");
        pick(wheels.get(2), "20");
        ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button confirms, and the chosen date fills the field as year-month-day.
        idle();
        assertEquals("1990-05-20", text(edit, R.id.et_birthDate));

        tap(edit, R.id.btn_confireUserExInfo);
        waitFor("the save", edit::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        tap(account, R.id.rl_userNickName);
        UserInfo shown = next(account, UserInfo.class);
        // A freshly opened profile must show every saved field, which proves the save reached the
        // backend.
        waitFor("the saved profile", () -> text(shown, R.id.tv3_NickName).equals("林林"));
        assertEquals("女", text(shown, R.id.tv2_Sex));
        assertEquals("1990-05-20", text(shown, R.id.tv4_BirthDay));
        assertEquals("早睡早起", text(shown, R.id.tv5_MarkInfo));
        assertEquals("20002", text(shown, R.id.tv6_ConQQ));
        assertEquals("linlin", text(shown, R.id.tv7_ConWX));
    }

    /**
     * Turns the wheel to the value as a user does (the picker hears the change).
     */
    private static void pick(NumberPicker wheel, String value) {
        // The wheel is moved by the index of its shown value; setValueInternal with true notifies
        // the change listener, which NumberPicker.setValue does not.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(value);
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, index), ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    @Test
    public void cancelAccountShowsThePhoneAndDials() {
        signedIn();
        UserAccountAndSecurityActivity account = fromMyTab("账号和资料", UserAccountAndSecurityActivity.class);
        tap(account, R.id.rl_unsubscribee);
        UserUnsubAccountActivity cancel = next(account, UserUnsubAccountActivity.class);
        // The text begins with a newline before the phone it names.
        assertEquals("\n将注销手机号为 " + PHONE + " 的账户", text(cancel, R.id.tv_TitleInfo));
        tap(cancel, R.id.btn_call);
        Intent dial = shadowOf(cancel).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button only opens the dialer with the number; it places no call itself.
        assertEquals("tel:000-55501234", dial.getDataString());
    }

    @Test
    public void aboutShowsTheVersionAndItsRowsCopyDialAndOpenPages() {
        signedIn();
        AboutActivity about = fromMyTab("关于", AboutActivity.class);
        RecyclerView rows = about.findViewById(R.id.rccview);
        // The first row shows the app version.
        assertEquals("1.0", ((TextView) layoutAll(rows).findViewById(R.id.tv_name)).getText().toString());

        clickRow(rows, "微信号：示例科技");
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("示例科技", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Copying also starts another app's launcher activity, which the test checks by class
        // name.
        assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        clickRow(rows, "客服电话：000-00000000");
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("我们请求拨打电话等权限\n用于拨打电话联系示例科技客服",
                ((TextView) consent.findViewById(android.R.id.message)).getText().toString());
        // Granting stores "1" for the call permission but does not dial; only the next click
        // starts the dialer.
        press(consent, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("1", pref(Const.kPower_CallPhone));
        assertNull(shadowOf(about).getNextStartedActivity());
        clickRow(rows, "客服电话：000-00000000");
        assertEquals("tel:000-00000000", shadowOf(about).getNextStartedActivity().getDataString());

        clickRow(rows, "官方网站：http://www.company.example");
        Intent site = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // The site row opens the address in a viewer with ACTION_VIEW.
        assertEquals("http://www.company.example", site.getDataString());

        clickRow(rows, "用云呗服务条款");
        // The terms page starts only after a delay; the wait peeks at it without taking it, and
        // next then builds it.
        waitFor("the terms page", () -> shadowOf(about).peekNextStartedActivity() != null);
        NewwebActivity terms = next(about, NewwebActivity.class);
        assertEquals("用云呗服务条款", terms.getIntent().getStringExtra("title"));
        assertTrue(terms.getIntent().getStringExtra("url").endsWith("/pages/terms.html"));

        clickRow(rows, "用云呗隐私协议");
        waitFor("the privacy page", () -> shadowOf(about).peekNextStartedActivity() != null);
        NewwebActivity privacy = next(about, NewwebActivity.class);
        assertEquals("用云呗隐私协议", privacy.getIntent().getStringExtra("title"));
        // Both legal pages carry their title and a URL that ends in their own page.
        assertTrue(privacy.getIntent().getStringExtra("url").endsWith("/pages/privacy.html"));
    }
}
