package com.zy.doorswitch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.doorswitch.control.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the stand-in backend runs (AppTest starts it), MainActivity is launched as
 * the launcher would, and what the screen shows is printed. Not a test: it asserts nothing, and
 * Surefire runs it only when asked by name (mvn test -Dtest=StartExample).
 */
public class StartExample extends AppTest {

    @Test
    public void start() {
        System.out.println("stand-in backend on " + System.getProperty("doorswitch.server"));
        Activity main = start(MainActivity.class).get();
        System.out.println("== " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView(), "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView(), "  ");
            }
        }
        Intent next = shadowOf(main).peekNextStartedActivity();
        if (next != null) {
            System.out.println("== opened on top: " + next.getComponent().getShortClassName());
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
