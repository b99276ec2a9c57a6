/*
 * Drives the gift feature end to end on a Robolectric app: each test signs a fresh user in through
 * one-tap, puts the gift router's fragments or views on the current activity, and reads the result
 * from the screen text, the IM client or the download directory. Sign-in and gift calls go to the
 * server that AppDriver.useServer sets up. Each test resets EventBus's static default instance
 * first. It also clears the one-tap phone property afterwards, so no test inherits another's bus
 * or SIM number.
 */
package com.torletor.android.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.gift.ui.GiftLoader;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.BaseApplication;
import com.google.gson.Gson;
import com.torletor.android.base.bean.GiftBean;
import com.torletor.android.base.router.service.GiftRouterService;
import com.torletor.android.client.AppDriver;
import com.torletor.android.gift.lib.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.ThreadLocalRandom;

/** Gifts from the start: the panel and sending, too few coins, ding, the animation queue and the gift wall. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    @Before
    public void server() throws Exception {
        AppDriver.useServer();
        // EventBus's default instance outlives a test and posts to the main thread it was made on
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // The first null is the receiver, as the field is static; the next EventBus.getDefault()
        // then builds a fresh bus.
        bus.set(null, null);
    }

    @After
    public void noSim() {
        System.clearProperty("umverify.phone");
    }

    private static String newPhone() {
        // nextInt(89999999) gives 0..89999998, so the number is always 11 digits, e.g. 0 gives
        // "13710000000"; random numbers keep users distinct on the shared server.
        return "137" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
    }

    /** A start-up user with these coins, signed in by one-tap (the screen it lands on hosts the gift fragments). */
    private static AppDriver signIn(int coins) throws Exception {
        String phone = newPhone();
        // The sixth field sets the start balance, so the panel's coin text can be checked against
        // it.
        AppDriver.addUser(phone + ",Sender,male,1990-01-01,1," + coins);
        // Read when one-tap runs, so the consent tap below signs in as exactly this number.
        System.setProperty("umverify.phone", phone);
        AppDriver driver = new AppDriver().start();
        driver.tap("同意并继续");
        driver.waitUntil(() -> BaseApplication.userInfo != null, 10000);
        // Fails early if a leftover session signed in as someone else.
        assertEquals(phone, BaseApplication.userInfo.getMobile());
        return driver;
    }

    private static String receiver() throws Exception {
        return String.valueOf(AppDriver.addUser(newPhone() + ",Receiver,female,1995-05-05,1"));
    }

    private static GiftRouterService router() {
        // Each call asks ARouter for the service again rather than caching it.
        return (GiftRouterService) ARouter.getInstance().build("/gift/home").navigation();
    }

    private static void add(AppDriver driver, Fragment fragment) {
        ((FragmentActivity) driver.activity()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // commitNow attaches the fragment synchronously; settle then lets its start-up work run
        // before the test reads the screen.
        driver.settle();
    }

    /** Waits until the screen shows what is given, keeping every screen (and toast) seen meanwhile. */
    private static String waitFor(AppDriver driver, String what) {
        StringBuilder seen = new StringBuilder();
        // The condition runs on every poll and appends that poll's screen, so a toast that shows
        // only briefly between polls still ends up in the returned log.
        driver.waitUntil(() -> seen.append(driver.text()).append('\n').toString().contains(what), 10000);
        return seen.toString();
    }

    @Test
    public void panelSendsAGiftAndTheReceiversWallCountsIt() throws Exception {
        String receiver = receiver();
        AppDriver driver = signIn(30);
        add(driver, router().giftPanel(receiver));
        // The panel counts as loaded once the coin text shows the 30 the user started with.
        String panel = waitFor(driver, "#layout_gift_root_tv_coin 30");
        assertTrue(panel, panel.contains("热门") && panel.contains("豪华") && panel.contains("爱心"));

        driver.tap("爱心");
        driver.tap("layout_gift_root_btn_multi_send");
        // 30 before and 20 after means this gift costs 10 coins; the log must also hold the
        // success toast seen on the way.
        String sent = waitFor(driver, "#layout_gift_root_tv_coin 20");
        assertTrue(sent, sent.contains("#layout_gift_root_tv_coin 20") && sent.contains("赠送成功"));

        router().openGiftStore(driver.activity(), receiver);
        String wall = waitFor(driver, "#item_gift_wall_name 爱心\n#item_gift_wall_count 1");
        assertTrue(wall, wall.contains("#item_gift_wall_name 爱心\n#item_gift_wall_count 1"));
        // Gifts the receiver never got are still listed on the wall, with count 0.
        assertTrue(wall, wall.contains("#item_gift_wall_name 玫瑰\n#item_gift_wall_count 0"));

        // the gift is also a message of the two users' conversation (the receiver's copy plays it)
        Object[] latest = {null};
        io.rong.imlib.RongIMClient.getInstance().getConversation(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, receiver,
                new io.rong.imlib.RongIMClient.ResultCallback<io.rong.imlib.model.Conversation>() {
                    // A missing conversation is stored as "none" so the wait below ends and the
                    // assertion reports it, rather than timing out.
                    public void onSuccess(io.rong.imlib.model.Conversation c) { latest[0] = c == null ? "none" : c.getLatestMessage(); }
                    public void onError(io.rong.imlib.RongIMClient.ErrorCode e) { latest[0] = e; }
                });
        driver.waitUntil(() -> latest[0] != null, 5000);
        assertTrue(String.valueOf(latest[0]), latest[0] instanceof com.torletor.android.chat.message.GiftMessage);
    }

    @Test
    public void tooFewCoinsGivesTheServersErrorAndKeepsTheBalance() throws Exception {
        String receiver = receiver();
        AppDriver driver = signIn(5);
        add(driver, router().giftPanel(receiver));
        waitFor(driver, "#layout_gift_root_tv_coin 5");
        driver.tap("豪华");
        driver.tap("跑车");
        driver.tap("layout_gift_root_btn_single_send");
        // The error text comes from the server's reply and is caught in the accumulated log even
        // if it shows only as a toast.
        String after = waitFor(driver, "not enough coins");
        assertTrue(after, after.contains("not enough coins"));
        // Read from the current screen rather than the log, so a coin text that briefly changed
        // would not pass.
        assertTrue(driver.text(), driver.text().contains("#layout_gift_root_tv_coin 5"));
    }

    @Test
    public void dingSendsTheDingGiftAndRemovesItself() throws Exception {
        String receiver = receiver();
        AppDriver driver = signIn(3);
        Fragment ding = router().giftFragment(receiver);
        add(driver, ding);
        // The ding fragment needs no tap: it sends on its own and takes itself off the activity
        // when done.
        driver.waitUntil(() -> !ding.isAdded(), 10000);
        assertFalse(ding.isAdded());
        GiftRouterService router = router();
        Fragment panel = router.giftPanel(receiver);
        add(driver, panel);
        // A fresh panel reads the balance again: 3 before and 2 after, so the ding gift cost 1
        // coin.
        assertTrue(waitFor(driver, "#layout_gift_root_tv_coin 2").contains("#layout_gift_root_tv_coin 2"));
    }

    @Test
    public void aQueuedGiftIsDownloadedUnzippedAndPlayedWithItsSenderBanner() throws Exception {
        AppDriver driver = signIn(0);
        FrameLayout parent = new FrameLayout(driver.activity());
        ((FrameLayout) driver.activity().findViewById(android.R.id.content)).addView(parent);
        String animation = System.getProperty("api.host") + "/sales/gift/animation/3.zip";
        // The animation URL points at the test server's host, so the zip is downloaded from it.
        GiftBean gift = new Gson().fromJson("{\"giftid\":3,\"name\":\"跑车\",\"animation\":\"" + animation + "\"}", GiftBean.class);
        gift.setSender("Sender");

        router().showGift(parent, gift);      // not shown yet: nothing queues it
        router().setGiftVisible(parent, true);
        router().showGift(parent, gift);
        ImageView frame = parent.findViewById(R.id.layout_gift_show_iv);
        TextView banner = parent.findViewById(R.id.layout_gift_show_small_sender);
        // Starting from INVISIBLE means the wait below passes only once the player has set GONE
        // itself.
        frame.setVisibility(View.INVISIBLE);   // the player shows the view for the frames, then hides it (GONE)
        driver.waitUntil(() -> frame.getVisibility() == View.GONE, 10000);
        File dir = GiftLoader.INSTANCE.getGiftDir(gift, false);
        // The message lists the unzipped files, to show what arrived when the frames never
        // finished.
        assertEquals(java.util.Arrays.toString(dir.list()), View.GONE, frame.getVisibility());
        assertTrue(GiftLoader.INSTANCE.isGiftDownloaded(gift));
        assertTrue(new File(GiftLoader.INSTANCE.getGiftDir(gift, false), "frame_000.png").exists());
        assertEquals("Sender", banner.getText().toString());
        // Takes the gift view down so nothing keeps playing after the test.
        router().hideGift(parent);
    }
}
