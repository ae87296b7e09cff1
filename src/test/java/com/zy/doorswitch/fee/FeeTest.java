package com.zy.doorswitch.fee;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.fragment.HomeFragment;
import com.zy.doorswitch.control.fragment.UserFragment;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseModel;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the fee tests: reaching the screens from MainActivity, houses bound as the app binds
 * them, lists, pickers and dialogs.
 */
public abstract class FeeTest extends AppTest {
    // seed rooms: 1-1-101 (幸福家园, bills and a reserve fund), 2-1-201 (幸福家园, neither), A-1-101 (阳光花园, no points activity)
    static final String ROOM_1_1_101 = "100111";
    static final String ROOM_2_1_201 = "100121";
    static final String ROOM_A_1_101 = "100211";

    static MainActivity main;

    static MainActivity signedInMain() {
        signedIn();
        main = start(MainActivity.class).get();
        return main;
    }

    /**
     * Binds a room to the seed user with the app's own call (as AddHouseActivity makes it).
     */
    static void bind(String rid) {
        AtomicReference<BaseModel> answer = new AtomicReference<>();
        ApiClient.getInstance().postRequest(new ApiBuilder("api/User/BindRoom").Params("token", TOKEN).Params("rid", rid)
                .setaClass(BaseModel.class), new CallBack<BaseModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, BaseModel response) {
                answer.set(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                fail("BindRoom failed: " + t);
            }
        });
        waitFor("the binding", () -> answer.get() != null);
        assertEquals(1, answer.get().getIsOk());
    }

    /**
     * 我的 tab → 我的房屋, or another row of it.
     */
    static <T extends Activity> T fromMyTab(String row, Class<T> screen) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment && f.getView() != null) {
                click(row(f.getView().findViewById(R.id.rccview), R.id.tv_item_title1, row));
                return next(main, screen);
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /**
     * A tile of the home tab's grid (物业缴费, 车辆缴费).
     */
    static <T extends Activity> T fromHomeGrid(String tile, Class<T> screen) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                click(row(((HomeFragment) f).rlView, R.id.tv_item, tile));
                return next(main, screen);
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Returns the result of a screen (opened with {@code next}) to the one that started it.
     */
    static void handBack(Activity from, Activity screen) {
        assertEquals(true, screen.isFinishing());
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /**
     * Opens the picker (CityActivity) that {@code from} started, taps the row and hands it back.
     */
    static void pick(Activity from, String rowText) {
        Activity picker = next(from, com.zy.doorswitch.control.home.CityActivity.class);
        RecyclerView list = picker.findViewById(R.id.rccview);
        waitFor("the picker's rows", () -> list.getAdapter().getItemCount() > 0);
        click(row(list, R.id.tv_item_title1, rowText));
        handBack(from, picker);
    }

    /**
     * Taps the item of the latest list dialog (the channel and months choosers).
     */
    static void choose(String item) {
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (item.equals(String.valueOf(adapter.getItem(i)))) {
                list.performItemClick(list, i, i);
                idle();
                return;
            }
        }
        fail("no item " + item);
    }

    static List<String> spinnerItems(android.widget.Spinner spinner) {
        List<String> items = new ArrayList<>();
        if (spinner.getAdapter() != null) {
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                items.add(String.valueOf(spinner.getAdapter().getItem(i)));
            }
        }
        return items;
    }

    static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Coming back to a screen from the one it opened (its onRestart).
     */
    static void returnTo(Activity screen) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(screen);
        idle();
    }
}
