package com.torletor.android.wallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.client.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ThreadLocalRandom;

import app.mine.ui.MineChargeFragment;
import app.pay.PayResultConsumer;
import com.torletor.android.mine.bean.AliPayResult;
import java.util.Map;

/** The wallet's jobs, signed in by one-tap as a user the server was started with. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Before
    public void server() throws Exception {
        AppDriver.useServer();
    }

    @After
    public void noSim() {
        System.clearProperty("umverify.phone");
    }

    /** Signs in as a new start-up user with these coins, points and real name; opens the given screen. */
    static AppDriver signedIn(String extras, Class<?> screen) throws Exception {
        String phone = "137" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
        AppDriver.addUser(phone + ",Wallet,female,1995-05-05,1," + extras);
        System.setProperty("umverify.phone", phone);
        AppDriver driver = new AppDriver().start();
        driver.tap("同意并继续");
        driver.waitUntil(() -> driver.started.contains("com.torletor.android.home.view.MainActivity"), 10000);
        BaseFragmentActivity.LAUNCHER.start(driver.activity(), screen.getName());
        driver.settle();
        return driver;
    }

    @Test
    public void chargeOrderStaysUnpaidUntilAPaidResult() throws Exception {
        AppDriver driver = signedIn("25,0,", MineChargeFragment.class);
        driver.waitUntil(() -> driver.text().contains("60金币"), 10000);
        assertTrue(driver.text(), driver.text().contains("#mine_charge_tv_balance 25"));
        driver.tap("60金币");
        driver.tap("mine_charge_detail_layout_alipay");
        driver.waitUntil(() -> AppDriver.server.rechargeOrders() > 0, 10000);
        driver.waitMillis(1500);
        System.out.println(driver.text());
        assertTrue(driver.text(), driver.text().contains("#mine_charge_tv_balance 25"));

        AppDriver.server.payNewestRecharge();
        PayResultConsumer.INSTANCE.accept(new AliPayResult(Map.of("resultStatus", "9000")));
        driver.waitUntil(() -> driver.text().contains("#mine_charge_tv_balance 95"), 10000);
        assertTrue(driver.text(), driver.text().contains("#mine_charge_tv_balance 95"));
    }
}
