/*
 * Tests the real-name, real-person and bank-card flows. Each test signs in through
 * TaskTest.signedIn and opens its screen through the face router service or
 * BaseFragmentActivity.LAUNCHER. It then drives the screen through AppDriver and checks the result
 * both on screen and in the server's replies from TaskTest.call. Scan results are supplied through
 * the ocr.idcard and ocr.bankcard properties.
 */
package com.torletor.android.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.face.ui.FaceNameFragment;
import app.face.ui.FacePersonFragment;
import app.mine.ui.BindBankFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.BaseApplication;
import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.base.router.service.FaceRouterService;
import com.torletor.android.client.AppDriver;
import com.torletor.android.task.TaskTest;

import com.torletor.android.home.view.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Real-name check with the ID scan, real-person check, bank-card scan inside bind-card. */
@RunWith(RobolectricTestRunner.class)
public class FaceTest {
    private AppDriver driver;

    @Before
    public void server() throws Exception {
        AppDriver.useServer();
    }

    /**
     * The scan properties are cleared so that a result set by one test never reaches a later one.
     */
    @After
    public void close() {
        System.clearProperty("ocr.idcard");
        System.clearProperty("ocr.bankcard");
        TaskTest.close(driver);
    }

    private static FaceRouterService face() {
        // Looks up the service registered under route /face/home and casts it to
        // FaceRouterService.
        return (FaceRouterService) ARouter.getInstance().build("/face/home").navigation();
    }

    @Test
    public void realNameRulesKeepTheCheckFromStartingAndTheIdScanFillsTheForm() throws Exception {
        driver = TaskTest.signedIn("female");
        face().startFaceName(driver.activity());
        // The screen is opened as a started activity, which only settle actually launches.
        driver.settle();
        assertTrue(driver.text(), driver.text().contains("实名认证"));
        driver.type("face_name_et_card", "110101199001011234");
        driver.tap("face_name_btn_start");                       // blank name
        driver.type("face_name_et_name", "张三");
        driver.type("face_name_et_card", "11010119900101");
        driver.tap("face_name_btn_start");                       // 14 digits
        driver.waitMillis(300);
        // Neither rejected attempt moves the app off the real-name screen's host activity.
        assertTrue(driver.activity().getClass().getName(), driver.activity() instanceof BaseFragmentActivity);
        // The server still does not record realname_auth as 1.
        assertFalse(TaskTest.call("GET", "/ucenter/userinfo", null).contains("\"realname_auth\":1"));

        // The scan result carries a name and an 18-digit ID number joined by a comma. The checks
        // below expect each to land in its own field.
        System.setProperty("ocr.idcard", "李四,110101199001011234");
        driver.tap("face_name_iv_name_scan");
        driver.waitUntil(() -> driver.text().contains("李四"), 10000);
        // Read straight from the field, so the assertion compares the exact text rather than a
        // line of the screen dump.
        EditText card = driver.screen().findViewById(R.id.face_name_et_card);
        assertEquals("110101199001011234", card.getText().toString());
    }

    @Test
    public void realPersonCheckMarksTheProfileCompletesItsTaskAndSendsASystemMessage() throws Exception {
        driver = TaskTest.signedIn("female");
        face().startFacePerson(driver.activity());
        driver.settle();
        driver.tap("face_person_btn_start");
        driver.waitUntil(() -> driver.text().contains("任务完成"), 10000);
        assertTrue(driver.text(), driver.text().contains("真人认证"));
        // Both the cached user info and the server's user info must show the check as passed.
        assertEquals(1, BaseApplication.userInfo.getRealPersonAuth());
        assertTrue(TaskTest.call("GET", "/ucenter/userinfo", null).contains("\"realperson_auth\":1"));
        assertTrue(TaskTest.call("GET", "/ucenter/account/cert/realperson/faceid", null).contains("已完成真人认证"));

        driver.tap("layout_task_complete_close");                // the result reaches the system messages
        driver.waitUntil(() -> driver.activity() instanceof MainActivity, 5000);
        driver.tap("menu_message");
        driver.waitUntil(() -> driver.text().contains("真人认证已通过"), 10000);
        driver.tap("item_chat_list_tv_content");
        // The expected line uses the "#id text" form that AppDriver's screen dump writes.
        assertTrue(driver.text(), driver.text().contains("#item_chat_system_tv_content 真人认证已通过"));

        // Started again on the same account; this time the server answers with its refusal
        // message.
        face().startFacePerson(driver.activity());   // a second check is refused: the loading ends
        driver.settle();
        driver.tap("face_person_btn_start");
        // The loading view is looked up right after the tap, then checked once the refusal text
        // shows.
        View loading = driver.screen().findViewById(R.id.state_layout_loading);
        driver.waitUntil(() -> driver.text().contains("已完成真人认证"), 10000);
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void bankCardScanFillsTheNumber() throws Exception {
        driver = TaskTest.signedIn("female");
        // The spaces in the scanned number are dropped when it is filled in. For example, "6222
        // 0212 3456 7890" becomes 6222021234567890, as the assertion expects.
        System.setProperty("ocr.bankcard", "6222 0212 3456 7890");
        // Opens BindBankFragment by class name inside BaseFragmentActivity, on top of the
        // signed-in screen.
        BaseFragmentActivity.LAUNCHER.start(driver.activity(), BindBankFragment.class.getName());
        driver.settle();
        driver.tap("bind_bankcard_iv_clear");                    // an empty number shows the scan button
        driver.tap("bind_bankcard_iv_scan");
        driver.waitUntil(() -> driver.text().contains("6222021234567890"), 10000);
        EditText number = driver.screen().findViewById(com.torletor.android.mine.R.id.bind_bankcard_stv_bankcard);
        assertEquals("6222021234567890", number.getText().toString());
    }
}
