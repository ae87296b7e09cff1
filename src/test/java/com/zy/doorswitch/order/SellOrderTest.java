/*
 * Covers the community shop from start to end: the menu, an item's order screen, the place
 * chooser, the pay screen with each channel or a meal ticket, the 我的预定 tabs, and the order and
 * ticket details. Helpers chain the screens: item opens an order screen once it can buy, place
 * picks a chooser row and hands the result back, and buy submits and opens the pay screen. Payment
 * state sits in static MainActivity fields, so the @After method clears them after each test.
 */
package com.zy.doorswitch.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.home.PayActActivity;
import com.zy.doorswitch.control.select.SelectMyMealTicketActivity;
import com.zy.doorswitch.control.user.ChooseRecAndHouseActivity;
import com.zy.doorswitch.control.user.MySellBillsActivity;
import com.zy.doorswitch.control.user.MySellBillsAddActivity;
import com.zy.doorswitch.control.user.MySellBillsDetailActivity;
import com.zy.doorswitch.control.user.MySellBillsDetailForTicketActivity;
import com.zy.doorswitch.control.user.MySellBillsMainActivity;
import com.zy.doorswitch.control.user.MySellBillsMealOrderActivity;
import com.zy.doorswitch.control.user.MySellBillsMealTicketOrderActivity;
import com.zy.doorswitch.control.user.MySellBillsMealTicketUsedDetailActivity;
import com.zy.doorswitch.control.user.MySellBillsVegetablesOrderActivity;
import com.zy.doorswitch.control.user.MySellBillsViewTabMainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.zy.doorswitch.order.Steps.choose;
import static com.zy.doorswitch.order.Steps.dialogMessage;
import static com.zy.doorswitch.order.Steps.loadMore;
import static com.zy.doorswitch.order.Steps.menu;
import static com.zy.doorswitch.order.Steps.myOrders;
import static com.zy.doorswitch.order.Steps.opened;
import static com.zy.doorswitch.order.Steps.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 居家乐购: the menu, ordering and paying, my orders, their details and meal tickets.
 */
public class SellOrderTest extends AppTest {
    /**
     * The house row as the chooser shows it; the meal tests pick it by this text and match it at
     * the end of the order screen's place field.
     */
    private static final String HOUSE = "幸福家园 1栋 1-1-101";

    @After
    public void forgetPayment() {
        // These statics outlive any activity, so a flag or bill number left by one test's payment
        // would otherwise reach the next test's MainActivity.
        MainActivity.billIsPaied = false;
        MainActivity.billIsInPayPage = false;
        MainActivity.payType = 0;
        MainActivity.payBillNo = null;
    }

    private static MySellBillsAddActivity item(MySellBillsMainActivity menu, String title) {
        clickRow(menu.findViewById(R.id.re_view), title);
        MySellBillsAddActivity add = opened(menu, MySellBillsAddActivity.class);
        // The tests tap the buy button only once it is visible; an item whose button stays hidden
        // is opened without this helper.
        waitFor("the buy button", () -> add.findViewById(R.id.btn_GetInSellOrder).getVisibility() == View.VISIBLE);
        return add;
    }

    /** Chooses the place in the chooser that the order screen opens, showing {@code count} places. */
    private static ChooseRecAndHouseActivity place(MySellBillsAddActivity add, int count, String place) {
        tap(add, R.id.rl_com);
        ChooseRecAndHouseActivity chooser = opened(add, ChooseRecAndHouseActivity.class);
        // rows first waits until the chooser holds exactly count rows, so a wrong count fails here
        // before any row is clicked.
        clickRow(rows(chooser.findViewById(R.id.re_view), count), place);
        // The chooser's result is handed back to the order screen, which fills its place field
        // from it; the chooser itself is returned so callers can still read its list.
        returnResult(add, chooser);
        return chooser;
    }

