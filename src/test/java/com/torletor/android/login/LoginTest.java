/*
 * Runs the login flows from a cold start against the test server: one-tap sign-up for a new
 * number, start-up with a stored token, and the phone screen's input checks. The number one-tap
 * uses comes from the umverify.phone system property, and the login token is held both in
 * BaseApplication.token and in the default MMKV value, which the tests compare. System properties
 * changed in a test are put back so later tests see the usual server and no SIM.
 */
package com.torletor.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.storage.secure.MmkvStore;
import com.torletor.android.base.BaseApplication;
import com.torletor.android.client.AppDriver;
import com.torletor.android.home.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ThreadLocalRandom;

/** Login from the start: one-tap, the phone screen's rules, auto-login with a stored token. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void server() throws Exception {
        AppDriver.useServer();
    }

    @After
    public void noSim() {
        System.clearProperty("umverify.phone");
    }

    private static String newPhone() {
        // Always 11 digits: e.g. nextInt returning 0 gives "13910000000".
        return "139" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
    }

    @Test
    public void oneTapSignsUpAndAsksForTheProfile() throws Exception {
        System.setProperty("umverify.phone", newPhone());
        AppDriver driver = new AppDriver().start();
        driver.tap("同意并继续");
        driver.waitUntil(() -> driver.text().contains("完善资料"), 10000);
        assertTrue(driver.text(), driver.text().contains("完善资料"));
        // A new number is signed up at once, so a token exists even before the profile is
        // completed.
        assertFalse(BaseApplication.token.isEmpty());
        assertEquals(BaseApplication.token, MmkvStore.readDefaultValue());
    }

    @Test
    public void storedTokenLogsInAgainAndUnknownOneIsCleared() throws Exception {
        System.setProperty("umverify.phone", newPhone());
        AppDriver first = new AppDriver().start();
        first.tap("同意并继续");
        first.waitUntil(() -> !BaseApplication.token.isEmpty(), 10000);
        // No consent tap: the second start must sign in with the token the first one stored.
        AppDriver later = new AppDriver().start();
        later.waitUntil(() -> later.started.contains(MainActivity.class.getName()), 10000);
        assertTrue(BaseApplication.userInfo != null);
        assertTrue(later.started.contains(MainActivity.class.getName()));

        String host = System.getProperty("api.host");   // the IM connect times out: the login is kept
        // Moves the API host to a port with no server, for this start only.
        System.setProperty("api.host", "http://127.0.0.1:1");
        try {
            AppDriver slow = new AppDriver().start();
            slow.waitUntil(() -> slow.started.contains(MainActivity.class.getName()), 10000);
            slow.waitMillis(1000);
            assertTrue(slow.started.toString(), slow.activity() instanceof MainActivity);
            assertEquals(BaseApplication.token, MmkvStore.readDefaultValue());
        } finally {
            // Put back in finally so a failed assertion does not leave later tests pointing at the
            // dead host.
            System.setProperty("api.host", host);
        }

        // Without a SIM number, start-up cannot fall back to one-tap, so the stored token alone
        // decides.
        System.clearProperty("umverify.phone");
        MmkvStore.saveDefault("unknown-token");
        BaseApplication.Companion.setToken("unknown-token");
        AppDriver expired = new AppDriver().start();
        // A token the server does not know sends the app to the login screen.
        expired.waitUntil(() -> expired.activity() instanceof LoginMainActivity, 10000);
        assertTrue(expired.activity() instanceof LoginMainActivity);
        // Both the stored copy and the in-memory token are emptied.
        assertEquals("", MmkvStore.readDefaultValue());
        assertEquals("", BaseApplication.token);
    }

    @Test
    public void phoneScreenNeedsTheAgreementAndAValidNumber() throws Exception {
        AppDriver driver = new AppDriver().start();
        driver.tap("同意并继续");
        driver.tap("login_main_btn_phone");
        // Without the agreement checkbox ticked, the phone button leaves the user on the login
        // screen.
        assertTrue(driver.activity() instanceof LoginMainActivity);
        driver.tap("login_main_cbox");
        driver.tap("login_main_btn_phone");
        View countdown = driver.screen().findViewById(R.id.login_phone_countdown);
        driver.type("login_phone_et_phone", "1380013800");
        // Ten digits keep the code button disabled.
        assertFalse(countdown.isEnabled());
        driver.type("login_phone_et_phone", "12800138000");
        // Eleven digits starting "12" are still refused.
        assertFalse(countdown.isEnabled());
        driver.type("login_phone_et_phone", "13800138000");
        assertTrue(countdown.isEnabled());
        driver.type("login_phone_et_code", "1234");
        // A four-digit code on its own still leaves the login button disabled.
        assertFalse(driver.screen().findViewById(R.id.login_phone_btn_login).isEnabled());
    }
}
