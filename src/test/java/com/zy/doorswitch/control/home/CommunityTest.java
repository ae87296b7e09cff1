/*
 * Drives the community choice under Robolectric. MainActivity opens CityActivity, and the tapped
 * row comes back to MainActivity as an activity result. The test then checks the stored
 * preferences, the toolbar name, the marquee notices and the house list. The helpers read an
 * adapter's rows, tap a laid-out row and hand a finishing picker's result back to its caller.
 * tapRow must come before returnChoice, because returnChoice asserts that the picker is already
 * finishing. In the second test a city picker sits inside the community picker, so the result is
 * returned once per level, innermost first.
 */
package com.zy.doorswitch.control.home;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.fragment.HomeFragment;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.AllLoopModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommunityTest extends AppTest {

    // one text view's text in each of a list's rows, as the list's adapter shows them
    @SuppressWarnings("unchecked")
    public static List<String> adapterTexts(RecyclerView list, int textId) {
        // Each position is bound into a newly created holder instead of reading attached children,
        // so rows that are not laid out still count. An empty adapter gives an empty list. The
        // unchecked cast lets createViewHolder and bindViewHolder take the generic holder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            texts.add(((TextView) row.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    public static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds holders that have been laid out, so the list
        // is laid out first. A position that still has no holder ends the test with a
        // NullPointerException.
        layoutAll(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    // the picked row goes back to the screen that asked for the choice
    private static void returnChoice(Activity from, Activity picker) {
        // The tap should have made the picker finish itself. receiveResult matches the picker's
        // own start intent against the request the caller recorded, then delivers the picker's
        // result code and data to the caller.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static MarqueeView notices(MainActivity main) {
        // Finds the marquee inside whichever attached fragment is a HomeFragment. If that tab is
        // not attached, an AssertionError is thrown instead of returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView().findViewById(R.id.simpleMarqueeView);
            }
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void firstChoiceStoresTheCommunityShowsItBindsTheRoomAndRefreshesTheNotices() {
        // signed in and both consents answered; no city or community stored yet
        setPref(Const.kTOKEN, TOKEN);
        setPref(Const.kIsFirstRun, PHONE);
        setPref(Const.kPower_LocationSet, "0");
        setPref(Const.kPower_JGPushID, "Nan");
        MainActivity main = start(MainActivity.class).get();
        // No tap happens here: MainActivity starts the picker by itself when no community is
        // stored, and by then the city code and name are already stored.
        waitFor("the community choice", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("023", pref(Const.kproCode));
        assertEquals("重庆", pref(Const.kPRONAME));
        CityActivity city = next(main, CityActivity.class);
        assertEquals("社区查询", city.getToolbarTitle().getText().toString());
        waitFor("the communities of 重庆", () -> city.rcView.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("幸福家园", "阳光花园", "滨江小区"), adapterTexts(city.rcView, R.id.tv_item_title1));
        assertEquals("重庆市渝北区幸福路1号", adapterTexts(city.rcView, R.id.tv_item_title2).get(0));
        // Before any choice the marquee holds no notices. After the choice it must reach 8.
        MarqueeView notices = notices(main);
        settle();
        assertEquals(0, notices.getChildCount());

        // The search keeps the rows whose title contains the query: "阳光" leaves only 阳光花园. Passing
        // false applies the query without submitting it.
        city.searchBar.setQuery("阳光", false);
        assertEquals(Arrays.asList("阳光花园"), adapterTexts(city.rcView, R.id.tv_item_title1));
        city.searchBar.setQuery("家园", false);
        assertEquals(Arrays.asList("幸福家园"), adapterTexts(city.rcView, R.id.tv_item_title1));
        // Position 0 refers to the filtered list, which after "家园" holds only 幸福家园.
        tapRow(city.rcView, 0);
        returnChoice(main, city);

        assertEquals("1001", pref(Const.kZID));
        assertEquals("幸福家园", pref(Const.kNAME));
        // Both property phone numbers are stored in one preference, joined by "|".
        assertEquals("023-6000001|023-6000002", pref(Const.kPropertyComTel));
        assertEquals("幸福家园", main.rightTv.getText().toString());
        waitFor("the community's notices", () -> notices.getChildCount() == 8);
        assertEquals("关于小区停水的通知", ((TextView) notices.getChildAt(0)).getText().toString());

        // AutoBindRoom bound the user's room of 幸福家园: the house list shows it
        MyHouseActivity house = Robolectric.buildActivity(MyHouseActivity.class).setup().get();
        // The house list is filled asynchronously, so the test waits for its adapter to exist and
        // to hold exactly one row.
        RecyclerView houses = house.findViewById(R.id.re_view);
        waitFor("the bound room", () -> houses.getAdapter() != null && houses.getAdapter().getItemCount() == 1);
        assertTrue(adapterTexts(houses, R.id.tv_subtitle).get(0).endsWith("1-1-101"));
    }

    @Test
    public void theToolbarNameReopensTheChoiceWhoseCitySwitchChangesTheList() {
        // The signed-in state already has 幸福家园 stored, as the toolbar assertion below shows.
        signedIn();
        MainActivity main = start(MainActivity.class).get();
        assertEquals("幸福家园", main.rightTv.getText().toString());
        main.rightTv.performClick();
        CityActivity city = next(main, CityActivity.class);
        // The toolbar name opens the picker with type 2000 and the current city, as an
        // AllLoopModel under "data".
        assertEquals(2000, city.getIntent().getIntExtra("type", 0));
        assertEquals("023", ((AllLoopModel) city.getIntent().getSerializableExtra("data")).getProCode());
        waitFor("the communities of 重庆", () -> city.rcView.getAdapter().getItemCount() == 3);

        assertEquals("切换城市", city.getSubTitle().getText().toString());
        city.getSubTitle().performClick();
        CityActivity cities = next(city, CityActivity.class);
        assertEquals("选择城市", cities.getToolbarTitle().getText().toString());
        waitFor("the cities", () -> cities.rcView.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("重庆", "北京", "四川"), adapterTexts(cities.rcView, R.id.tv_item_title1));
        // "北" leaves only 北京, so position 0 in the filtered list is 北京.
        cities.searchBar.setQuery("北", false);
        tapRow(cities.rcView, 0);
        // The inner picker's result goes to the community picker, which then reloads its list for
        // 北京 and shows one row.
        returnChoice(city, cities);

        waitFor("the communities of 北京", () -> city.rcView.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("和平里小区"), adapterTexts(city.rcView, R.id.tv_item_title1));
        tapRow(city.rcView, 0);
        returnChoice(main, city);
        assertEquals("2001", pref(Const.kZID));
        assertEquals("010-6000001", pref(Const.kPropertyComTel));
        assertEquals("和平里小区", main.rightTv.getText().toString());
    }
}