    /** Submits the order (a meal after its warning, confirmed) and opens the pay screen. */
    private static PayActActivity buy(MySellBillsAddActivity add, boolean meal) {
        tap(add, R.id.btn_GetInSellOrder);
        if (meal) {
            // A meal order first shows this warning; in this dialog the negative button is the one
            // that lets the order go on.
            assertEquals("午餐需在当天10:30前预订，预订后不退不换", dialogMessage());
            press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        }
        // The pay screen starts later; peek waits without taking the Intent, which opened then
        // consumes.
        waitFor("the pay screen", () -> shadowOf(add).peekNextStartedActivity() != null);
        return opened(add, PayActActivity.class);
    }

    /** Pulls the page's list down. */
    private static void refresh(Activity page, int layoutId) {
        ((EasyRefreshLayout) page.findViewById(layoutId)).autoRefresh();
    }

    @Test
    public void menuListsTheCommunitysItemsWithPricesAndOpensOne() {
        // menu waits for the five items; each kind then shows its own price line, a 预定价, an 优惠价
        // with a buyer count, or a booking start.
        MySellBillsMainActivity menu = menu(Steps.main(false), 5);
        RecyclerView list = menu.findViewById(R.id.re_view);
        assertTrue(rowShows(list, 0, "优选好物  家政保洁") && rowShows(list, 0, "预定价 ¥ 80.0"));
        assertTrue(rowShows(list, 1, "买菜  新鲜蔬菜套餐") && rowShows(list, 1, "优惠价 ¥ 29.9"));
        assertTrue(rowShows(list, 1, "已有1位邻居购买"));
        assertTrue(rowShows(list, 2, "订餐  午餐套餐") && rowShows(list, 2, "预定开始2024-06-01 10:30"));

        MySellBillsAddActivity add = item(menu, "买菜  新鲜蔬菜套餐");
        assertEquals("参与预定", add.getToolbarTitle().getText().toString());
        assertEquals("优惠价:29.9元", text(add, R.id.tv3_OrderPrice));
        assertEquals("时令蔬菜5斤装", text(add, R.id.tv5_GoodMarks));
        // The delivery option is hidden for groceries; the meal item shows it with its fee.
        assertEquals(View.GONE, add.findViewById(R.id.rl_isNeedDeliver).getVisibility());
    }

    @Test
    public void orderForADeliveryAddressStaysUnpaidByWechatAndByAlipay() {
        MySellBillsMainActivity menu = menu(Steps.main(true), 5);
        MySellBillsAddActivity add = item(menu, "买菜  新鲜蔬菜套餐");
        // Submitting before any place is chosen is refused with a toast and starts no screen.
        tap(add, R.id.btn_GetInSellOrder);
        waitForToast("请先选择收货地址");

        // the chooser lists the delivery addresses and the house
        ChooseRecAndHouseActivity chooser = place(add, 3, "林小姐");
        // Of the three chooser rows, the two delivery addresses come first and the house is row
        // index 2.
        assertTrue(rowShows(chooser.findViewById(R.id.re_view), 2, HOUSE));
        assertEquals("林小姐 13800000001\n重庆市渝北区幸福路1号幸福家园1栋1-1-101", text(add, R.id.et_com));

        PayActActivity pay = buy(add, false);
        assertEquals("收货地址：重庆市渝北区幸福路1号幸福家园1栋1-1-101", text(pay, R.id.tv_rnum));
        assertEquals("支付金额：29.9", text(pay, R.id.tv_amount));
        // Cleared first, so the wait below passes only when this tap sets the bill number.
        MainActivity.payBillNo = null;
        tap(pay, R.id.btn_pay);
        waitFor("the WeChat request", () -> MainActivity.payBillNo != null);
        // The request only records the bill; the pay screen stays open because nothing reports the
        // payment as done.
        assertTrue(!pay.isFinishing());

        tap(pay, R.id.rl_channel);
        choose("支付宝支付");
        assertEquals("支付方式：支付宝", text(pay, R.id.tv_channel));
        tap(pay, R.id.btn_pay);
        waitForToast("支付失败");
        // The failure of the second channel is shown twice, as a toast and as the message of a
        // dialog.
        assertEquals("支付失败", dialogMessage());

        // both orders wait for their payment
        MySellBillsVegetablesOrderActivity groceries = (MySellBillsVegetablesOrderActivity) page(myOrders(menu), "intent_VegetablesOrder");
        // Five rows: both new attempts are 待支付 at the top, above an order that awaits receipt.
        RecyclerView list = rows(groceries.recyclerView, 5);
        assertTrue(rowShows(list, 0, "待支付") && rowShows(list, 1, "待支付") && rowShows(list, 2, "待收货"));
    }

