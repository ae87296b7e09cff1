// Stand-in for JPush's JPushInterface: registers this install once under an id kept in SharedPreferences; no push connection is made.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_registration";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_STOPPED = "stopped";
    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /**
     * The first init of an install makes its registration id and announces it with the
     * REGISTRATION broadcast to the app's receiver.
     */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.contains(KEY_REGISTRATION_ID)) {
            return;
        }
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        if (debugMode) {
            Log.d(TAG, "registered: " + id);
        }
        String packageName = context.getPackageName();
        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION");
        intent.addCategory(packageName);
        intent.setPackage(packageName);
        intent.putExtra("cn.jpush.android.REGISTRATION_ID", id);
        context.sendBroadcast(intent);
    }

    /**
     * @return the install's id, or "" before the first init
     */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
        if (debugMode) {
            Log.d(TAG, "push stopped");
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
