package com.zy.doorswitch.door;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.home.MoreOperateActivity;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.model.AllLoopModel;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the door tests: the user's house bound as the app binds it, the doors the door
 * controller finds in range, and finding what the screens show.
 */
public abstract class DoorTest extends AppTest {
    // seed gates: the seed user's room 1-1-101 is in building 10011 of 幸福家园 (1001)
    static final String UNIT_1_1 = "0001A2010101";
    static final String EAST_GATE = "0001A2010001";
    static final String UNIT_2_1 = "0001A2010201";
    static final String OTHER_COMMUNITY_GATE = "0001A2020001";

    @After
    public void outOfRange() {
        inRange("");
    }

    /**
     * The doors the door controller stand-in finds, as "SERIAL:RSSI,…".
     */
    static void inRange(String doors) {
        System.setProperty("intelligoo.inRange", doors);
    }

    /**
     * Signed in, with the community picked again from the toolbar, which binds the user's room
     * (AutoBindRoom) as the app does.
     */
    static MainActivity signedInWithHouse() {
        signedIn();
        MainActivity main = start(MainActivity.class).get();
        main.rightTv.performClick();
        AllLoopModel community = new Gson().fromJson("{\"zid\":\"1001\",\"name\":\"幸福家园\",\"propertyComTel\":\"023-6000001\"}", AllLoopModel.class);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK,
                new android.content.Intent().putExtra("data", community));
        settle();
        return main;
    }

    static int callsUnderWay() {
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) ((retrofit2.Retrofit)
                ReflectionHelpers.getStaticField(ApiClient.class, "retrofit")).callFactory();
        return client.dispatcher().runningCallsCount();
    }

    /**
     * The home grid's "更多..." tile.
     */
    static MoreOperateActivity moreScreen(MainActivity main) {
        click(row(main.findViewById(R.id.rl_view), R.id.tv_item, "更多..."));
        return next(main, MoreOperateActivity.class);
    }

    static View centreButton(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.bottomNavigationBar);
        return ((ViewGroup) bar.getChildAt(1)).getChildAt(0);
    }

    /**
     * The showing dialog with this title, or null.
     */
    static AlertDialog dialogTitled(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(androidx.appcompat.R.id.alertTitle);
            if (d instanceof AlertDialog && d.isShowing() && t != null && t.getText().toString().equals(title)) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /**
     * Answers the permission request that the screen made last, as the system does.
     */
    static void answerPermissions(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // the system's way in, which also ends the request under way
        android.content.Intent answer = new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(android.content.Intent.class, answer));
        idle();
    }
}
