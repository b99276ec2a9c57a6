/*
 * Runs the home screens from a cold start: each test adds server users under a random number
 * prefix, signs in through one-tap and waits for the main screen's online list. From there it
 * reads the list's adapter, pages it with the refresh layout, opens a profile or the quick-match
 * screen, or starts the charm-level page directly. Server calls made on another user's behalf go
 * straight to AppDriver's server over HTTP.
 */
package com.torletor.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.torletor.android.chat.call.mvp.view.SingleCallActivity;
import app.home.view.CharmLevelFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.android.base.BaseApplication;
import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.client.AppDriver;
import com.torletor.android.home.view.MainActivity;
import com.torletor.android.home.view.MainQuickActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

/** The home jobs from the start: one-tap sign-in as a server user, then the home tab and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private String prefix;

    @Before
    public void server() throws Exception {
        AppDriver.useServer();
        // 100..998 gives a five-character prefix, e.g. "13512"; adding six digits makes an
        // 11-digit number unique to this test on the shared server.
        prefix = "13" + (100 + ThreadLocalRandom.current().nextInt(899));
    }

    @After
    public void noSim() {
        System.clearProperty("umverify.phone");
    }

    private AppDriver signIn(String mobile) throws Exception {
        System.setProperty("umverify.phone", mobile);
        AppDriver driver = new AppDriver().start();
        driver.tap("同意并继续");
        // The main screen counts as ready only once it is MainActivity and its online label is
        // drawn.
        driver.waitUntil(() -> driver.activity() instanceof MainActivity && driver.text().contains("在线"), 15000);
        return driver;
    }

    private static JsonObject get(String pathAndQuery) throws Exception {
        // Uses the same server the app talks to, so accounts made here are the ones the app sees.
        try (InputStream in = new URL("http://127.0.0.1:" + AppDriver.server.port() + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static int rows(AppDriver driver) {
        RecyclerView list = driver.screen().findViewById(R.id.main_detail_review);
        // The adapter's count is what was loaded, not what is drawn on screen.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void homeTabListsTheOthersOnlineAndLoadsTheNextPage() throws Exception {
        AppDriver.addUser(prefix + "000000,Me,male,1990-01-01,1");
        // %02d gives 01..21, so e.g. i = 7 gives prefix + "000007", again 11 digits.
        for (int i = 1; i <= 21; i++) AppDriver.addUser(String.format("%s0000%02d,Zhou%02d,female,1996-05-01,1", prefix, i, i));
        AppDriver driver = signIn(prefix + "000000");
        driver.waitUntil(() -> rows(driver) > 0, 10000);   // other tests' users may come first on the shared server
        assertTrue(driver.text(), driver.activity() instanceof MainActivity && driver.text().contains("#item_main_detail_tv_username"));
        // The signed-in user must not appear in their own online list.
        assertTrue(driver.text(), !driver.text().contains("#item_main_detail_tv_username Me"));
        int firstPage = rows(driver);
        SmartRefreshLayout refresh = driver.screen().findViewById(R.id.main_detail_smartrefresh);
        // Triggers the same load-more path as a swipe up, without needing a gesture.
        refresh.autoLoadMore();
        driver.waitUntil(() -> rows(driver) > firstPage, 10000);
        // 21 others at 20 a page: page 1 is full at 20 and the next page adds at least one more
        // row.
        assertTrue(firstPage + " then " + rows(driver), firstPage == 20 && rows(driver) >= 21);
    }

    @Test
    public void rowOpensTheProfileAndQuickMatchWaitsUntilCancelledOrMatched() throws Exception {
        AppDriver.addUser(prefix + "000000,Me,male,1990-01-01,1,10");
        // The extra fields make this user able to join the voice queue.
        AppDriver.addUser(prefix + "000001,Lin,female,1996-05-01,1,0,,,10,1");
        AppDriver driver = signIn(prefix + "000000");
        driver.waitUntil(() -> driver.text().contains("#item_main_detail_tv_username"), 10000);
        driver.tap("item_main_detail_layout_root");
        assertTrue(driver.started.toString(), driver.activity() instanceof BaseFragmentActivity);
        // The profile page shows its follow and private-message buttons.
        assertTrue(driver.text(), driver.text().contains("关注") && driver.text().contains("私信"));
        driver.back();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        driver.tap("语音速配");
        // The ringing player is private, so reflection reads it from the quick-match activity
        // before that screen is closed.
        java.lang.reflect.Field ring = MainQuickActivity.class.getDeclaredField("ringPlayer");
        ring.setAccessible(true);
        android.media.MediaPlayer ringing = (android.media.MediaPlayer) ring.get(driver.activity());
        driver.tap("后台等待");   // waiting in the background closes the screen and its ringing
        // END is the state Robolectric's shadow player enters once the player is released.
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, shadowOf(ringing).getState());
        driver.tap("语音速配");
        assertTrue(driver.started.toString(), driver.activity() instanceof MainQuickActivity);
        // Gives the matching screen time to switch to its waiting state before its cancel button
        // is checked.
        driver.waitMillis(500);
        assertTrue(driver.text(), driver.text().contains("取消匹配"));
        driver.tap("取消匹配");
        assertTrue(driver.text(), driver.text().contains("重新匹配"));
        driver.tap("重新匹配");   // Lin joins the voice queue too: the server matches them and Me (male) calls her
        // Signs the second user in over HTTP, outside the app, so only one app instance runs.
        String lin = get("/ucenter/account/signup/quick?um_token=um-" + prefix + "000001").getAsJsonObject("data").get("accesstoken").getAsString();
        get("/contact/bellarix/start?roomtype=1&accesstoken=" + lin);
        driver.waitUntil(() -> driver.activity() instanceof SingleCallActivity, 10000);
        assertTrue(driver.started.toString(), driver.activity() instanceof SingleCallActivity);
    }

    @Test
    public void ownCharmLevelComesFromTheServer() throws Exception {
        AppDriver.addUser(prefix + "000000,Me,female,1990-01-01,1");
        AppDriver driver = signIn(prefix + "000000");
        Bundle args = new Bundle();
        args.putString("userid", String.valueOf(BaseApplication.userInfo.getId()));
        // Opens the charm page with the user's own id in the "userid" argument, as a profile
        // would.
        BaseFragmentActivity.Companion.startWithArgs(driver.activity(), CharmLevelFragment.class.getName(), args);
        driver.settle();
        // The server's value arrives after the page loads, so the test waits for it rather than
        // reading at once.
        driver.waitUntil(() -> driver.text().contains("#main_charm_level_tv_next_value 0"), 10000);
        assertTrue(driver.text(), driver.text().contains("#main_charm_level_tv_next_value 0"));
    }
}
