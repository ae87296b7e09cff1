package com.zy.doorswitch.order;

import android.app.Activity;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.user.MySellBillsMainActivity;
import com.zy.doorswitch.control.user.MySellBillsViewTabMainActivity;
import com.zy.doorswitch.network.model.AllLoopModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


import static com.zy.doorswitch.AppTest.clickRow;
import static com.zy.doorswitch.AppTest.idle;
import static com.zy.doorswitch.AppTest.layoutAll;
import static com.zy.doorswitch.AppTest.rows;
import static com.zy.doorswitch.AppTest.shows;
import static com.zy.doorswitch.AppTest.signedIn;
import static com.zy.doorswitch.AppTest.start;
import static com.zy.doorswitch.AppTest.tap;
import static com.zy.doorswitch.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reaching the 居家乐购 screens as a user does, and tapping them.
 */
final class Steps {
    private Steps() {
    }

    /** Signed in on MainActivity; with a house: the community picked again, which binds the user's room. */
    static MainActivity main(boolean withHouse) {
        signedIn();
        MainActivity main = start(MainActivity.class).get();
        if (withHouse) {
            main.findViewById(R.id.right_tv).performClick();
            AllLoopModel community = new Gson().fromJson("{\"zid\":\"1001\",\"name\":\"幸福家园\",\"propertyComTel\":\"023-6000001\"}", AllLoopModel.class);
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("data", community));
        }
        return main;
    }

    /** The menu, from the home tab's tile 居家乐购, once its items have come. */
    static MySellBillsMainActivity menu(MainActivity main, int items) {
        clickRow(main.findViewById(R.id.rl_view), "居家乐购");
        MySellBillsMainActivity menu = opened(main, MySellBillsMainActivity.class);
        rows(menu.findViewById(R.id.re_view), items);
        return menu;
    }

    /**
     * 我的预定 from the menu.
     */
    static MySellBillsViewTabMainActivity myOrders(MySellBillsMainActivity menu) {
        tap(menu, R.id.btn_mySOBills);
        return opened(menu, MySellBillsViewTabMainActivity.class);
    }

    /** An embedded page of 我的预定 ("intent_MealOrder", "view_mealTicketOrder", "intent_VegetablesOrder"). */
    static Activity page(MySellBillsViewTabMainActivity tabs, String id) {
        LocalActivityManager manager = ReflectionHelpers.getField(tabs, "manager");
        return manager.getActivity(id);
    }

    /** The screen that {@code from} started last, opened with the Intent that the code built. */
    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            fail("expected " + screen.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Scrolls the list, shown 600 px high, to its end, which asks for the next page. */
    static void loadMore(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100000);
        idle();
    }

    /** Picks an entry of the list dialog shown last. */
    static void choose(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = layoutAll(((androidx.appcompat.app.AlertDialog) dialog).getListView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
                idle();
                return;
            }
        }
        fail("no entry " + entry);
    }

    /** The message of the dialog shown last. */
    static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
