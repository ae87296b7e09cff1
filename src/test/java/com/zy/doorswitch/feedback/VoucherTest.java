/*
 * Tests the 我的兑换券 list, a voucher's detail, and redeeming a voucher for a gift. The list loads 10
 * vouchers per page. The detail refuses to submit until a gift is picked, and the gift picker
 * refuses a gift this user has none left of. After submitting, the list is reloaded by driving the
 * activity lifecycle, and both the list and a rebuilt detail show the chosen gift.
 */
package com.zy.doorswitch.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.user.MyExVoucherChooseGiftActivity;
import com.zy.doorswitch.control.user.MyExVouchersDetailActivity;
import com.zy.doorswitch.control.user.MyExVouchersMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.zy.doorswitch.feedback.Screens.*;
import static org.junit.Assert.*;

public class VoucherTest extends AppTest {

    @Before
    public void signIn() {
        signedIn();
        Screens.main = null;
    }

    @Test
    public void vouchersPageAndOneIsRedeemedForAGiftThatIsLeft() {
        ActivityController<MyExVouchersMainActivity> controller = fromMyTab("我的兑换券", MyExVouchersMainActivity.class);
        MyExVouchersMainActivity vouchers = controller.get();
        // The first page has 10 vouchers, led by an open one, a redeemed one and an expired one.
        RecyclerView list = rows(vouchers.findViewById(R.id.re_view), 10);
        assertEquals("可兑换抽纸一提或牛年小金箔一枚", rowText(list, 0, R.id.tv_exStateWithMark));
        assertEquals("兑换截止:2027-03-31", rowText(list, 0, R.id.tv_exTimeBetween));
        assertTrue(rowShows(list, 1, "已兑换:牛年小金箔"));
        assertTrue(rowShows(list, 2, "兑换券已过期"));
        loadMore(list);
        // Scrolling to the end fetches a second page with one voucher, for 11 rows.
        rows(list, 11);
        assertEquals("兑换截止:2027-03-31", rowText(list, 10, R.id.tv_exTimeBetween));

        clickPosition(list, 0);
        MyExVouchersDetailActivity detail = started(vouchers, MyExVouchersDetailActivity.class).get();
        waitForText(detail, R.id.tv3_voucherStateName, "可兑换");
        assertEquals("爱在春天礼·兑换券", text(detail, R.id.tv2_ActivityRuleName));
        assertEquals("381201", text(detail, R.id.tv6_verifiCode));
        assertEquals("1栋1-1-101", text(detail, R.id.tv9_roomInfo));
        assertEquals("请选择您的兑换礼品", text(detail, R.id.tv5_exchangeGoodName));
        tap(detail, R.id.btn_submitForUse);
        assertEquals("请先选择兑换商品", ShadowToast.getTextOfLatestToast());

        tap(detail, R.id.rl5);
        MyExVoucherChooseGiftActivity gifts = started(detail, MyExVoucherChooseGiftActivity.class).get();
        RecyclerView giftList = rows(gifts.findViewById(R.id.re_view), 2);
        assertEquals("你可兑换:200", rowText(giftList, 0, R.id.tv_canExLeft));
        // The second gift has 0 left for this user, so tapping it below only shows a toast and the
        // picker stays open.
        assertEquals("你可兑换:0", rowText(giftList, 1, R.id.tv_canExLeft));
        clickRow(giftList, "牛年小金箔");
        assertEquals("每户限兑1枚，您已兑换过牛年小金箔", ShadowToast.getTextOfLatestToast());
        clickRow(giftList, "抽纸一提");
        // returnResult hands 抽纸一提 back to the detail, which then accepts the submit.
        returnResult(detail, gifts);
        assertEquals("抽纸一提", text(detail, R.id.tv5_exchangeGoodName));
        tap(detail, R.id.btn_submitForUse);
        waitForToast("数据已提交");
        assertTrue(detail.isFinishing());

        // back in the list, which reloads from its first page: the voucher shows the gift chosen, and so does its detail
        controller.pause().stop().restart().start().resume();
        waitFor("the reloaded list", () -> rowShows(list, 0, "已选择:抽纸一提"));
        assertEquals(10, list.getAdapter().getItemCount());
        // A detail rebuilt from the same Intent fetches the voucher again. It now shows the chosen
        // gift, the label 已选择： and a submit button that is no longer visible.
        MyExVouchersDetailActivity chosen = Robolectric.buildActivity(MyExVouchersDetailActivity.class, detail.getIntent()).setup().get();
        waitForText(chosen, R.id.tv5_exchangeGoodName, "抽纸一提");
        assertEquals("已选择：", text(chosen, R.id.tv5_left));
        assertEquals(View.INVISIBLE, chosen.findViewById(R.id.btn_submitForUse).getVisibility());

    }
}
