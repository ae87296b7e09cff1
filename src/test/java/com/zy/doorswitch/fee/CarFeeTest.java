/*
 * Robolectric tests of car fees: the user's listed cars, querying a plate's fee, and paying it on
 * the plain pay page. carFees opens the home grid tile and waits for the car list's adapter.
 * Paying needs a successful query for the plate now in the field. Changing the text after a query
 * makes pay refuse until it matches again.
 */
package com.zy.doorswitch.fee;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.home.CarActivity;
import com.zy.doorswitch.control.home.PayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class CarFeeTest extends FeeTest {

    private static CarActivity carFees() {
        CarActivity car = fromHomeGrid("车辆缴费", CarActivity.class);
        RecyclerView list = car.findViewById(R.id.rc_view);
        waitFor("the user's cars", () -> list.getAdapter() != null);
        return car;
    }

    @Test
    public void aListedCarsFeeIsShownAndPaidAndAlipayAnswersUnpaid() {
        signedInMain();
        CarActivity car = carFees();
        assertEquals("当前小区：幸福家园", text(car, R.id.tv_com));
        RecyclerView list = car.findViewById(R.id.rc_view);
        assertEquals(Arrays.asList("渝A12345"), texts(list, R.id.tv_item_title1));
        // Tapping a listed car fills the plate field and fetches its fee.
        click(row(list, R.id.tv_item_title1, "渝A12345"));
        assertEquals("渝A12345", text(car, R.id.et_car_no));
        waitFor("the fee", () -> text(car, R.id.tv_more).equals("月租车，有效期至2024-06-30，续费一个月应缴300.00元"));

        tap(car, R.id.btn_pay);
        PayActivity pay = next(car, PayActivity.class);
        assertEquals("车牌编号：渝A12345", text(pay, R.id.tv_rnum));
        assertEquals("支付金额：300.00", text(pay, R.id.tv_amount));
        assertEquals("小区信息：幸福家园", text(pay, R.id.tv_zname));
        tap(pay, R.id.rl_channel);
        choose("支付宝支付");
        tap(pay, R.id.btn_pay);
        waitFor("Alipay's answer", () -> dialogSaying("支付失败") != null);
        assertFalse(MainActivity.billIsPaied);
    }

    @Test
    public void aPlateIsNeededAndQueriedBeforePayingAndAQueriedCarIsListedLater() {
        signedInMain();
        CarActivity car = carFees();
        tap(car, R.id.btn_query);
        // An empty plate is refused before any request.
        assertEquals("请先输入车牌号", ShadowToast.getTextOfLatestToast());
        tap(car, R.id.btn_pay);
        // Paying before any query is refused.
        assertEquals("请先获取缴费信息", ShadowToast.getTextOfLatestToast());

        type(car, R.id.et_car_no, "渝C00000");
        tap(car, R.id.btn_query);
        // The server's answer for an unknown plate comes in a dialog.
        waitFor("the server's answer", () -> dialogSaying("未查询到该车辆的待缴费信息") != null);

        // typed with a trailing space, which the plate that comes back lacks
        type(car, R.id.et_car_no, "渝B67890 ");
        tap(car, R.id.btn_query);
        waitFor("the fee", () -> text(car, R.id.tv_more).equals("临时车，已停3小时，应缴15.00元"));
        // Editing the plate after the query makes pay refuse and start nothing.
        type(car, R.id.et_car_no, "渝B6789");
        tap(car, R.id.btn_pay);
        assertEquals("请重新获取待缴费信息", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(car).peekNextStartedActivity());
        type(car, R.id.et_car_no, "渝B67890 ");
        tap(car, R.id.btn_pay);
        // The pay page shows the plate without the typed trailing space.
        assertEquals("车牌编号：渝B67890", text(next(car, PayActivity.class), R.id.tv_rnum));

        // Reopening the screen lists the queried car after the user's own, so a successful query
        // adds it to the list.
        RecyclerView list = carFees().findViewById(R.id.rc_view);
        assertEquals(Arrays.asList("渝A12345", "渝B67890"), texts(list, R.id.tv_item_title1));
    }
}
