/*
 * Tests prepaying (预存) from a house's bills screen: choosing a prepay type, and then the payment
 * screen that type leads to. A type with a points activity opens a screen with month periods and
 * point deductions, which here is paid by Alipay. A type without one opens a free-amount screen
 * that starts a WeChat order. A house without a reserve fund is refused before any screen opens.
 * Outcomes are read from toasts, dialogs and static flags on MainActivity.
 */
package com.zy.doorswitch.fee;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.home.BeginActivity;
import com.zy.doorswitch.control.home.ChoosePrePayTypesActivit;
import com.zy.doorswitch.control.home.PayPreActActivity;
import com.zy.doorswitch.control.home.WuyeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PrepayTest extends FeeTest {

    /**
     * 预存备用金 on the house's bills → the prepay types → the one chosen, handed back.
     */
    private static WuyeActivity chooseType(String rid, String type) {
        WuyeActivity wuye = BillsTest.bills(rid);
        tap(wuye, R.id.btn_pay_begin);
        ChoosePrePayTypesActivit types = next(wuye, ChoosePrePayTypesActivit.class);
        RecyclerView list = types.findViewById(R.id.re_view);
        waitFor("the prepay types", () -> list.getAdapter() != null);
        // Both rooms used here list the two types in this order. Only the first type shows the
        // points-activity line; the second shows an empty string.
        assertEquals(Arrays.asList("物业管理费", "公摊水电费"), texts(list, R.id.tv_typeName));
        assertEquals(Arrays.asList("可参与极光豆活动", ""), texts(list, R.id.tv_typeIsExistAcc));
        click(row(list, R.id.tv_typeName, type));
        // handBack returns the chosen type to the bills screen, which then either starts the next
        // screen or shows a toast, as the tests read afterwards.
        handBack(wuye, types);
        return wuye;
    }

    @Test
    public void prepayOfATypeWithAPointsActivityTakesItsMonthsAndDeductionsAndAlipayAnswersUnpaid() {
        WuyeActivity wuye = chooseType(ROOM_1_1_101, "物业管理费");
        PayPreActActivity pay = next(wuye, PayPreActActivity.class);
        assertEquals("预存类别:物业管理费", text(pay, R.id.tv_preType));
        // The amount starts at 120 for one period; choosing 预存3个月 below triples it to 360.
        assertEquals("120", text(pay, R.id.et_amount));
        Spinner points = pay.findViewById(R.id.spinnerUsePoints);
        waitFor("the deductions", () -> points.getAdapter() != null);
        assertEquals(Arrays.asList("使用50极光豆，抵扣5元", "使用100极光豆，抵扣10元"), spinnerItems(points));

        tap(pay, R.id.rl_choosePayMonth);
        choose("预存3个月");
        assertEquals("支付周期：预存3个月", text(pay, R.id.tv_choosePayMonth));
        assertEquals("360", text(pay, R.id.et_amount));
        // Index 1 selects the second deduction, 100 极光豆 for 10 元.
        points.setSelection(1);
        tap(pay, R.id.rl_channel);
        choose("支付宝支付");
        tap(pay, R.id.btn_pay);
        // The payment ends unpaid here, shown both as a 支付失败 dialog and as a toast, and the bill
        // flag stays false.
        waitFor("Alipay's answer", () -> dialogSaying("支付失败") != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.billIsPaied);
    }

    @Test
    public void prepayOfAnyAmountNeedsTheAmountThenStartsAWeChatOrder() {
        WuyeActivity wuye = chooseType(ROOM_1_1_101, "公摊水电费");
        BeginActivity begin = next(wuye, BeginActivity.class);
        assertEquals("预存类别:公摊水电费", text(begin, R.id.tv_preType));
        // This type has no month-period row, so the amount has to be typed.
        assertFalse(visible(begin.findViewById(R.id.rl_choosePayMonth)));
        tap(begin, R.id.btn_pay);
        assertEquals("请先输入预存金额", ShadowToast.getTextOfLatestToast());
        // An empty amount stops at the toast before any payment attempt, so no failure dialog
        // appears.
        assertNull(dialogSaying("支付失败"));

        type(begin, R.id.et_amount, "50");
        // The flag is cleared first, so the wait below succeeds only if this tap sets it again.
        // The test then expects payType to be 1.
        MainActivity.billIsInPayPage = false;
        tap(begin, R.id.btn_pay);
        waitFor("the WeChat request", () -> MainActivity.billIsInPayPage);
        assertEquals(1, MainActivity.payType);
        assertFalse(MainActivity.billIsPaied);
    }

    @Test
    public void aHouseWithoutAReserveFundCannotPrepay() {
        WuyeActivity wuye = chooseType(ROOM_2_1_201, "物业管理费");
        assertEquals("该房屋无法进行预存费用，请至物业前台咨询", ShadowToast.getTextOfLatestToast());
        // The refusal comes only as a toast; the bills screen starts no further activity.
        assertNull(shadowOf(wuye).peekNextStartedActivity());
    }
}
