package com.zy.doorswitch.control.base;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of screens that another screen closes by name (the face capture screens).
 */
public class NeedDestoryApplication {
    private static final Map<String, Activity> destoryMap = new HashMap<>();

    public static void addDestoryActivity(Activity activity, String activityName) {
        destoryMap.put(activityName, activity);
    }

    /**
     * Finishes the screen registered under the name, if any.
     */
    public static void destroyActivity(String activityName) {
        Activity activity = destoryMap.remove(activityName);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
