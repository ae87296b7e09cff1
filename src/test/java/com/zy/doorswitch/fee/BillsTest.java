/*
 * Robolectric tests of property bills and payment. They cover a bound house's unpaid bills and
 * summary, and a house with none. Payment is tested through the points-activity page with Alipay
 * and through the plain page with WeChat and Alipay. The paged payment history is checked too.
 * bills binds a room with the app's own call, then walks the My tab's house list to that house's
 * bills. Which pay page opens depends on the room's community. Outcomes are read from
 * MainActivity's static fields payType, billIsPaied, billIsInPayPage and payBillNo.
 */
package com.zy.doorswitch.fee;

import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.home.PayActActivity;
import com.zy.doorswitch.control.home.PayActivity;
import com.zy.doorswitch.control.home.PayHistoryActivity;
import com.zy.doorswitch.control.home.WuyeActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BillsTest extends FeeTest {

    /**
     * 我的 tab → 我的房屋 → the bound house → its bills, loaded.
     */
    static WuyeActivity bills(String rid) {
        // Binding first means the house list holds exactly one row, which the wait below relies
        // on.
        bind(rid);
        signedInMain();
        MyHouseActivity houses = fromMyTab("我的房屋", MyHouseActivity.class);
        RecyclerView list = houses.findViewById(R.id.re_view);
        waitFor("the house", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The list is laid out so row 0 has a view to click.
        click(layoutAll(list).getChildAt(0));
        WuyeActivity wuye = next(houses, WuyeActivity.class);
        // Lets the bills request finish before callers read the list.
        settle();
        return wuye;
    }

    @Test
    public void aHousesUnpaidBillsTotalAndExplanationAreListed() {
        WuyeActivity wuye = bills(ROOM_1_1_101);
        RecyclerView list = wuye.findViewById(R.id.re_view);
        assertEquals(Arrays.asList("物业管理费", "物业管理费", "公摊水电费"), texts(list, R.id.tv_title));
        assertEquals(Arrays.asList("2024-05", "2024-06", "2024-06"), texts(list, R.id.tv_date));
        assertEquals(Arrays.asList("120.00", "120.00", "35.50"), texts(list, R.id.tv_amount));
        assertEquals(Arrays.asList("未支付", "未支付", "未支付"), texts(list, R.id.tv_status));
        // Three bills, 120.00 + 120.00 + 35.50 = 275.50. The reserve balance of 200.00 is shown
        // alongside, not subtracted.
        assertEquals("共3笔待缴费用，合计275.50元\n备用金余额：200.00元", text(wuye, R.id.tv_content));
        // tv_status is the empty-list notice, hidden while there are bills.
        assertFalse(visible(wuye.findViewById(R.id.tv_status)));
    }

    @Test
    public void aHouseWithoutBillsHasNothingToPay() {
        WuyeActivity wuye = bills(ROOM_2_1_201);
        assertEquals(0, ((RecyclerView) wuye.findViewById(R.id.re_view)).getAdapter().getItemCount());
        assertTrue(visible(wuye.findViewById(R.id.tv_status)));
        tap(wuye, R.id.btn_pay);
        assertEquals("无待缴费数据，无需缴费", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Nothing to pay means no pay page is started.
        assertEquals(null, org.robolectric.Shadows.shadowOf(wuye).peekNextStartedActivity());
    }

    @Test
    public void payingWithAPointsActivityOffersItsDeductionsAndAlipayAnswersUnpaid() {
        WuyeActivity wuye = bills(ROOM_1_1_101);
        tap(wuye, R.id.btn_pay);
        PayActActivity pay = next(wuye, PayActActivity.class);
        Spinner points = pay.findViewById(R.id.spinnerUsePoints);
        waitFor("the deductions", () -> points.getAdapter() != null);
        // Each deduction is 10 points per yuan: 50 points take off 5, 100 take off 10.
        assertEquals(Arrays.asList("使用50极光豆，抵扣5元", "使用100极光豆，抵扣10元"), spinnerItems(points));
        assertEquals("支付金额：275.50", text(pay, R.id.tv_amount));
        assertEquals("房屋编号：1-1-101", text(pay, R.id.tv_rnum));
        // Index 1 picks the 100-point, 10-yuan deduction.
        points.setSelection(1);
        tap(pay, R.id.rl_channel);
        choose("支付宝支付");
        assertEquals("支付方式：支付宝", text(pay, R.id.tv_channel));

        tap(pay, R.id.btn_pay);
        // Alipay answers unpaid here, shown as a failure dialog.
        waitFor("Alipay's answer", () -> dialogSaying("支付失败") != null);
        assertFalse(MainActivity.billIsPaied);
        // A bill number starting PB was still made for the attempt.
        assertTrue(MainActivity.payBillNo.startsWith("PB"));
        assertFalse(pay.isFinishing());
        press(dialogSaying("支付失败"), DialogInterface.BUTTON_POSITIVE);

        // the bills stay unpaid
        ((com.ajguan.library.EasyRefreshLayout) wuye.findViewById(R.id.easylayout)).autoRefresh();
        settle();
        assertEquals(3, texts(wuye.findViewById(R.id.re_view), R.id.tv_title).size());
        assertEquals("共3笔待缴费用，合计275.50元\n备用金余额：200.00元", text(wuye, R.id.tv_content));
    }

    @Test
    public void payingWithoutAPointsActivityUsesThePlainPayPageAndWeChat() {
        WuyeActivity wuye = bills(ROOM_A_1_101);
        tap(wuye, R.id.btn_pay);
        PayActivity pay = next(wuye, PayActivity.class);
        assertEquals("支付金额：98.00", text(pay, R.id.tv_amount));
        assertEquals("小区信息：阳光花园", text(pay, R.id.tv_zname));
        assertEquals("房屋编号：A-1-101", text(pay, R.id.tv_rnum));
        assertEquals("支付描述：共1笔待缴费用，合计98.00元", text(pay, R.id.tv_content));
        tap(pay, R.id.rl_channel);
        choose("微信支付");
        // Cleared first so the wait below can pass only once the WeChat path sets it.
        MainActivity.billIsInPayPage = false;
        tap(pay, R.id.btn_pay);
        waitFor("the WeChat request", () -> MainActivity.billIsInPayPage);
        // payType is 1 for WeChat here and 2 for Alipay below.
        assertEquals(1, MainActivity.payType);
        assertFalse(MainActivity.billIsPaied);

        // The channel can be switched on the same page after a WeChat attempt.
        tap(pay, R.id.rl_channel);
        choose("支付宝支付");
        tap(pay, R.id.btn_pay);
        waitFor("Alipay's answer", () -> dialogSaying("支付失败") != null);
        assertEquals(2, MainActivity.payType);
        assertFalse(MainActivity.billIsPaied);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void paymentHistoryPagesThroughThePaymentsHeld() {
        signedInMain();
        PayHistoryActivity history = fromMyTab("我的缴费记录", PayHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.re_view);
        // The first page holds 20 payments; the scroll below brings 3 more, making 23.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        assertFalse(visible(history.findViewById(R.id.tv_status)));
        assertEquals("PB2023102723", texts(list, R.id.tv_no).get(0));
        assertEquals("120.00元", texts(list, R.id.tv_amount).get(0));
        assertEquals("2023-10-27 10:00:00 已缴费", texts(list, R.id.tv_date).get(0));
        assertEquals("幸福家园 1-1-101 物业管理费", texts(list, R.id.tv_detail).get(0));
        assertEquals("微信", texts(list, R.id.tv_channel).get(0));

        // the list scrolled to its end
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 100000);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 23);
        // Index 22 is the last of 23, the oldest payment.
        assertEquals("PB2022010501", texts(list, R.id.tv_no).get(22));
    }
}
