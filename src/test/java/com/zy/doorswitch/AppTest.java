package com.zy.doorswitch;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.until.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the stand-in backend, started afresh from its seed for each test, and
 * waiting on the main looper until the app has handled the backend's answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    // The seed's signed-in user and its token (stubs/server/seed.json).
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";
    public static final String TOKEN = "seedtoken13800000001";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(port());
        // ButterKnife ignores clicks until its re-enabling message has run on the main looper; a
        // test that ended before that must not block the next test's clicks.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The same for PictureSelector, which ignores a gallery call within 800 ms of the last one.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
        noSdkSandboxActivities();
    }

    /**
     * Screens that embed pages through LocalActivityManager: ActivityThread.startActivityNow asks,
     * behind a feature flag, whether the page is an SDK-sandbox activity, which Robolectric's
     * ActivityThread cannot answer; a device answers "no", as the flag turned off does.
     */
    private static void noSdkSandboxActivities() throws ClassNotFoundException {
        Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
        Class<?> api = Class.forName("com.android.sdksandbox.flags.FeatureFlags");
        Object real = org.robolectric.util.ReflectionHelpers.getStaticField(flags, "FEATURE_FLAGS");
        if (!java.lang.reflect.Proxy.isProxyClass(real.getClass())) {
            org.robolectric.util.ReflectionHelpers.setStaticField(flags, "FEATURE_FLAGS", java.lang.reflect.Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                    (proxy, method, args) -> method.getName().equals("sandboxActivitySdkBasedContext") ? Boolean.FALSE : method.invoke(real, args)));
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * ApiClient reads the setting once, so every test of this JVM uses the port chosen first.
     */
    private static int port() throws IOException {
        String url = System.getProperty(ApiClient.SERVER_SETTING);
        if (url == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                url = "http://127.0.0.1:" + socket.getLocalPort() + "/";
            }
            System.setProperty(ApiClient.SERVER_SETTING, url);
        }
        return Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1"));
    }

    /**
     * Runs the main looper until the condition holds (the backend answers on other threads).
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The wheels (NumberPickers) under a view, in layout order, as a date picker shows them.
     */
    public static java.util.List<android.widget.NumberPicker> wheels(android.view.View view) {
        java.util.List<android.widget.NumberPicker> found = new java.util.ArrayList<>();
        if (view instanceof android.widget.NumberPicker) {
            found.add((android.widget.NumberPicker) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found.addAll(wheels(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a view and runs what the click posted (ButterKnife takes the next click only then).
     */
    public static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    /**
     * The dialog on screen whose message is this text, or null.
     */
    public static android.app.Dialog dialogSaying(String message) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.widget.TextView text = d.findViewById(android.R.id.message);
            if (d.isShowing() && text != null && text.getText().toString().equals(message)) {
                return d;
            }
        }
        return null;
    }

    /**
     * The row of a list (laid out in full) whose text view {@code id} shows {@code text}.
     */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int id, String text) {
        layoutAll(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row showing " + text + " but " + texts(list, id));
    }

    /**
     * The texts of text view {@code id} in the rows of a list (laid out in full).
     */
    public static java.util.List<String> texts(androidx.recyclerview.widget.RecyclerView list, int id) {
        layoutAll(list);
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }

    /**
     * The row of a list (laid out in full) that shows the text anywhere, or null.
     */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        layoutAll(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Lays the list out in full and taps the row showing the text.
     */
    public static void clickRow(androidx.recyclerview.widget.RecyclerView list, String text) {
        android.view.View row = row(list, text);
        if (row == null) {
            fail("no row " + text);
        }
        click(row);
    }

    /** Hands the result that {@code picker} set back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Activity picker) {
        org.junit.Assert.assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(caller).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
    }

    /** Waits until the list holds {@code count} rows. */
    public static androidx.recyclerview.widget.RecyclerView rows(androidx.recyclerview.widget.RecyclerView list, int count) {
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Whether the row at the position shows the text. */
    public static boolean rowShows(androidx.recyclerview.widget.RecyclerView list, int position, String text) {
        layoutAll(list);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder != null && shows(holder.itemView, text);
    }

    /**
     * Whether the view, or a view inside it, shows the text.
     */
    public static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    public static void tap(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((android.widget.TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    public static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Clicks a dialog's button (whose listener runs from the main looper).
     */
    public static void press(android.app.Dialog dialog, int which) {
        android.widget.Button button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        idle();
    }

    /**
     * Lays a view out tall enough that every row of its lists is built (a list shows only what
     * fits), so that rows, headers and footers can be found and clicked.
     */
    public static <T extends android.view.View> T layoutAll(T view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /**
     * Waits until the app's HTTP client has no call in flight and their answers have been handled
     * (for steps whose answer shows nothing, and before checking that nothing more appears).
     * Retrofit hands an answer to the main looper before OkHttp counts its call as finished.
     */
    public static void settle() {
        retrofit2.Retrofit retrofit = org.robolectric.util.ReflectionHelpers.getStaticField(ApiClient.class, "retrofit");
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
        do {
            waitFor("the backend's answers", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            idle();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    public static void setPref(String key, String value) {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), key, value);
    }

    public static String pref(String key) {
        return PreferenceUtils.getPrefString(RuntimeEnvironment.getApplication(), key, "");
    }

    /**
     * The state after the seed user has logged in, answered both consent dialogs and picked the
     * community 幸福家园 (1001) of 重庆.
     */
    public static void signedIn() {
        setPref(Const.kTOKEN, TOKEN);
        setPref(Const.kIsFirstRun, PHONE);
        setPref(Const.kUSERNAME, PHONE);
        setPref(Const.kPower_LocationSet, "0");
        setPref(Const.kPower_JGPushID, "Nan");
        setPref(Const.kproCode, "023");
        setPref(Const.kPRONAME, "重庆");
        setPref(Const.kZID, "1001");
        setPref(Const.kNAME, "幸福家园");
        setPref(Const.kPropertyComTel, "023-6000001|023-6000002");
    }

    /**
     * Starts a screen and lets its first calls answer (a late prompt of the home tab would cover the dialog a test looks for).
     */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        ActivityController<T> started = Robolectric.buildActivity(screen).setup();
        settle();
        return started;
    }

    /**
     * Opens the screen that {@code from} started last, with the Intent that the code built.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(screen.getName())) {
            fail("expected " + screen.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