    @Test
    public void mealForTheHousePaidWithAMealTicketUsesTheTicket() {
        MySellBillsMainActivity menu = menu(Steps.main(true), 5);
        MySellBillsAddActivity add = item(menu, "订餐  午餐套餐");
        assertEquals("参与订餐", add.getToolbarTitle().getText().toString());
        // The delivery checkbox label carries the extra fee that is charged when it is checked.
        assertEquals("需要送餐上门服务，送上门需另付3.0元", text(add, R.id.chkIsNeedDeliver));

        // a meal goes to a house only: the chooser lists the house alone; its price is the bound users'
        ChooseRecAndHouseActivity chooser = place(add, 1, HOUSE);
        assertEquals(View.GONE, chooser.findViewById(R.id.btn_addUserAddress).getVisibility());
        // Only the tail is matched, as the place text starts with a name that the test does not
        // fix.
        assertTrue(text(add, R.id.et_com).endsWith(" 13800000001\n" + HOUSE));
        // Choosing the house reprices the meal: a toast announces the discounted price and the
        // price field follows it.
        waitForToast("您可享受优惠价(12.0)购买");
        assertEquals("优惠价:12.0元", text(add, R.id.tv3_OrderPrice));

        PayActActivity pay = buy(add, true);
        assertEquals("支付金额：12.0", text(pay, R.id.tv_amount));

        tap(pay, R.id.rl_channel);
        choose("订餐套票支付");
        assertEquals("支付方式：订餐套票支付", text(pay, R.id.tv_channel));
        tap(pay, R.id.btn_pay);
        // The ticket channel with no ticket chosen is refused before any request is sent.
        waitForToast("请先选择【订餐套票】信息");

        // the chooser lists the usable tickets of this community
        tap(pay, R.id.rl_mealTicketChoose);
        SelectMyMealTicketActivity select = opened(pay, SelectMyMealTicketActivity.class);
        RecyclerView tickets = rows(select.findViewById(R.id.rv_mealTicket), 2);
        assertTrue(rowShows(tickets, 0, "剩余次数:10") && rowShows(tickets, 1, "剩余次数:7"));
        // The second ticket, with 7 uses left, pays this meal; its detail below then reads 4 used
        // and 6 left, that is 3 + 1 and 7 − 1.
        clickRow(tickets, "剩余次数:7");
        returnResult(pay, select);
        // The ticket label shows the ticket's kind, its count and its price per use.
        assertEquals("订餐套票：午餐套餐10次，每次12元", text(pay, R.id.tv_mealTicketChoose));

        tap(pay, R.id.btn_pay);
        waitForToast("购买成功");
        // Unlike the failed channels, a successful payment closes the pay screen.
        assertTrue(pay.isFinishing());

        // the meal is paid and the ticket has a meal less
        MySellBillsViewTabMainActivity tabs = myOrders(menu);
        RecyclerView meals = rows(((MySellBillsMealOrderActivity) page(tabs, "intent_MealOrder")).recyclerView, 10);
        // The paid meal is now row 0 as 待使用, so the earlier order no longer heads the list.
        assertTrue(rowShows(meals, 0, "待使用") && !rowShows(meals, 0, "202406110011"));
        // The ticket is picked by its order number, so the test does not depend on its row.
        clickRow(rows(((MySellBillsMealTicketOrderActivity) page(tabs, "view_mealTicketOrder")).recyclerView, 4), "202405150015");
        MySellBillsDetailForTicketActivity ticket = opened(tabs, MySellBillsDetailForTicketActivity.class);
        assertEquals("4", text(ticket, R.id.tv51_TotalUse));
        assertEquals("6", text(ticket, R.id.tv7_right));

        // leaving 我的预定 ends its pages
        Activity mealPage = page(tabs, "intent_MealOrder");
        // finish is followed by driving the destroy callback by hand, and the meal page fetched
        // before must then be destroyed too.
        tabs.finish();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(tabs);
        assertTrue(mealPage.isDestroyed());
    }

