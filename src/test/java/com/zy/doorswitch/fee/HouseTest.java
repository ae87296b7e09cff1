/*
 * Drives binding a house from start to end: the 我的房屋 list on the 我的 tab, the add-house screen, its
 * community, building and room pickers, and then the lists that show bound houses. The first test
 * binds one room and then expects it in both 我的房屋 and the 物业缴费 list. The second test checks that
 * changing a higher level clears what was picked under it, and that adding is refused while no
 * room is picked, so the list stays empty.
 */
package com.zy.doorswitch.fee;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.user.AddHouseActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HouseTest extends FeeTest {

    /**
     * Opens the add-house screen from the list's add button and waits until the community label
     * shows 幸福家园, the first community. Callers tap the building and room rows only after this
     * wait.
     */
    private static AddHouseActivity addHouse(MyHouseActivity houses) {
        tap(houses, R.id.btn_add);
        AddHouseActivity add = next(houses, AddHouseActivity.class);
        waitFor("the first community of 重庆", () -> text(add, R.id.tv_com).equals("幸福家园"));
        return add;
    }

    @Test
    public void bindAHouseThroughTheCommunityBuildingAndRoomPickers() {
        signedInMain();
        MyHouseActivity houses = fromMyTab("我的房屋", MyHouseActivity.class);
        RecyclerView list = houses.findViewById(R.id.re_view);
        settle();
        // The signed-in user starts with no bound house, so a count of 1 later can only come from
        // the new binding.
        assertEquals(Collections.emptyList(), texts(list, R.id.tv_title));

        AddHouseActivity add = addHouse(houses);
        tap(add, R.id.rl_segloop);
        pick(add, "2栋");
        assertEquals("2栋", text(add, R.id.tv_loop));
        tap(add, R.id.rl_segno);
        pick(add, "2-1-201");
        assertEquals("2-1-201", text(add, R.id.tv_no));
        tap(add, R.id.btn_add);
        waitForToast("添加房屋成功");
        assertTrue(add.isFinishing());

        // back in 我的房屋 (it reloads on return), and in 物业缴费's list
        returnTo(houses);
        // Waits for the adapter to be set as well as for its count, because the list may still
        // have no adapter right after returning.
        waitFor("the house in 我的房屋", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        RecyclerView again = fromHomeGrid("物业缴费", MyHouseActivity.class).findViewById(R.id.re_view);
        waitFor("the bound house", () -> again.getAdapter() != null && again.getAdapter().getItemCount() == 1);
        // The subtitle joins building and room with no separator, so 2栋 and 2-1-201 give
        // 2栋2-1-201.
        assertEquals(Arrays.asList("幸福家园"), texts(again, R.id.tv_title));
        assertEquals(Arrays.asList("2栋2-1-201"), texts(again, R.id.tv_subtitle));
    }

    @Test
    public void anotherCommunityOrBuildingResetsWhatWasPickedUnderItAndAddingWithoutARoomIsRefused() {
        signedInMain();
        MyHouseActivity houses = fromMyTab("我的房屋", MyHouseActivity.class);
        AddHouseActivity add = addHouse(houses);
        // With only the default community filled in, adding is refused by toast and the screen
        // stays open.
        tap(add, R.id.btn_add);
        waitForToast("请选择房号");
        assertFalse(add.isFinishing());

        tap(add, R.id.rl_segloop);
        pick(add, "1栋");
        tap(add, R.id.rl_segno);
        pick(add, "1-1-102");
        tap(add, R.id.rl_segloop);
        pick(add, "2栋");
        // Picking another building resets the room label to 请选择, even though 1-1-102 had been
        // picked under 1栋.
        assertEquals("请选择", text(add, R.id.tv_no));
        tap(add, R.id.btn_add);
        waitForToast("请选择房号");

        tap(add, R.id.rl_segno);
        pick(add, "2-1-202");
        // Changing the community clears both the building and the room, so the room picked before
        // no longer counts and adding is refused again.
        tap(add, R.id.rl_segcom);
        pick(add, "阳光花园");
        assertEquals("阳光花园", text(add, R.id.tv_com));
        assertEquals("请选择", text(add, R.id.tv_loop));
        assertEquals("请选择", text(add, R.id.tv_no));
        tap(add, R.id.btn_add);
        waitForToast("请选择房号");
        assertFalse(add.isFinishing());

        // nothing was bound
        returnTo(houses);
        RecyclerView list = houses.findViewById(R.id.re_view);
        settle();
        // None of the refused attempts bound anything, so the list is still empty.
        assertEquals(Collections.emptyList(), texts(list, R.id.tv_title));
    }
}
