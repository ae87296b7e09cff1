/*
 * Drives the received-address screens through Robolectric as a user would. The addresses helper
 * goes from the main screen's pager to the user menu, then through account settings to the address
 * list. The test then checks the two listed rows and the add form's field checks. It also checks
 * the new row, the edit form's phone check, and that the new default address removes the default
 * from the first one. Each screen comes from the Intent its caller recorded, via opened, so every
 * step needs the one before it.
 */
package com.zy.doorswitch.order;

import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.fragment.UserFragment;
import com.zy.doorswitch.control.user.MyRecAddressActivity;
import com.zy.doorswitch.control.user.MyRecAddressAddActivity;
import com.zy.doorswitch.control.user.MyRecAddressEditActivity;
import com.zy.doorswitch.control.user.UserAccountAndSecurityActivity;

import org.junit.Test;

import static com.zy.doorswitch.order.Steps.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 我的收货地址: the list, adding and editing an address.
 */
public class RecAddressTest extends AppTest {

    /** 我的 → 账号和资料 → 我的收货地址. */
    private static MyRecAddressActivity addresses() {
        MainActivity main = Steps.main(false);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Moving to page 1 and idling lets the pager attach its fragments, so the loop can take
        // the menu list from the UserFragment that has a view; if several match, the last wins,
        // and if none does, menu stays null.
        pager.setCurrentItem(1);
        idle();
        RecyclerView menu = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment && f.getView() != null) {
                menu = f.getView().findViewById(R.id.rccview);
            }
        }
        // The list is read from the user fragment's own view, so it only holds rows once that
        // fragment has been laid out by the idle above.
        clickRow(menu, "账号和资料");
        UserAccountAndSecurityActivity account = opened(main, UserAccountAndSecurityActivity.class);
        tap(account, R.id.rl_myRecAddress);
        return opened(account, MyRecAddressActivity.class);
    }

    /** Back on the list from a screen it opened: onRestart reloads it, until its last row shows the text. */
    private static RecyclerView backTo(MyRecAddressActivity list, String text) {
        // The list activity is not rebuilt; driving onRestart by hand makes it reload, as it would
        // when the opened screen closes.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(list);
        RecyclerView rows = list.findViewById(R.id.re_view);
        // Waiting for exactly three rows with the text on row index 2 keeps a stale two-row list,
        // or a half-loaded one, from passing.
        waitFor(text, () -> rows.getAdapter().getItemCount() == 3 && rowShows(rows, 2, text));
        return rows;
    }

    @Test
    public void addressesAreListedAddedWithTheirChecksAndEdited() {
        MyRecAddressActivity list = addresses();
        // rows waits until exactly two rows are present before their contents are read.
        RecyclerView rows = rows(list.findViewById(R.id.re_view), 2);
        assertTrue(rowShows(rows, 0, "林小姐") && rowShows(rows, 0, "重庆市渝北区幸福路1号幸福家园1栋1-1-101"));
        assertTrue(rowShows(rows, 1, "林先生") && rowShows(rows, 1, "13900000002"));

        tap(list, R.id.btn_add);
        MyRecAddressAddActivity add = opened(list, MyRecAddressAddActivity.class);
        // Saving an empty form reveals the checks one at a time in field order: name, then phone,
        // then address, each fill moving on to the next message.
        tap(add, R.id.btn_addUserAddress);
        waitForToast("请填写收件人");
        type(add, R.id.et_recUserName, "林奶奶");
        tap(add, R.id.btn_addUserAddress);
        waitForToast("请填写收件人联系方式");
        type(add, R.id.et_recUserPhone, "13700000003");
        tap(add, R.id.btn_addUserAddress);
        waitForToast("请填写收件地址");
        type(add, R.id.et_recUserAddress, "重庆市渝北区幸福路1号幸福家园2栋2-1-201");
        ((Switch) add.findViewById(R.id.switch_isDefAddress)).setChecked(true);
        // The switch was turned on before this save, so the new address is saved as default; the
        // edit screen and the first row's edit screen check that below.
        tap(add, R.id.btn_addUserAddress);
        waitForToast("已成功添加");
        assertTrue(add.isFinishing());

        rows = backTo(list, "林奶奶");
        assertTrue(rowShows(rows, 2, "13700000003"));
        clickRow(rows, "林奶奶");
        MyRecAddressEditActivity edit = opened(list, MyRecAddressEditActivity.class);
        assertEquals("重庆市渝北区幸福路1号幸福家园2栋2-1-201", text(edit, R.id.et_recUserAddress));
        assertTrue(((Switch) edit.findViewById(R.id.switch_isDefAddress)).isChecked());
        // Only the phone is cleared, to show that the edit form repeats the phone check of the add
        // form.
        type(edit, R.id.et_recUserPhone, "");
        tap(edit, R.id.btn_editUserAddress);
        waitForToast("请填写收件人联系方式");
        type(edit, R.id.et_recUserPhone, "13700000004");
        tap(edit, R.id.btn_editUserAddress);
        waitForToast("已成功修改");
        assertTrue(edit.isFinishing());

        // Keying the wait on the new phone proves that the edit reached the list, not just the
        // earlier add.
        rows = backTo(list, "13700000004");
        // the new default address took the default from the first
        clickRow(rows, "林小姐");
        // opened takes the Intent that the list recorded last, so this reads the switch of the
        // edit screen the click just started, for the first row.
        assertTrue(!((Switch) opened(list, MyRecAddressEditActivity.class).findViewById(R.id.switch_isDefAddress)).isChecked());
    }
}