    @Test
    public void aDeliveredMealPaysItsDeliveryBesideTheTicketAndStaysUnpaid() {
        MySellBillsAddActivity add = item(menu(Steps.main(true), 5), "订餐  午餐套餐");
        place(add, 1, HOUSE);
        ((CheckBox) add.findViewById(R.id.chkIsNeedDeliver)).setChecked(true);
        // Checking delivery adds the fee, which the pay screen's description then names beside the
        // meal.
        PayActActivity pay = buy(add, true);
        assertEquals("支付描述：订餐:午餐套餐;需送上门另付3.0", text(pay, R.id.tv_content));

        tap(pay, R.id.rl_channel);
        // The combined channel pays the fee through the second channel, which fails in these
        // tests.
        choose("订餐套票+支付宝支付");
        tap(pay, R.id.rl_mealTicketChoose);
        SelectMyMealTicketActivity select = opened(pay, SelectMyMealTicketActivity.class);
        clickRow(rows(select.findViewById(R.id.rv_mealTicket), 2), "剩余次数:7");
        returnResult(pay, select);
        tap(pay, R.id.btn_pay);
        waitForToast("支付失败");

        // the delivery is unpaid, so the ticket is not used yet
        tap(pay, R.id.rl_mealTicketChoose);
        select = opened(pay, SelectMyMealTicketActivity.class);
        // Row index 1 still shows 7 uses left: a payment that failed does not use up the ticket.
        assertTrue(rowShows(rows(select.findViewById(R.id.rv_mealTicket), 2), 1, "剩余次数:7"));
    }

    @Test
    public void anItemClosedForOrdersCannotBeBought() {
        MySellBillsMainActivity menu = menu(Steps.main(true), 5);
        // Opened without item, whose wait for the buy button would never end for a closed item.
        clickRow(menu.findViewById(R.id.re_view), "订餐  晚餐套餐");
        MySellBillsAddActivity add = opened(menu, MySellBillsAddActivity.class);
        place(add, 1, HOUSE);
        // The cut-off is checked once the place is set; the buy button then stays INVISIBLE rather
        // than GONE.
        waitForToast("今日晚餐已截止预订");
        assertEquals(View.INVISIBLE, add.findViewById(R.id.btn_GetInSellOrder).getVisibility());
    }

