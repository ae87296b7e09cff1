package com.zy.doorswitch.until;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * String settings in the app's default SharedPreferences, so every context sees the same values.
 */
public class PreferenceUtils {

    public static String getPrefString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
