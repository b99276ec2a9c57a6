/*
 * Exercises the task area from the main screen. Random users are signed in by one-tap, and the
 * task centre or task fragment is opened through the TaskRouterService that ARouter returns for
 * "/task/home". Results are checked on screen and with direct HTTP calls made as the signed-in
 * user to the host in the api.host property. Every driver made by signedIn goes into a static
 * list, so that @After can finish its activities and clear the phone property before the next
 * test.
 */
package com.torletor.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.BaseApplication;
import com.torletor.android.base.router.service.TaskRouterService;
import com.torletor.android.client.AppDriver;
import com.torletor.android.home.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

/** Task centre, claiming a reward, completion reported by other areas, daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    @Before
    public void server() throws Exception {
        AppDriver.useServer();
    }

    private static final java.util.List<AppDriver> drivers = new java.util.ArrayList<>();

    /** Closes the screens a test opened, so no activity of one test stays alive into the next. */
    @After
    public void close() {
        System.clearProperty("umverify.phone");
        drivers.forEach(TaskTest::close);
        drivers.clear();
    }

    /** Finishes the driver's activities. */
    public static void close(AppDriver d) {
        System.clearProperty("umverify.phone");
        // Finishes the top activity at most ten times and stops once none is left; settle lets the
        // next one come forward. A null driver does nothing.
        for (int i = 0; d != null && i < 10 && d.activity() != null; i++) {
            d.activity().finish();
            d.settle();
        }
    }

    /** A user the server starts with, signed in by one-tap, on the main screen. */
    public static AppDriver signedIn(String gender) throws Exception {
        String phone = "137" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
        AppDriver.addUser(phone + ",tester," + gender + ",1995-05-05,1");
        System.setProperty("umverify.phone", phone);
        AppDriver driver = new AppDriver().start();
        drivers.add(driver);
        driver.tap("同意并继续");
        driver.waitUntil(() -> driver.activity() instanceof MainActivity, 15000);
        // On failure the message carries the driver's started and failed records as well as the
        // screen text.
        assertTrue(driver.started + "\n" + driver.failed + "\n" + driver.text(), driver.activity() instanceof MainActivity);
        return driver;
    }

    /** A request to the replacement server as the signed-in user; returns the body. */
    public static String call(String method, String path, String form) throws IOException {
        // The token goes into the query string: "/sales/task/log?task_action=4" gets "&token=…",
        // while "/sales/coins/balance" gets "?token=…".
        String sep = path.contains("?") ? "&" : "?";
        URL url = new URL(System.getProperty("api.host") + path + sep + "token=" + URLEncoder.encode(BaseApplication.token, StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(method);
        // A non-null form is sent as a urlencoded body; a null form sends no body.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        // HttpURLConnection throws IOException here on an error status, so callers receive a body
        // only for a successful reply.
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    private static TaskRouterService tasks() {
        return (TaskRouterService) ARouter.getInstance().build("/task/home").navigation();
    }

    @Test
    public void maleCentreListsTasksAndBalanceAndGoesToMore() throws Exception {
        AppDriver driver = signedIn("male");
        tasks().openTaskCenter(driver.activity());
        driver.settle();
        driver.waitUntil(() -> driver.text().contains("发送消息"), 10000);
        String text = driver.text();
        assertTrue(text, text.contains("上传头像") && text.contains("发送消息") && text.contains("tester"));
        // Real-person verification is listed only after "more" is opened.
        assertFalse(text, text.contains("真人认证"));
        driver.tap("task_center_layout_more");
        driver.waitUntil(() -> driver.text().contains("真人认证"), 10000);
        assertTrue(driver.text(), driver.text().contains("金币余额") && driver.text().contains("前往"));
    }

    @Test
    public void claimingADoneTaskMarksTheRowAndPaysCoins() throws Exception {
        AppDriver driver = signedIn("male");
        // Logs action 4 for the signed-in user through the server, so that the task becomes
        // claimable.
        call("GET", "/sales/task/log?task_action=4", null);
        tasks().openTaskCenter(driver.activity());
        driver.settle();
        driver.tap("task_center_layout_more");
        driver.waitUntil(() -> driver.text().contains("领取"), 10000);
        driver.tap("领取");
        driver.tap("领取奖励");
        driver.waitUntil(() -> driver.text().contains("已领取"), 10000);
        driver.back();
        assertTrue(driver.text(), driver.text().contains("已领取"));
        // This male user is paid in coins, five after the claim; a second reward request for the
        // same task returns the already-claimed message.
        assertTrue(call("GET", "/sales/coins/balance", null).contains("\"coin_amount\":5"));
        assertTrue(call("GET", "/sales/task/reward?task_action=4", null).contains("奖励已领取"));
    }

    @Test
    public void actionReportedByAnotherAreaShowsTheCompletionDialog() throws Exception {
        AppDriver driver = signedIn("female");
        // Reporting action 4 through the router service must bring up the completion dialog on
        // whatever screen is showing.
        tasks().claimTask(4);
        driver.waitUntil(() -> driver.text().contains("任务完成"), 10000);
        assertTrue(driver.text(), driver.text().contains("评论动态"));
        driver.tap("领取奖励");
        // For this female user the same task pays 5 points.
        driver.waitUntil(() -> call0().contains("\"point_amount\":5.0"), 10000);
        assertTrue(call0(), call0().contains("\"point_amount\":5.0"));
        tasks().claimTask(3);   // one message of five: not done, no dialog
        driver.back();
        driver.waitMillis(500);
        assertFalse(driver.text(), driver.text().contains("任务完成"));
    }

    private static String call0() {
        // Turns an IOException into text, so the call can sit inside waitUntil's lambda and still
        // simply fail the contains check.
        try { return call("GET", "/sales/point/balance", null); } catch (IOException e) { return e.toString(); }
    }

    @Test
    public void dailySignInOncePerDay() throws Exception {
        AppDriver driver = signedIn("female");
        FragmentActivity host = (FragmentActivity) driver.activity();
        // commitNow attaches the fragment at once, so the taps that follow reach it without a
        // wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tasks().createTaskFragment()).commitNow();
        driver.tap("签到");   // before the list has loaded
        driver.back();
        // Once loaded, the sign-in row shows day one, a zero-day count and today.
        driver.waitUntil(() -> driver.text().contains("第1天"), 10000);
        assertTrue(driver.text(), driver.text().contains("0天") && driver.text().contains("今天"));
        driver.tap("签到");
        driver.tap("领取奖励");
        driver.waitUntil(() -> driver.text().contains("积分已存入账户"), 10000);
        driver.back();
        driver.waitUntil(() -> driver.text().contains("1天"), 10000);
        // After signing in, the row reads as signed today with tomorrow next, the points reach
        // 5.0, and the sign button is gone.
        assertTrue(driver.text(), driver.text().contains("今日已签到") && driver.text().contains("明天"));
        assertTrue(call0(), call0().contains("\"point_amount\":5.0"));
        assertFalse(driver.text(), driver.text().contains("#layout_task_sign_in_btn_sign"));
    }
}