    @Test
    public void myOrdersListEachKindPageByPageAndTheUsableOnes() {
        MySellBillsViewTabMainActivity tabs = myOrders(menu(Steps.main(false), 5));
        TabLayout tabLayout = tabs.findViewById(R.id.tab_mySellBillsMain);
        assertEquals(3, tabLayout.getTabCount());
        // Tab 1 has a custom view, so its label is found in that view and not in the tab's text.
        assertTrue(shows(tabLayout.getTabAt(1).getCustomView(), "订餐套票"));

        MySellBillsMealOrderActivity meals = (MySellBillsMealOrderActivity) page(tabs, "intent_MealOrder");
        RecyclerView list = rows(meals.recyclerView, 10);
        assertTrue(rowShows(list, 0, "202406110011") && rowShows(list, 0, "订餐 总价:12元") && rowShows(list, 0, "待使用"));
        // layoutAll measures the pager, so the embedded page's rows are really drawn inside 我的预定.
        assertTrue(shows(layoutAll(tabs.findViewById(R.id.vp_mySellBillsPage)), "202406110011"));
        // The first page holds 10 meal orders; scrolling to the end fetches the next, giving 11,
        // with the oldest, finished order at index 10.
        loadMore(list);
        rows(list, 11);
        assertTrue(rowShows(list, 10, "202406010001") && rowShows(list, 10, "已完成"));
        ((CheckBox) meals.findViewById(R.id.chkOnlyShowCanUseData_mySellBills_MealOrder)).setChecked(true);
        // With only the usable ones ticked, the pull-down reload shrinks the list to the one 待使用
        // meal.
        refresh(meals, R.id.easylayout_mySellBills_MealOrder);
        rows(list, 1);

        MySellBillsMealTicketOrderActivity tickets = (MySellBillsMealTicketOrderActivity) page(tabs, "view_mealTicketOrder");
        RecyclerView ticketList = rows(tickets.recyclerView, 4);
        // Four tickets with the last one cancelled, so the usable filter leaves three.
        assertTrue(rowShows(ticketList, 3, "已取消"));
        ((CheckBox) tickets.findViewById(R.id.chkOnlyShowCanUseData_mySellBills_MealTicketOrder)).setChecked(true);
        refresh(tickets, R.id.easylayout_mySellBills_MealTicketOrder);
        rows(ticketList, 3);

        // The groceries page is checked last only for its three rows.
        rows(((MySellBillsVegetablesOrderActivity) page(tabs, "intent_VegetablesOrder")).recyclerView, 3);
    }

    @Test
    public void orderDetailsShowTheCodeConfirmReceiptAndCancel() {
        MySellBillsViewTabMainActivity tabs = myOrders(menu(Steps.main(false), 5));
        MySellBillsVegetablesOrderActivity groceries = (MySellBillsVegetablesOrderActivity) page(tabs, "intent_VegetablesOrder");
        // This order awaits receipt, so its detail labels the time as delivery and offers the
        // confirm button.
        clickRow(rows(groceries.recyclerView, 3), "202406120012");
        MySellBillsDetailActivity delivered = opened(tabs, MySellBillsDetailActivity.class);
        assertEquals("预计送达：", text(delivered, R.id.tv4_left));
        assertEquals("确认收货", text(delivered, R.id.btn_ConfireGetGoods));
        tap(delivered, R.id.btn_ConfireGetGoods);
        // Confirming closes the detail and asks for a refresh; the list shows 已收货 only after the
        // reload below.
        waitForToast("你已确认收货，请刷新原页面");
        assertTrue(delivered.isFinishing());
        refresh(groceries, R.id.easylayout_mySellBills_VegetableOrder);
        waitFor("the received order", () -> rowShows(groceries.recyclerView, 0, "已收货"));

        MySellBillsMealOrderActivity meals = (MySellBillsMealOrderActivity) page(tabs, "intent_MealOrder");
        clickRow(rows(meals.recyclerView, 10), "202406110011");
        MySellBillsDetailActivity meal = opened(tabs, MySellBillsDetailActivity.class);
        // For a meal the same button instead shows the pick-up code as a QR image.
        assertEquals("展示核销码", text(meal, R.id.btn_ConfireGetGoods));
        tap(meal, R.id.btn_ConfireGetGoods);
        assertNotNull(((ImageView) meal.findViewById(R.id.img_qr)).getDrawable());
        cancel(meal);
        assertTrue(meal.isFinishing());

        // the list has not been refreshed: cancelling its row again is refused by the backend
        clickRow(meals.recyclerView, "202406110011");
        MySellBillsDetailActivity again = opened(tabs, MySellBillsDetailActivity.class);
        // The subtitle is the cancel action; the negative button of its dialog confirms the
        // cancel.
        again.getSubTitle().performClick();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The row still looked cancellable, but the backend answers by refusing; the refresh then
        // shows the real state.
        waitForToast("该订单当前状态不可取消");
        refresh(meals, R.id.easylayout_mySellBills_MealOrder);
        waitFor("the cancelled order", () -> rowShows(meals.recyclerView, 0, "已取消"));
    }

