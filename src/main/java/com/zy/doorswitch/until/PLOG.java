/*
 * Gives the whole app one shared Logger whose d, i and e methods write to logcat under one fixed
 * tag; String.valueOf turns a null message into the text "null".
 */
package com.zy.doorswitch.until;

import android.util.Log;

/**
 * The app's logger: PLOG.jLog().d(..) etc. write to logcat under one tag.
 */
public class PLOG {
    private static final String TAG = "doorswitch";
    private static final Logger logger = new Logger();

    public static Logger jLog() {
        return logger;
    }

    public static class Logger {
        public void d(String msg) {
            Log.d(TAG, String.valueOf(msg));
        }

        public void i(String msg) {
            Log.i(TAG, String.valueOf(msg));
        }

        public void e(String msg) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
