package com.torletor.android.mine;

import static org.junit.Assert.assertTrue;

import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.client.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ThreadLocalRandom;

import app.mine.ui.MineHomeFragment;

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
        return "136" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
    }

    /** Signs in as a new start-up user; returns the driver on the main screen. */
    static AppDriver signedIn(String phone, String name) throws Exception {
        AppDriver.addUser(phone + "," + name + ",male,1995-05-05,1");
        System.setProperty("umverify.phone", phone);
        AppDriver driver = new AppDriver().start();
        driver.tap("同意并继续");
        driver.waitUntil(() -> driver.started.contains("com.torletor.android.home.view.MainActivity"), 10000);
        return driver;
    }

    static void open(AppDriver driver, Class<?> screen) {
        BaseFragmentActivity.LAUNCHER.start(driver.activity(), screen.getName());
        driver.settle();
    }

    @Test
    public void homeShowsProfileCountsAndReachesSettings() throws Exception {
        String phone = phone();
        int other = AppDriver.addUser(phone() + ",Friend,female,1996-06-06,1");
        AppDriver driver = signedIn(phone, "Mine");
        int me = AppDriver.addUser(phone + ",Mine,male,1995-05-05,1");
        AppDriver.server.follow(me, other);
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
}