    /** Cancels from the detail's 取消预定 and closes the success dialog. */
    private static void cancel(BaseActivity detail) {
        // Meal details and ticket details share this subtitle action, which is why the helper
        // takes any BaseActivity.
        assertEquals("取消预定", detail.getSubTitle().getText().toString());
        detail.getSubTitle().performClick();
        // The confirm text starts with this prefix and a carriage return, with the order details
        // after it.
        assertTrue(dialogMessage().startsWith("是否确认取消订单:\r"));
        // BUTTON_NEGATIVE confirms here, and it closes the success dialog again below.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        waitFor("the cancel answer", () -> dialogMessage().startsWith("您已成功取消订单"));
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
    }

    @Test
    public void mealTicketDetailShowsItsMealsAndTheirUseAndCancelsTheRest() {
        MySellBillsViewTabMainActivity tabs = myOrders(menu(Steps.main(false), 5));
        MySellBillsMealTicketOrderActivity tickets = (MySellBillsMealTicketOrderActivity) page(tabs, "view_mealTicketOrder");
        clickRow(rows(tickets.recyclerView, 4), "202405150015");
        MySellBillsDetailForTicketActivity ticket = opened(tabs, MySellBillsDetailForTicketActivity.class);
        // The counts agree: 10 in all, 3 used and 7 left.
        assertEquals("10", text(ticket, R.id.tv4_TotalCount));
        assertEquals("3", text(ticket, R.id.tv51_TotalUse));
        assertEquals("7", text(ticket, R.id.tv7_right));
        tap(ticket, R.id.btn_ShoQrCode);
        assertNotNull(((ImageView) ticket.findViewById(R.id.img_qr)).getDrawable());

        tap(ticket, R.id.btn_ShowUseDetails);
        MySellBillsMealTicketUsedDetailActivity uses = opened(ticket, MySellBillsMealTicketUsedDetailActivity.class);
        // The use list has three rows, matching the 3 used above.
        RecyclerView list = rows(uses.findViewById(R.id.rc_view), 3);
        assertTrue(rowShows(list, 0, "使用时间:2024-05-20 12:02:00") && rowShows(list, 0, "午餐套餐 食堂核销"));

        cancel(ticket);
        // The cancel shows only after a refresh, on row index 2 of the ticket list.
        refresh(tickets, R.id.easylayout_mySellBills_MealTicketOrder);
        waitFor("the cancelled ticket", () -> rowShows(tickets.recyclerView, 2, "已取消"));
    }

    @Test
    public void olderMyOrdersListPagesThroughAllOrdersAndOpensSingleOnes() {
        signedIn();
        // The older list is started directly by a signed-in user, not reached through the menu.
        MySellBillsActivity older = start(MySellBillsActivity.class).get();
        RecyclerView list = rows(older.findViewById(R.id.re_view), 10);
        assertTrue(rowShows(list, 0, "202406150016"));
        loadMore(list);
        // 10 rows on the first page and 18 in all after loading more.
        rows(list, 18);

        clickRow(list, "202406110011");
        assertEquals("打饭时间：", text(opened(older, MySellBillsDetailActivity.class), R.id.tv4_left));
        clickRow(list, "202406150016");
        MySellBillsDetailActivity ticket = opened(older, MySellBillsDetailActivity.class);
        // A ticket order is refused by this single-meal detail screen, which toasts and then
        // finishes itself.
        waitForToast("该页面仅适用于订餐(单次)订单");
        assertTrue(ticket.isFinishing());
    }
}
