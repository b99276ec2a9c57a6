/*
 * Tests the first launch against the replacement server. Each test starts the launcher activity
 * through a new AppDriver and taps the agreement dialog's buttons by id name. The tests then check
 * where the app ends up: closed, or on LoginMainActivity, plus the config values stored on accept.
 */
package com.torletor.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.storage.secure.MmkvStore;
import com.torletor.android.login.LoginMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: agreement dialog, its decline and accept, the config load and the hand-over to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Every test needs api.host set. Only the first call starts a server; later calls find the
     * property already set and do nothing.
     */
    @Before
    public void server() throws Exception {
        AppDriver.useServer();
    }

    @Test
    public void declineClosesTheApp() throws Exception {
        AppDriver driver = new AppDriver().start();
        // The agreement's accept label shows on the first start, before either button is tapped.
        assertTrue(driver.text().contains("同意并继续"));
        driver.tap("tvCancel");
        // After the decline, every activity has finished, so the driver's stack is empty.
        assertNull(driver.activity());
    }

    @Test
    public void acceptLoadsConfigAndOpensLogin() throws Exception {
        AppDriver driver = new AppDriver().start();
        driver.tap("tvConfirm");
        // Polls in 100 ms steps for up to 10 s, while the config request completes.
        driver.waitUntil(() -> driver.activity() instanceof LoginMainActivity, 10000);
        assertTrue(MmkvStore.getInstance().contains(""));
        assertEquals("Invite friends to register and earn points.", MmkvStore.getInstance().getString("invite_rule"));
        assertTrue(driver.text(), driver.activity() instanceof LoginMainActivity);
    }

    @Test
    public void secondStartSkipsTheAgreement() throws Exception {
        // The acceptance from this launch carries over to the next AppDriver in the same test.
        new AppDriver().start().tap("tvConfirm");
        AppDriver again = new AppDriver().start();
        again.waitUntil(() -> again.activity() instanceof LoginMainActivity, 10000);
        assertFalse(again.text().contains("同意并继续"));
        assertTrue(again.text(), again.activity() instanceof LoginMainActivity);
    }
}
