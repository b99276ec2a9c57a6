/*
 * Drives the mine area on a Robolectric app: each test signs a new user in by one-tap, opens a
 * mine screen through BaseFragmentActivity's launcher and checks what the screen shows or what
 * AppDriver's server recorded. The server's helpers set follows, invites and config values before
 * the screens load, and its record of feedback, voice length and album is read afterwards. The
 * one-tap phone property is cleared after each test.
 */
package com.torletor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.client.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ThreadLocalRandom;

import android.Manifest;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;
import app.mine.ui.MineEditFragment;
import app.mine.ui.MineFlagsFragment;
import app.mine.ui.MineHomeFragment;
import app.mine.ui.MineInviteFragment;
import app.mine.ui.MineVoiceFragment;
import app.mine.ui.SettingFragment;
import app.storage.secure.MmkvStore;
import com.torletor.android.base.BaseApplication;
import com.torletor.android.login.LoginMainActivity;

/** The mine area's jobs, signed in by one-tap as a user the server was started with. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Before
    public void server() throws Exception {
        AppDriver.useServer();
    }

    @After
    public void noSim() {
        System.clearProperty("umverify.phone");
    }

    static String phone() {
        // Always an 11-digit number: nextInt returning 0 gives "13610000000".
        return "136" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
    }

    /** Signs in as a new start-up user; returns the driver on the main screen. */
    static AppDriver signedIn(String phone, String name) throws Exception {
        AppDriver.addUser(phone + "," + name + ",male,1995-05-05,1");
        System.setProperty("umverify.phone", phone);
        AppDriver driver = new AppDriver().start();
        driver.tap("同意并继续");
        // The check uses the class name as a string against the list of started activities.
        driver.waitUntil(() -> driver.started.contains("com.torletor.android.home.view.MainActivity"), 10000);
        return driver;
    }

    static void open(AppDriver driver, Class<?> screen) {
        // Starts the fragment class in the generic host activity; settle lets it load before taps.
        BaseFragmentActivity.LAUNCHER.start(driver.activity(), screen.getName());
        driver.settle();
    }

    @Test
    public void homeShowsProfileCountsAndReachesSettings() throws Exception {
        String phone = phone();
        int other = AppDriver.addUser(phone() + ",Friend,female,1996-06-06,1");
        AppDriver driver = signedIn(phone, "Mine");
        // The line matches the signed-in user, and its result is used as that user's id for the
        // follows below.
        int me = AppDriver.addUser(phone + ",Mine,male,1995-05-05,1");
        AppDriver.server.follow(me, other);
        // Following each other makes the two users friends, so the friends count reads 1.
        AppDriver.server.follow(other, me);
        open(driver, MineHomeFragment.class);
        driver.waitUntil(() -> driver.text().contains("#mine_home_tv_friends 1"), 10000);
        System.out.println(driver.text());
        assertTrue(driver.text(), driver.text().contains("#mine_home_tv_name Mine"));
        assertTrue(driver.text(), driver.text().contains("#mine_home_tv_friends 1"));
        driver.tap("设置");
        System.out.println(driver.text());
        assertTrue(driver.text(), driver.text().contains("退出登录"));
    }

    @Test
    public void feedbackReachesTheServerAndAboutFindsTheUpdate() throws Exception {
        // Set before sign-in so the about page finds a newer version on its first check.
        AppDriver.server.putConfig("latest_version", "9.9.9");
        AppDriver.server.putConfig("latest_version_desc", "新功能");
        AppDriver driver = signedIn(phone(), "Feedback");
        open(driver, SettingFragment.class);
        driver.tap("意见反馈");
        driver.tap("提交");
        // An empty report never reaches the server, so nothing is stored.
        assertTrue(AppDriver.server.feedback().isEmpty());          // an empty report is refused on the page
        driver.type("edit", "页面打不开");
        driver.tap("提交");
        driver.waitUntil(() -> !AppDriver.server.feedback().isEmpty(), 10000);
        // The server stores each report as the sender's name, ": ", then the text.
        assertEquals("Feedback: 页面打不开", AppDriver.server.feedback().get(0));

        open(driver, SettingFragment.class);
        driver.tap("关于我们");
        driver.tap("版本号");
        driver.waitUntil(() -> driver.text().contains("发现新版本 9.9.9"), 10000);
        String screen = driver.text();
        assertTrue(screen, screen.contains("发现新版本 9.9.9") && screen.contains("新功能"));
    }

    @Test
    public void logoutClearsTheLoginAndShowsTheLoginScreen() throws Exception {
        AppDriver driver = signedIn(phone(), "Leaver");
        open(driver, SettingFragment.class);
        // Cleared before logout, so the login screen is not signed straight back in.
        System.clearProperty("umverify.phone");   // no SIM now: the login screen stays
        driver.tap("退出登录");
        driver.waitUntil(() -> driver.activity() instanceof LoginMainActivity, 10000);
        assertTrue(String.valueOf(driver.activity()), driver.activity() instanceof LoginMainActivity);
        assertEquals("", BaseApplication.token);
        assertNull(BaseApplication.userInfo);
        // The stored token key is gone, not just emptied.
        assertFalse(MmkvStore.INSTANCE.hasKey());
    }

    @Test
    public void tagsKeepFiveAPickAndShowOnTheEditScreen() throws Exception {
        AppDriver driver = signedIn(phone(), "Tagger");
        open(driver, MineFlagsFragment.class);
        // Five sports fill the limit, so the sixth sport tapped is refused, while the last tag is
        // from another group and is still kept.
        for (String tag : new String[] {"跑步", "篮球", "足球", "游泳", "羽毛球", "健身", "火锅"}) driver.tap(tag);
        assertTrue(driver.text(), driver.text().contains("#mine_flags_tv_sports 5"));   // the sixth sport is refused
        driver.tap("保存");
        driver.waitUntil(() -> !(driver.activity() instanceof BaseFragmentActivity)
                || !driver.text().contains("#mine_flags_tv_sports"), 10000);
        open(driver, MineEditFragment.class);
        driver.waitUntil(() -> driver.text().contains("羽毛球"), 10000);
        String screen = driver.text();
        assertTrue(screen, screen.contains("跑步") && screen.contains("羽毛球") && screen.contains("火锅"));
        assertFalse(screen, screen.contains("健身"));
    }

    @Test
    public void editorsAndPickersFillTheEditScreen() throws Exception {
        AppDriver driver = signedIn(phone(), "Editor");
        open(driver, MineEditFragment.class);
        driver.tap("mine_edit_tv_height");
        // Confirming the height picker without moving it saves 167cm, checked below.
        driver.tap("确定");
        driver.tap("mine_edit_tv_job");
        driver.tap("金融");
        // The job picker takes a group first, then a job inside it.
        driver.tap("金融·岗位2");
        driver.tap("mine_edit_tv_desc");
        driver.type("mine_edit_desc_et", "喜欢旅行");
        driver.tap("保存");
        String screen = driver.text();
        assertTrue(screen, screen.contains("167cm") && screen.contains("金融·岗位2") && screen.contains("喜欢旅行"));
    }

    @Test
    public void voiceShorterThanFiveSecondsIsRefusedALongerOneUploads() throws Exception {
        AppDriver driver = signedIn(phone(), "Singer");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(driver, MineVoiceFragment.class);
        driver.tap("录制");
        driver.waitMillis(1000);
        driver.tap("停止");
        String[] seen = {""};
        // Keeps the last screen seen so a failed assertion shows it.
        driver.waitUntil(() -> (seen[0] = driver.text()).contains("请录制5s以上的签名"), 5000);
        assertTrue(seen[0], seen[0].contains("请录制5s以上的签名"));
        // Nothing is uploaded for the refused 1-second recording.
        assertEquals(0, AppDriver.server.voiceSeconds(BaseApplication.userInfo.getId()));
        driver.tap("录制");                                   // the refusal hands the record button back
        // 5.6 seconds passes the five-second limit with room for the recorder's start-up.
        driver.waitMillis(5600);
        driver.tap("停止");
        driver.tap("mine_voice_iv_confirm");
        driver.waitUntil(() -> AppDriver.server.voiceSeconds(BaseApplication.userInfo.getId()) > 0, 10000);
        // The server keeps the length in whole seconds, so at least 5.
        assertTrue(AppDriver.server.voiceSeconds(BaseApplication.userInfo.getId()) >= 5);
    }

    @Test
    public void albumAddsTwoPhotosAndDeletesOne() throws Exception {
        AppDriver driver = signedIn(phone(), "Album");
        open(driver, MineEditFragment.class);
        driver.tap("mine_edit_iv_photo_add");
        for (String slot : new String[] {"item_mine_photos_iv", "item_mine_photos_iv#2"}) {
            driver.tap(slot);
            driver.pick(png().getPath());
            driver.waitMillis(500);
        }
        // Tapping the title leaves editing off: no done button appears.
        driver.tap("我的相册");   // only the bar's right button toggles editing
        assertFalse(driver.text(), driver.text().contains("完成"));
        driver.tap("编辑");
        driver.tap("item_mine_photos_iv_delete");
        driver.tap("删除");
        driver.waitMillis(500);
        String album = com.torletor.android.task.TaskTest.call("GET", "/ucenter/userinfo/detail", null);
        // split with -1 keeps trailing pieces, so pieces minus 1 counts every "/files/": e.g.
        // "a/files/x/files/y" gives 3 pieces and 2 photos; one photo should be left.
        assertEquals(album, 1, album.split("/files/", -1).length - 1);
    }

    /** A 1x1 PNG file to pick. */
    static java.io.File png() throws java.io.IOException {
        // The file is made in the system temp folder and is not deleted afterwards.
        java.io.File file = java.io.File.createTempFile("photo", ".png");
        java.nio.file.Files.write(file.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        return file;
    }

    @Test
    public void userListsAndInvitesComeFromTheServer() throws Exception {
        String phone = phone();
        int friend = AppDriver.addUser(phone() + ",Friend,female,1996-06-06,1");
        int fan = AppDriver.addUser(phone() + ",Fan,female,1997-07-07,1");
        AppDriver driver = signedIn(phone, "Lister");
        int me = AppDriver.addUser(phone + ",Lister,male,1995-05-05,1");
        AppDriver.server.follow(me, friend);
        AppDriver.server.follow(friend, me);
        // Both the friend and the fan follow the user, so the fan count reads 2.
        AppDriver.server.follow(fan, me);
        AppDriver.server.invite(me, fan);
        open(driver, MineHomeFragment.class);
        driver.waitUntil(() -> driver.text().contains("#mine_home_tv_funs 2"), 10000);
        driver.tap("好友");
        driver.waitUntil(() -> driver.text().contains("Friend"), 10000);
        assertTrue(driver.text(), driver.text().contains("Friend"));
        driver.tap("粉丝 2");
        driver.waitUntil(() -> driver.text().contains("Fan"), 10000);
        assertTrue(driver.text(), driver.text().contains("Fan"));

        open(driver, MineInviteFragment.class);
        driver.tap("我的邀请");
        driver.waitUntil(() -> driver.text().contains("Fan"), 10000);
        String screen = driver.text();
        // A code line followed straight by a line break would mean an empty invite code.
        assertTrue(screen, screen.contains("Fan") && !screen.contains("#mine_invite_tv_code \n"));
        driver.tap("邀请微信好友");                              // the share board: WeChat chat or moments
        assertTrue(driver.text(), driver.text().contains("#invite_share_item_wx_moment"));
    }
}
