/*
 * Robolectric tests of the visitor screen. They cover picking a start and end time and generating
 * a visitor code that is drawn as a QR code. Sharing it works only once storage permissions are
 * granted. The tests also check the rules on times and a bound house, and remote opening of a unit
 * door with the points it earns. pick drives the date-time picker's wheels and returns the text
 * the screen should show, built from today's date.
 */
package com.zy.doorswitch.door;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.user.FriLongOpenDoorActivity;
import com.zy.doorswitch.control.user.FriendActivity;
import com.zy.doorswitch.control.user.MyPointsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VisitorTest extends DoorTest {

    private static FriendActivity visitorScreen(MainActivity main) {
        click(row(main.findViewById(R.id.rl_view), R.id.tv_item, "访客开门"));
        return next(main, FriendActivity.class);
    }

    /**
     * Picks today at hour:minute in the picker that the row opens.
     */
    private static String pick(FriendActivity friend, int rowId, int hour, int minute) {
        // Clicking the row opens the picker, which is then the latest dialog.
        click(friend.findViewById(rowId));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Only the wheels at 3 and 4 are set, for hour and minute. The others keep their defaults,
        // and the returned text assumes those are today's date.
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView());
        choose(wheels.get(3), String.format(Locale.US, "%02d", hour));
        choose(wheels.get(4), String.format(Locale.US, "%02d", minute));
        press(picker, DialogInterface.BUTTON_POSITIVE);
        // Calendar.MONTH counts from zero, hence the +1. For hour 8 and minute 30 the text ends in
        // 08:30:00.
        Calendar now = Calendar.getInstance();
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d:00", now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), hour, minute);
    }

    private static void choose(NumberPicker wheel, String shown) {
        // setValue takes an index into the displayed values, so the shown text is looked up in
        // them.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(shown));
    }

    private static String text(FriendActivity friend, int id) {
        return ((TextView) friend.findViewById(id)).getText().toString();
    }

    @Test
    public void visitorCodeForThePickedTimesIsDrawnAsAQrCodeAndShared() throws Exception {
        FriendActivity friend = visitorScreen(signedInWithHouse());
        String start = pick(friend, R.id.rl_start, 8, 30);
        String end = pick(friend, R.id.rl_end, 23, 45);
        assertEquals(start, text(friend, R.id.tv_start));
        assertEquals(end, text(friend, R.id.tv_end));

        click(friend.findViewById(R.id.btn_add));
        ImageView qr = friend.findViewById(R.id.img_qr);
        waitFor("the code", () -> qr.getVisibility() == View.VISIBLE);
        // The image is read back as pixels and decoded with ZXing's QR reader, proving it is a
        // scannable code.
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        // The code must be YYB followed by 16 upper-case hex digits; the decoded text is the
        // failure message.
        assertTrue(code, code.matches("YYB[0-9A-F]{16}"));

        // storage not granted yet: the read request, made while the write request is pending, is
        // answered at once with empty arrays (a cancelled request)
        click(friend.findViewById(R.id.btn_share));
        waitForToast("请打开手机读写存储设备权限");
        // A refused share leaves the screen open.
        assertFalse(friend.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(friend.findViewById(R.id.btn_share));
        // getNextStartedActivity takes the started chooser, whose wrapped intent sends an image.
        Intent chooser = shadowOf(friend).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享二维码", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
    }

    @Test
    public void visitorCodeNeedsBothTimesAnEndAfterTheStartAndABoundHouse() {
        signedIn();
        FriendActivity friend = visitorScreen(start(MainActivity.class).get());
        ImageView qr = friend.findViewById(R.id.img_qr);
        ((TextView) friend.findViewById(R.id.tv_end)).setText("");
        click(friend.findViewById(R.id.btn_add));
        assertEquals("请先选择开始时间时间和结束时间", ShadowToast.getTextOfLatestToast());

        // An end at 11:00 before a start at 23:00 is refused by the server, not the screen, hence
        // the wait.
        pick(friend, R.id.rl_start, 23, 0);
        pick(friend, R.id.rl_end, 11, 0);
        click(friend.findViewById(R.id.btn_add));
        waitFor("the server's error", () -> "结束时间必须晚于开始时间".equals(ShadowToast.getTextOfLatestToast()));

        // A 9:00 start fixes the order. This user has no bound house, so the server answers with
        // the bind-house message and no code is shown.
        pick(friend, R.id.rl_start, 9, 0);
        click(friend.findViewById(R.id.btn_add));
        waitFor("the server's error", () -> "没有您的可开门禁，请先绑定房屋".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, qr.getVisibility());
    }

    @Test
    public void remoteOpeningListsTheUnitDoorsOpensOneAndTheVisitorScreenOffersThePoints() {
        MainActivity main = signedInWithHouse();
        click(row(main.findViewById(R.id.rl_view), R.id.tv_item, "访客开门"));
        // Built through a controller from the intent main started, so its lifecycle can be driven
        // by hand.
        ActivityController<FriendActivity> friend = Robolectric.buildActivity(FriendActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        click(friend.get().findViewById(R.id.btn_longOpen));
        FriLongOpenDoorActivity remote = next(friend.get(), FriLongOpenDoorActivity.class);
        // The visitor screen is paused and stopped as it would be under the door screen, so
        // restarting it later runs its return path.
        friend.pause().stop();
        assertEquals("幸福家园", ((TextView) remote.findViewById(R.id.tv_comName)).getText().toString());
        RecyclerView doors = remote.findViewById(R.id.rl_view);
        waitFor("the unit doors", () -> doors.getAdapter() != null && doors.getAdapter().getItemCount() > 0);
        // The two unit doors listed for the user's community.
        assertEquals(Arrays.asList("1栋1单元", "1栋2单元"), texts(doors, R.id.tv_item));

        click(row(doors, R.id.tv_item, "1栋2单元"));
        waitFor("the opening", () -> "已成功打开【1栋2单元】单元门禁".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the door screen to close", remote::isFinishing);

        // Coming back to the visitor screen shows the dialog for the remote opening, worth 1
        // point.
        friend.restart().start().resume();
        assertNotNull(dialogTitled("您已获得1个极光豆"));
        press(dialogTitled("您已获得1个极光豆"), DialogInterface.BUTTON_NEGATIVE);
        MyPointsActivity points = next(friend.get(), MyPointsActivity.class);
        // 121 is the seed total of 120 plus 1 point.
        waitFor("the new total", () -> ((TextView) points.findViewById(R.id.tvMyPoints)).getText().toString().equals("121"));
    }
}
