/*
 * Covers charging coins, withdrawing points as cash and turning points into coins. signedIn adds a
 * start-up user with given coins, points and real name, signs in by one-tap, and launches one
 * wallet fragment through BaseFragmentActivity.LAUNCHER. until then waits for text on the screen
 * while keeping every read, because a toast shows only once. Server state is set up or advanced
 * through AppDriver.server, and payment results are passed straight to PayResultConsumer.
 */
package com.torletor.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.client.AppDriver;
import com.torletor.android.mine.bean.AliPayResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import app.mine.ui.MineChargeFragment;
import app.mine.ui.MinePayoutInFragment;
import app.mine.ui.MineWithdrawFragment;
import app.pay.PayResultConsumer;
import app.storage.secure.MmkvStore;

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

    /** Signs in as a new start-up user with these extras (coins,points,real name); opens the given screen. */
    static AppDriver signedIn(String extras, Class<?> screen) throws Exception {
        String phone = "137" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
        // extras follow the coins,points,real-name order, so "25,0," gives 25 coins, no points and
        // an empty real name.
        AppDriver.addUser(phone + ",Wallet,female,1995-05-05,1," + extras);
        System.setProperty("umverify.phone", phone);
        AppDriver driver = new AppDriver().start();
        driver.tap("同意并继续");
        // Waits on the list of started activities rather than on the current one, so the check
        // holds even if another screen has come on top.
        driver.waitUntil(() -> driver.started.contains("com.torletor.android.home.view.MainActivity"), 10000);
        BaseFragmentActivity.LAUNCHER.start(driver.activity(), screen.getName());
        driver.settle();
        return driver;
    }

    /** Waits for the text on the screen (a toast line shows once, so each screen read is kept). */
    static void until(AppDriver driver, String text) {
        StringBuilder seen = new StringBuilder();
        // The newline between reads keeps the end of one read and the start of the next from
        // forming a false match.
        driver.waitUntil(() -> seen.append(driver.text()).append('\n').toString().contains(text), 10000);
        assertTrue(seen.toString(), seen.toString().contains(text));
    }

    @Test
    public void chargeOrderStaysUnpaidUntilAPaidResult() throws Exception {
        AppDriver driver = signedIn("25,0,", MineChargeFragment.class);
        until(driver, "60金币");
        assertTrue(driver.text(), driver.text().contains("#mine_charge_tv_balance 25"));
        driver.tap("60金币");
        driver.tap("mine_charge_detail_layout_alipay");
        // Waits until the server holds a recharge order; a second later the balance must still
        // read 25, since an order alone pays nothing.
        driver.waitUntil(() -> AppDriver.server.rechargeOrders() > 0, 10000);
        driver.waitMillis(1000);
        assertTrue(driver.text(), driver.text().contains("#mine_charge_tv_balance 25"));

        AppDriver.server.payNewestRecharge();
        // After the server marks the newest order paid, result status 9000 is passed to
        // PayResultConsumer; the balance goes from 25 to 95, a credit of 70 that the coin bill
        // then lists.
        PayResultConsumer.INSTANCE.accept(new AliPayResult(Map.of("resultStatus", "9000")));
        until(driver, "#mine_charge_tv_balance 95");
        driver.tap("金币明细");
        until(driver, "充值获得金币");
        assertTrue(driver.text(), driver.text().contains("70金币"));
    }

    @Test
    public void withdrawKeepsItsAmountRules() throws Exception {
        AppDriver driver = signedIn("0,500,张三", MineWithdrawFragment.class);
        until(driver, "#mine_withdraw_honey_available 500.00");
        driver.tap("mine_withdraw_rule");
        until(driver, "50的整数倍");
        driver.back();
        driver.tap("mine_withdraw_change_bank_card");
        until(driver, "提现5元");
        // The amount rules are checked in turn: 30 is below the minimum of 50, 70 is not a
        // multiple of 50, 600 exceeds the 500 available, and 100 passes, worth 10 at 10 points to
        // 1.
        driver.type("fragment_trans_et", "30");
        driver.tap("fragment_trans_btn");
        until(driver, "toast: 最低兑换需要大于等于50");
        driver.type("fragment_trans_et", "70");
        driver.tap("fragment_trans_btn");
        until(driver, "toast: 50的倍数");
        driver.type("fragment_trans_et", "600");
        driver.tap("fragment_trans_btn");
        until(driver, "toast: 超出可用积分数");
        driver.type("fragment_trans_et", "100");
        driver.tap("fragment_trans_btn");
        until(driver, "您将花费100积分来兑换现金10元");
        driver.tap("确定");
        // No payout method was chosen, so confirming stops with a toast while the result still
        // shows 10; emptying the input then hides the result.
        until(driver, "toast: 请选择到账方式");
        assertTrue(driver.text(), driver.text().contains("#fragment_trans_tv_result 10"));
        driver.type("fragment_trans_et", "");
        assertTrue(driver.text(), !driver.text().contains("#fragment_trans_tv_result"));
    }

    @Test
    public void withdrawAsksForTheRealNameAndStopsWhenClosed() throws Exception {
        // With an empty real name, the withdraw button asks for real-name verification first.
        AppDriver driver = signedIn("0,500,", MineWithdrawFragment.class);
        driver.tap("mine_withdraw_trans_btn");
        until(driver, "尚未完成实名认证");
        driver.back();
        // With withdraw_enable set to "0" in the store, the same button stops with the closed
        // toast.
        MmkvStore.INSTANCE.saveDefault("withdraw_enable", "0");
        driver.tap("mine_withdraw_trans_btn");
        until(driver, "toast: 提现功能暂时关闭");
    }

    /** How many rows of the list show on the screen: a row as tall as the list hides the next one. */
    static int rows(AppDriver driver, String line) {
        // line is used as a regex. A limit of -1 keeps trailing empty pieces, so the piece count
        // minus one equals the number of matches: "a X b X" split on "X" gives three pieces, so
        // two rows.
        return driver.text().split(line, -1).length - 1;
    }

    @Test
    public void pointsBecomeCoinsAndShowInTheBills() throws Exception {
        AppDriver driver = signedIn("0,500,", MineWithdrawFragment.class);
        driver.tap("mine_withdraw_trans_to_coin_btn");
        until(driver, "#fragment_trans_tv_balance 500.00");
        // 12 is rejected as not a multiple of 5; 100 points become 100 coins, twice, so the
        // balance goes 500 to 400 to 300.
        driver.type("fragment_trans_et", "12");
        driver.tap("fragment_trans_btn");
        until(driver, "toast: 其他输入金额仅支持5的倍数");
        driver.type("fragment_trans_et", "100");
        driver.tap("fragment_trans_btn");
        until(driver, "您将花费100积分来兑换100金币");
        driver.tap("确定");
        until(driver, "#fragment_trans_tv_balance 400.00");
        driver.type("fragment_trans_et", "100");
        driver.tap("fragment_trans_btn");
        until(driver, "您将花费100积分来兑换100金币");
        driver.tap("确定");
        until(driver, "#fragment_trans_tv_balance 300.00");
        assertTrue(driver.text(), driver.text().contains("#fragment_trans_tv_result 100"));
        driver.type("fragment_trans_et", "");
        assertTrue(driver.text(), !driver.text().contains("#fragment_trans_tv_result"));
        driver.back();
        driver.tap("mine_withdraw_integral_detail");
        until(driver, "系统奖励获得积分");
        driver.back();
        driver.tap("mine_withdraw_detail");
        until(driver, "#item_withdraw_bill_type 金币");
        // Two conversions give two coin rows in the withdraw bills, and later two 100-coin rows in
        // the payout-in list.
        assertEquals(driver.text(), 2, rows(driver, "#item_withdraw_bill_type 金币"));
        driver.tap("金币");
        until(driver, "#mine_trans_detail_money 100");
        BaseFragmentActivity.LAUNCHER.start(driver.activity(), MinePayoutInFragment.class.getName());
        until(driver, "100金币");
        assertEquals(driver.text(), 2, rows(driver, "#item_payoutin_tv_coin 100金币"));
    }
}
