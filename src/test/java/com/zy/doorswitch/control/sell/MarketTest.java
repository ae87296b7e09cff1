/*
 * Exercises the second-hand market end to end against the stub server. It covers entry from the
 * main screen's third bottom tab, publishing, field checks, editing, reserving and confirming
 * receipt, and reads each outcome back through the lists and the edit screen. The helpers answer
 * the start intents of the house picker and the gallery with results directly. The category picker
 * is a real screen whose result is passed back by hand, and the delivery choice is made by
 * clicking an item in the dialog. Storing TOKEN or SELLER_TOKEN as the token switches which seeded
 * user the app acts as, so one test can check both the buyer's and the seller's views.
 */
package com.zy.doorswitch.control.sell;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.doorswitch.AppTest;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.home.ChooseSellObejctActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.control.user.UserInfo;
import com.zy.doorswitch.control.user.UserInfoEditActivity;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.MyHouseModel;
import com.zy.doorswitch.network.model.sell.GetSOPicsModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MarketTest extends AppTest {
    /**
     * Token of a second seeded user who has no nickname and who published 婴儿推车 and 电饭煲. Tests
     * store it in place of TOKEN to act as that user.
     */
    static final String SELLER_TOKEN = "seedtoken13900000009";

    /**
     * The bottom bar's child at index 2 is the tab that holds the market entry and the counts of
     * published, bought and sold items.
     */
    private static MainActivity myTab() {
        MainActivity main = start(MainActivity.class).get();
        click(((ViewGroup) main.findViewById(R.id.bottomNavigationBar)).getChildAt(2));
        return main;
    }

    private static RecyclerView list(Activity a, int id) {
        // layoutAll returns the list it lays out, so callers can use rows and findViewById on the
        // result at once.
        return layoutAll((RecyclerView) a.findViewById(id));
    }

    private static View waitForRow(RecyclerView list, String text) {
        // Rows arrive from asynchronous requests. The lambda's row is not kept, so the row is
        // looked up again once the wait ends.
        waitFor("row " + text, () -> row(list, text) != null);
        return row(list, text);
    }

    private static <T extends Activity> T open(Activity from, RecyclerView list, String rowText, Class<T> screen) {
        click(waitForRow(list, rowText));
        return next(from, screen);
    }

    /** Back on a screen from the one it opened (its onRestart). */
    private static void backTo(Activity screen) {
        // Only onRestart is called, not onStart or onResume. The market and own-items lists reload
        // in that callback, which is all these tests need on return.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(screen);
    }

    private static File picture(String name) throws IOException {
        // A small 40x30 PNG is written to a temp file that is removed when the JVM exits. The file
        // is later uploaded and compared byte for byte with what the server returns.
        File file = File.createTempFile(name, ".png");
        file.deleteOnExit();
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, name.hashCode()); // each picture's bytes differ
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Taps the picture slot and answers the gallery with the files. */
    private static void pickPictures(Activity screen, int slot, File... files) {
        click(screen.findViewById(slot));
        // The tap must have started the gallery for a result with request code 188. The picked
        // files are then sent back as LocalMedia paths in PictureSelector's own result format, so
        // the screen reads them as a real pick.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        List<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getAbsolutePath());
            picked.add(media);
        }
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle();
    }

    private static void pickHouse(Activity screen) {
        click(screen.findViewById(R.id.rl_com));
        // The address slot must start MyHouseActivity with type 2000 and the first argument to
        // receiveResult is that intent. The answer is a room built from JSON: zname, bname and
        // rnum concatenated give the "幸福家园1栋1-1-101" that the tests expect in et_com.
        Intent houses = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyHouseActivity.class.getName(), houses.getComponent().getClassName());
        assertEquals(2000, houses.getIntExtra("type", 0));
        MyHouseModel.MyRoomsBean room = new Gson().fromJson(
                "{\"zid\":\"1001\",\"zname\":\"幸福家园\",\"bid\":\"10011\",\"bname\":\"1栋\",\"rid\":\"100111\",\"rnum\":\"1-1-101\"}",
                MyHouseModel.MyRoomsBean.class);
        shadowOf(screen).receiveResult(houses, Activity.RESULT_OK, new Intent().putExtra("data", room));
    }

    private static void pickType(Activity screen, String type) {
        click(screen.findViewById(R.id.rl_type));
        // The category picker is a real screen that loads its own list. Tapping a row must finish
        // it, and its result is then handed back to the form as in CommunityTest.
        ChooseSellObejctActivity chooser = next(screen, ChooseSellObejctActivity.class);
        assertEquals("选择商品类别", chooser.getToolbarTitle().getText().toString());
        click(waitForRow(list(chooser, R.id.re_view), type));
        assertTrue(chooser.isFinishing());
        shadowOf(screen).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    private static void pickDeliver(Activity screen, int which) {
        click(screen.findViewById(R.id.rl_deliver));
        // The delivery choice appears as a list dialog. performItemClick is given the item's view
        // so the dialog's listener runs as for a real tap; index 1 gives 卖家自送.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(which, null, items), which, which);
        idle();
    }

    /** The item's pictures as the backend holds them (the edit screen's own call). */
    private static List<GetSOPicsModel.GetSOPicsDetail> storedPictures(SellObjectEditActivity edit) {
        // curSellObjPics stays null until the edit screen's own picture request answers, so the
        // wait also tells a reply with no pictures apart from a request still pending.
        waitFor("the pictures", () -> edit.curSellObjPics != null);
        return edit.curSellObjPics;
    }

    private static byte[] download(String url) throws IOException {
        // Fetches a stored picture's URL in full. try-with-resources closes the stream even when
        // reading throws.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void theMarketOpensFromMyTabOnlyWithANicknameAndTheAgreement() {
        // a user without a nickname is sent to 修改资料
        signedIn();
        // Acting as the second user, who has no nickname, makes the market entry show a toast and
        // open the profile editor.
        setPref(Const.kTOKEN, SELLER_TOKEN);
        MainActivity main = myTab();
        click(waitForRow(list(main, R.id.rccview), "居家乐购-二手转卖"));
        waitForToast("请先补充用户信息");
        next(main, UserInfoEditActivity.class);

        // the seed user has a nickname but has not agreed: 我的资料, where the switch agrees
        setPref(Const.kTOKEN, TOKEN);
        MainActivity home = myTab();
        click(waitForRow(list(home, R.id.rccview), "居家乐购-二手转卖"));
        waitForToast("请先同意用户使用协议");
        UserInfo info = next(home, UserInfo.class);
        waitFor("the profile", () -> text(info, R.id.tv3_NickName).equals("小林"));
        settle();
        // Checking the switch sends the agreement, and settle lets that request finish before the
        // entry is tried again.
        click(info.findViewById(R.id.switch_isAgreeTrans));
        assertTrue(((CompoundButton) info.findViewById(R.id.switch_isAgreeTrans)).isChecked());
        settle();

        // The menu on the first MainActivity of this block is already loaded, so row is used
        // without waiting.
        click(row(list(home, R.id.rccview), "居家乐购-二手转卖"));
        waitFor("the market", () -> shadowOf(home).peekNextStartedActivity() != null);
        SellObjectMainActivity market = next(home, SellObjectMainActivity.class);
        RecyclerView items = list(market, R.id.re_view);
        // The market lists items still for sale, including this user's own 九成新儿童自行车. It leaves out
        // 实木书架 and 电饭煲, which other tests show as reserved and received.
        waitForRow(items, "商品标题:婴儿推车");
        assertNotNull(row(items, "商品标题:九成新儿童自行车"));
        assertNotNull(row(items, "商品定价:200.0元"));
        assertNull(row(items, "商品标题:实木书架"));
        assertNull(row(items, "商品标题:电饭煲"));
    }

    @Test
    public void leavingMyTabBeforeItsAnswersArriveIsNoCrash() {
        signedIn();
        org.robolectric.android.controller.ActivityController<MainActivity> started = start(MainActivity.class);
        MainActivity main = started.get();
        click(((ViewGroup) main.findViewById(R.id.bottomNavigationBar)).getChildAt(2));
        View resale = waitForRow(list(main, R.id.rccview), "居家乐购-二手转卖");
        settle();
        // the market check and, on resuming, the points are asked for; the user leaves at once
        resale.performClick();
        // The row tap has just fired the market check. The screen is then paused, resumed and
        // destroyed before any answer arrives, and the test passes if nothing crashes and no
        // screen is started.
        started.pause().resume().pause().stop().destroy();
        settle();
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void publishingStoresTheItemWithItsPicturesAndListsIt() throws IOException {
        signedIn();
        SellObjectMainActivity market = start(SellObjectMainActivity.class).get();
        click(market.findViewById(R.id.btn_publicNewSO));
        SellObjectAddActivity add = next(market, SellObjectAddActivity.class);
        // The contact field starts filled with the signed-in user's phone.
        assertEquals(PHONE, text(add, R.id.et_phone));

        pickHouse(add);
        assertEquals("幸福家园1栋1-1-101", text(add, R.id.et_com));
        pickType(add, "数码产品");
        assertEquals("数码产品", text(add, R.id.et_type));
        pickDeliver(add, 1);
        assertEquals("卖家自送", text(add, R.id.et_deliver));
        type(add, R.id.et_soPrice, "99.5");
        type(add, R.id.et_title, "旧平板电脑");
        type(add, R.id.et_desMark, "屏幕完好，带充电器");
        File first = picture("tablet1");
        File third = picture("tablet3");
        // Three files go in through the first slot. Their order is kept: tablet1 becomes the cover
        // at index 0 and tablet3 ends at index 2, as checked at the end.
        pickPictures(add, R.id.img1, first, picture("tablet2"), third);
        click(add.findViewById(R.id.rl_date));
        // the purchase can be of this year
        String[] years = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).getDisplayedValues();
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), years[years.length - 1]);
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        String date = text(add, R.id.et_date);
        assertTrue(date.matches("\\d{4}-\\d{2}-\\d{2}"));

        click(add.findViewById(R.id.btn_confireSO));
        // The form finishes only after the publication succeeds, so its finishing marks
        // completion.
        waitFor("the publication", add::isFinishing);

        // the market (reloaded on return) and one's own items list it
        backTo(market);
        waitForRow(list(market, R.id.re_view), "商品标题:旧平板电脑");
        SellObjectMyAllActivity mine = start(SellObjectMyAllActivity.class).get();
        assertEquals("我发布的", mine.getToolbarTitle().getText().toString());
        RecyclerView own = list(mine, R.id.re_view);
        waitForRow(own, "商品标题:旧平板电脑");
        assertNotNull(row(own, "商品定价:99.5元"));

        SellObjectEditActivity edit = open(mine, own, "商品标题:旧平板电脑", SellObjectEditActivity.class);
        assertEquals(date, text(edit, R.id.et_date));
        assertEquals("卖家自送", text(edit, R.id.et_deliver));
        List<GetSOPicsModel.GetSOPicsDetail> pics = storedPictures(edit);
        assertEquals(3, pics.size());
        // Exactly one stored picture is the cover, the first one picked. Byte equality proves the
        // server kept each file unchanged and in pick order.
        assertEquals(1, pics.get(0).getIsCover());
        assertArrayEquals(Files.readAllBytes(first.toPath()), download(pics.get(0).getSmallShowUrl()));
        assertArrayEquals(Files.readAllBytes(third.toPath()), download(pics.get(2).getSmallShowUrl()));
    }

    @Test
    public void publishingChecksEachFieldInTurn() throws IOException {
        signedIn();
        SellObjectMainActivity market = start(SellObjectMainActivity.class).get();
        click(market.findViewById(R.id.btn_publicNewSO));
        SellObjectAddActivity add = next(market, SellObjectAddActivity.class);
        View confirm = add.findViewById(R.id.btn_confireSO);

        // Confirm checks the fields in a fixed order and toasts only the first failure: phone,
        // address, type, delivery, price, title, description, pictures, date. The 7-digit
        // "1380000" fails the phone check.
        type(add, R.id.et_phone, "1380000");
        click(confirm);
        assertEquals("请先输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, PHONE);
        click(confirm);
        assertEquals("请先选择商品所在地址", ShadowToast.getTextOfLatestToast());
        pickHouse(add);
        click(confirm);
        assertEquals("请先选择商品类型", ShadowToast.getTextOfLatestToast());
        pickType(add, "家具");
        click(confirm);
        assertEquals("请先选择送货方式", ShadowToast.getTextOfLatestToast());
        pickDeliver(add, 0);
        click(confirm);
        // The price is rejected when empty, as "-1" and as ".", and accepted as "30".
        assertEquals("请先输入正确的价格", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_soPrice, "-1");
        click(confirm);
        assertEquals("请先输入正确的价格", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_soPrice, ".");
        click(confirm);
        assertEquals("请先输入正确的价格", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_soPrice, "30");
        click(confirm);
        assertEquals("请先输入宝贝标题", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_title, "小茶几");
        click(confirm);
        assertEquals("请先输入宝贝描述", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_desMark, "实木");
        click(confirm);
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        pickPictures(add, R.id.img1, picture("table"));
        click(confirm);
        assertEquals("请选择购买时间", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(add.isFinishing());

        // nothing was stored
        SellObjectMyAllActivity mine = start(SellObjectMyAllActivity.class).get();
        // Waiting for a seeded item first makes sure the list has loaded, so the null check for
        // 小茶几 is not passing on an empty list.
        waitForRow(list(mine, R.id.re_view), "商品标题:九成新儿童自行车");
        assertNull(row(list(mine, R.id.re_view), "商品标题:小茶几"));
    }

    @Test
    public void aRefusedOrFailedPublicationSaysSoAndStaysOpen() throws IOException {
        signedIn();
        SellObjectMainActivity market = start(SellObjectMainActivity.class).get();
        click(market.findViewById(R.id.btn_publicNewSO));
        SellObjectAddActivity add = next(market, SellObjectAddActivity.class);
        pickHouse(add);
        pickType(add, "家具");
        pickDeliver(add, 0);
        type(add, R.id.et_soPrice, "30");
        // A one-space title passes the form's own checks. The server refuses it, and the app shows
        // that refusal with the same toast as a missing title.
        type(add, R.id.et_title, " ");
        type(add, R.id.et_desMark, "实木");
        File gone = picture("table");
        pickPictures(add, R.id.img1, gone);
        click(add.findViewById(R.id.rl_date));
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);

        // the backend refuses a blank title
        click(add.findViewById(R.id.btn_confireSO));
        waitForToast("请先输入宝贝标题");
        // After either failure the progress dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // a picture that cannot be sent
        type(add, R.id.et_title, "小茶几");
        // Deleting the picked file after the pick leaves the upload a path it cannot read. delete
        // must return true, or the case would not be tested.
        assertTrue(gone.delete());
        click(add.findViewById(R.id.btn_confireSO));
        waitForToast("上传错误，请重新上传");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editingShowsTheStoredItemAndSavesTheChanges() throws IOException {
        signedIn();
        MainActivity main = myTab();
        RecyclerView menu = list(main, R.id.rccview);
        // Menu rows carry their count after a line break: this user has published 2 items.
        waitForRow(menu, "我发布的\n2");
        click(menu.findViewById(R.id.tv_myPubliced));
        SellObjectMyAllActivity mine = next(main, SellObjectMyAllActivity.class);
        RecyclerView own = list(mine, R.id.re_view);
        waitForRow(own, "出售中");
        assertNotNull(row(own, "已预定"));
        SellObjectEditActivity edit = open(mine, own, "商品标题:九成新儿童自行车", SellObjectEditActivity.class);

        assertEquals("编辑商品", edit.getToolbarTitle().getText().toString());
        assertEquals("九成新儿童自行车", text(edit, R.id.et_title));
        assertEquals("150.0", text(edit, R.id.et_soPrice));
        assertEquals("幸福家园1栋1-1-101", text(edit, R.id.et_com));
        assertEquals("运动户外", text(edit, R.id.et_type));
        assertEquals("买家自提", text(edit, R.id.et_deliver));
        assertEquals("2020-05-01", text(edit, R.id.et_date));
        assertEquals("16寸，孩子长大了骑不了", text(edit, R.id.et_desMark));
        assertEquals(2, storedPictures(edit).size());
        // The id of the second stored picture, which must survive the edit and become the new
        // cover.
        String kept = edit.curSellObjPics.get(1).getPicId();

        // drop the cover picture, add two new ones, change the price and title
        click(edit.findViewById(R.id.img1));
        assertEquals(1, edit.curSellObjPics.size());
        File added = picture("bike");
        File alsoAdded = picture("bike2");
        pickPictures(edit, R.id.img2, added, alsoAdded);
        // "." is rejected locally, before anything is sent.
        type(edit, R.id.et_soPrice, ".");
        click(edit.findViewById(R.id.btn_modifySO));
        assertEquals("请先输入正确的价格", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_soPrice, "120");
        // a title the backend refuses changes nothing, pictures included
        type(edit, R.id.et_title, " ");
        click(edit.findViewById(R.id.btn_modifySO));
        waitForToast("请先输入宝贝标题");
        settle();
        assertFalse(edit.isFinishing());
        type(edit, R.id.et_title, "儿童自行车");
        pickType(edit, "母婴用品");
        click(edit.findViewById(R.id.btn_modifySO));
        waitForToast("文件上传成功");
        assertTrue(edit.isFinishing());

        backTo(mine);
        waitForRow(own, "商品标题:儿童自行车");
        assertNotNull(row(own, "商品定价:120.0元"));
        SellObjectEditActivity again = open(mine, own, "商品标题:儿童自行车", SellObjectEditActivity.class);
        assertEquals("母婴用品", text(again, R.id.et_type));
        List<GetSOPicsModel.GetSOPicsDetail> pics = storedPictures(again);
        // 1 kept picture plus 2 added gives 3. The kept picture moves to index 0 and becomes the
        // cover, and the added ones follow in pick order.
        assertEquals(3, pics.size());
        assertEquals(kept, pics.get(0).getPicId());
        assertEquals(1, pics.get(0).getIsCover());
        assertArrayEquals(Files.readAllBytes(added.toPath()), download(pics.get(1).getSmallShowUrl()));
        assertArrayEquals(Files.readAllBytes(alsoAdded.toPath()), download(pics.get(2).getSmallShowUrl()));
    }

    @Test
    public void savingBeforeThePicturesArriveKeepsThemAndAFailedUploadSaysSo() throws IOException {
        signedIn();
        SellObjectMyAllActivity mine = start(SellObjectMyAllActivity.class).get();
        RecyclerView own = list(mine, R.id.re_view);
        waitForRow(own, "商品标题:九成新儿童自行车");
        // the pictures cannot be loaded; the network is back for saving
        int port = server.port();
        server.stop();
        SellObjectEditActivity edit = open(mine, own, "商品标题:九成新儿童自行车", SellObjectEditActivity.class);
        settle();
        server = stubserver.StubServer.start(port);
        click(edit.findViewById(R.id.btn_modifySO));
        waitForToast("文件上传成功");
        assertTrue(edit.isFinishing());

        SellObjectEditActivity again = open(mine, own, "商品标题:九成新儿童自行车", SellObjectEditActivity.class);
        // Saving while the pictures were never loaded left both stored pictures in place.
        assertEquals(2, storedPictures(again).size());
        File gone = picture("bike");
        // A file in the third slot that is deleted before saving makes the upload fail: an error
        // toast, no dialog left open, and the screen stays.
        pickPictures(again, R.id.img3, gone);
        assertTrue(gone.delete());
        click(again.findViewById(R.id.btn_modifySO));
        waitForToast("上传错误，请重新上传");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(again.isFinishing());
    }

    @Test
    public void aReservedItemCannotBeEditedAnyMore() {
        signedIn();
        SellObjectMyAllActivity mine = start(SellObjectMyAllActivity.class).get();
        SellObjectEditActivity edit = open(mine, list(mine, R.id.re_view), "商品标题:实木书架", SellObjectEditActivity.class);
        // The save is tried only once the pictures have loaded, so the refusal comes from the
        // item's reserved state.
        storedPictures(edit);
        type(edit, R.id.et_soPrice, "10");
        click(edit.findViewById(R.id.btn_modifySO));
        waitForToast("该商品已被预定，不能修改");
        assertFalse(edit.isFinishing());
        backTo(mine);
        // The refused save left the price at 80.0.
        waitForRow(list(mine, R.id.re_view), "商品定价:80.0元");
    }

    @Test
    public void reservingAnotherUsersItemMovesItToTheBuyerAndTheSeller() {
        signedIn();
        SellObjectMainActivity market = start(SellObjectMainActivity.class).get();
        RecyclerView items = list(market, R.id.re_view);
        SellObjectShowAcitivy show = open(market, items, "商品标题:婴儿推车", SellObjectShowAcitivy.class);
        assertEquals("商品展示", show.getToolbarTitle().getText().toString());
        assertEquals("宝贝:婴儿推车", text(show, R.id.tv_title));
        assertEquals("200.0元", text(show, R.id.tv_Price));
        assertEquals("发布者:13900000009", text(show, R.id.tv_publicerAndTitle));
        assertEquals("发布时间:2024-06-01 12:00:00", text(show, R.id.tv_pubTime));
        assertEquals("送货方式:卖家自送", text(show, R.id.tv_deliverMode));
        // The detail web view loads SOPicShow.aspx from the base URL in the server system
        // property, with the item's soid and the user's token as query values.
        assertEquals(System.getProperty(ApiClient.SERVER_SETTING) + "SOPicShow.aspx?soid=4&token=" + TOKEN,
                shadowOf((WebView) show.findViewById(R.id.webviewOtherInfo)).getLastLoadedUrl());
        View reserve = show.findViewById(R.id.btn_ConfireGetGoods);
        // The reserve button becomes visible only after the screen's own check of the item
        // answers.
        waitFor("the reserve button", () -> reserve.getVisibility() == View.VISIBLE);
        click(reserve);
        waitForToast("预定成功");
        assertTrue(show.isFinishing());

        backTo(market);
        // Both conditions are required, so a list that is empty or not yet loaded does not count
        // as the item having been removed.
        waitFor("the market without it", () -> row(items, "商品标题:婴儿推车") == null
                && row(items, "商品标题:九成新儿童自行车") != null);

        SellObjectMyBuyedActivity bought = start(SellObjectMyBuyedActivity.class).get();
        assertEquals("我买到的", bought.getToolbarTitle().getText().toString());
        waitForRow(list(bought, R.id.re_view), "商品标题:婴儿推车");

        // As the seller, the reserved item shows in the sold list with the address to deliver to.
        setPref(Const.kTOKEN, SELLER_TOKEN);
        SellObjectMySelledActivity sold = start(SellObjectMySelledActivity.class).get();
        assertEquals("我卖出的", sold.getToolbarTitle().getText().toString());
        RecyclerView soldItems = list(sold, R.id.re_view);
        waitForRow(soldItems, "商品标题:婴儿推车");
        assertNotNull(row(soldItems, "待送地址:幸福家园1栋1-1-102"));
    }

    @Test
    public void onesOwnOrAReservedItemCannotBeReserved() {
        signedIn();
        SellObjectMainActivity market = start(SellObjectMainActivity.class).get();
        SellObjectShowAcitivy own = open(market, list(market, R.id.re_view), "商品标题:九成新儿童自行车", SellObjectShowAcitivy.class);
        waitForToast("该商品不可预定");
        assertEquals(View.GONE, own.findViewById(R.id.btn_ConfireGetGoods).getVisibility());

        // Resetting the toasts makes sure the second wait matches a new toast and not the one from
        // the first screen.
        ShadowToast.reset();
        SellObjectMySelledActivity sold = start(SellObjectMySelledActivity.class).get();
        SellObjectShowAcitivy reserved = open(sold, list(sold, R.id.re_view), "商品标题:实木书架", SellObjectShowAcitivy.class);
        waitForToast("该商品不可预定");
        assertEquals(View.GONE, reserved.findViewById(R.id.btn_ConfireGetGoods).getVisibility());
    }

    @Test
    public void theBuyerConfirmsReceiptOnceAndTheItemIsReceived() {
        signedIn();
        MainActivity main = myTab();
        RecyclerView menu = list(main, R.id.rccview);
        // This user has bought 1 item, and its row shows the purchase time.
        waitForRow(menu, "我买到的\n1");
        click(menu.findViewById(R.id.tv_myBuyed));
        SellObjectMyBuyedActivity bought = next(main, SellObjectMyBuyedActivity.class);
        RecyclerView items = list(bought, R.id.re_view);
        waitForRow(items, "购买时间:2024-05-21 08:30:00");
        SellObjectReceiveActivity receive = open(bought, items, "商品标题:电饭煲", SellObjectReceiveActivity.class);
        assertEquals("确认收货", receive.getToolbarTitle().getText().toString());
        assertEquals("宝贝:电饭煲", text(receive, R.id.tv_title));
        assertEquals("送货方式:买家自提", text(receive, R.id.tv_deliverMode));
        assertEquals(System.getProperty(ApiClient.SERVER_SETTING) + "SOPicShow.aspx?soid=3&token=" + TOKEN,
                shadowOf((WebView) receive.findViewById(R.id.webviewOtherInfo)).getLastLoadedUrl());
        View confirm = receive.findViewById(R.id.btn_ConfireReceiveGoods);
        waitFor("the confirm button", () -> confirm.getVisibility() == View.VISIBLE);
        click(confirm);
        waitForToast("确认收货成功");
        assertTrue(receive.isFinishing());

        // Once receipt is confirmed, opening the item again shows a refusal and hides the confirm
        // button.
        ShadowToast.reset();
        SellObjectReceiveActivity again = open(bought, items, "商品标题:电饭煲", SellObjectReceiveActivity.class);
        waitForToast("该商品不可确认收货");
        assertEquals(View.GONE, again.findViewById(R.id.btn_ConfireReceiveGoods).getVisibility());

        // the seller sees the new state among the items published
        setPref(Const.kTOKEN, SELLER_TOKEN);
        SellObjectMyAllActivity sellers = start(SellObjectMyAllActivity.class).get();
        RecyclerView own = list(sellers, R.id.re_view);
        waitForRow(own, "商品标题:电饭煲");
        assertNotNull(row(own, "已收货"));
    }

    @Test
    public void myTabCountsPublishedBoughtAndSoldItemsAndOpensTheirLists() {
        signedIn();
        MainActivity main = myTab();
        RecyclerView menu = list(main, R.id.rccview);
        // The counts of published, bought and sold items are read from the menu rows, and the sold
        // row's view opens the sold list.
        waitForRow(menu, "我发布的\n2");
        assertNotNull(row(menu, "我买到的\n1"));
        assertNotNull(row(menu, "我卖出的\n1"));
        click(menu.findViewById(R.id.tv_mySelled));
        next(main, SellObjectMySelledActivity.class);
    }
}
