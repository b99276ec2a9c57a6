// Part of the replacement for the app's API server: the wallet (/sales/point*, /sales/coins/details,
// /sales/unipay/recharge/*, /sales/withdraw/*).
package server;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SalesApi's wallet calls: points and coins balances, recharge packages and orders, the points to coins
 * exchange, withdrawal rules, the payee's accounts, withdrawals and the bills. Recharge orders are made
 * but stay unpaid: no payment service reaches this server, so no order adds coins.
 */
final class WalletHandler {
    static final int REAL_NAME_FIRST = 6001;
    static final int BAD_AMOUNT = 4001;
    static final int NOT_BOUND = 4002;
    static final int NO_SUCH_ITEM = 4004;

    // points to coins: 1 point = 1 coin, at least 10, in steps of 5
    static final double EXCHANGE_RATIO = 1.0;
    static final int EXCHANGE_MIN = 10, EXCHANGE_STEP = 5;
    // withdrawal: 1 point = 0.1 yuan, at least 50, in steps of 50
    static final double WITHDRAW_RATIO = 0.1;
    static final int WITHDRAW_MIN = 50, WITHDRAW_STEP = 50;
    static final String RULES = "每次提现不少于" + WITHDRAW_MIN + "积分，且为" + WITHDRAW_STEP + "的整数倍；"
            + "1积分可提现" + WITHDRAW_RATIO + "元，申请后1-3个工作日到账。";

    /** Recharge packages: id, name, price (yuan), coins, coins given on a first recharge, coins given otherwise. */
    record Pack(int id, String name, double price, int coin, int firstGive, int normalGive) {}
    static final List<Pack> PACKS = List.of(
            new Pack(1, "60金币", 6, 60, 10, 0),
            new Pack(2, "300金币", 30, 300, 0, 30),
            new Pack(3, "980金币", 98, 980, 0, 120));

    /** One line of a user's points bill; stype 5 withdrawal, 6 exchange to coins, 10 system award. */
    record PointBill(double points, int stype, String stypeName, int status, String statusName, String time, String salesid) {}
    record CoinBill(int coins, int stype, String typeName, String time) {}
    record Order(String orderNo, int userId, Pack pack, int payMode, String time) {}

    static final class Account {
        double points;
        String realname = "", idcard = "", bankno = "", alipay = "";
        final List<PointBill> pointBills = new ArrayList<>();     // newest first
        final List<CoinBill> coinBills = new ArrayList<>();       // newest first
        final Map<String, Map<String, Object>> withdrawals = new LinkedHashMap<>();
    }

    private final Store store;
    private final Map<Integer, Account> accounts = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final java.util.Set<String> paid = new java.util.HashSet<>();
    private int nextNo = 1;

    WalletHandler(Store store) { this.store = store; }

    private synchronized Account account(Store.User u) { return accounts.computeIfAbsent(u.id, id -> new Account()); }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    private synchronized String nextNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (nextNo++);
    }

    private static int intQuery(Http h, String name) {
        try {
            return Integer.parseInt(h.query(name));
        } catch (NumberFormatException e) {
            throw new Http.ApiError(BAD_AMOUNT, name + " must be a whole number");
        }
    }

    /**
     * A --user's wallet extras, by position after the five user fields: 6 coins (Store), 7 points,
     * 8 real name (a real name marks the real-name check done).
     */
    synchronized void seed(Store.User u, String spec) {
        String[] f = spec.split(",", -1);
        Account a = account(u);
        if (f.length > 6 && !f[6].isBlank()) {
            a.points = Double.parseDouble(f[6].trim());
            a.pointBills.add(0, new PointBill(a.points, 10, "系统奖励", 2, "已到账", now(), ""));
        }
        if (f.length > 7 && !f[7].isBlank()) {
            a.realname = f[7].trim();
            u.realNameAuth = 1;
        }
    }

    /** A task or sign-in reward (TaskHandler): coins for a male user, points otherwise, with its bill line. */
    synchronized void award(Store.User u, int amount, String name) {
        Account a = account(u);
        if (u.get("gender").equals("male")) {
            synchronized (store) { u.coins += amount; }
            a.coinBills.add(0, new CoinBill(amount, 10, name, now()));
        } else {
            a.points += amount;
            a.pointBills.add(0, new PointBill(amount, 10, name, 2, "已到账", now(), ""));
        }
    }

    /** GET /sales/point/balance -> IntegralCountResult {point_amount}. */
    void pointBalance(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        synchronized (this) {
            h.ok(Map.of("point_amount", account(u).points));
        }
    }

    /** GET /sales/coins/balance -> CoinCountResult {coin_amount}. */
    void coinBalance(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        synchronized (store) {
            h.ok(Map.of("coin_amount", u.coins));
        }
    }

    /**
     * GET /sales/points/inoutcome?pointtype&pagenum&pagesize -> {list}: pointtype 0 the points earned,
     * 1 the points spent (withdrawals and exchanges to coins), newest first.
     */
    void pointBills(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        boolean outOnly = h.query("pointtype").equals("1");
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (this) {
            for (PointBill b : account(u).pointBills) {
                if (outOnly != (b.stype() == 5 || b.stype() == 6)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("points", b.points());
                m.put("stype", b.stype());
                m.put("stype_name", b.stypeName());
                m.put("status", b.status());
                m.put("status_name", b.statusName());
                m.put("create_time", b.time());
                m.put("relate_userid", "");
                m.put("relate_username", "");
                m.put("salesid", b.salesid());
                all.add(m);
            }
        }
        h.ok(Map.of("list", page(all, intQuery(h, "pagenum"), intQuery(h, "pagesize"))));
    }

    /** GET /sales/coins/details?page&pageSize -> {list}: the coin movements, newest first. */
    void coinBills(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (this) {
            for (CoinBill b : account(u).coinBills) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type_name", b.typeName());
                m.put("create_time", b.time());
                m.put("coins", b.coins());
                m.put("stype", b.stype());
                m.put("nick_name", "");
                all.add(m);
            }
        }
        h.ok(Map.of("list", page(all, intQuery(h, "page"), intQuery(h, "pageSize"))));
    }

    private static <T> List<T> page(List<T> all, int number, int size) {
        if (number < 1 || size < 1) throw new Http.ApiError(BAD_AMOUNT, "page numbers start at 1");
        int from = Math.min(all.size(), (number - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** GET /sales/points/exchange/ratio -> TransRatioBean. */
    void exchangeRatio(Http h) throws IOException {
        store.userForToken(h.token(store));
        h.ok(Map.of("exchange_multiple", EXCHANGE_STEP, "exchange_threadhold", EXCHANGE_MIN, "ratio", EXCHANGE_RATIO));
    }

    /** GET /sales/points/exchange?amount: points to coins. */
    void exchange(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        int amount = intQuery(h, "amount");
        synchronized (store) {
            synchronized (this) {
                Account a = account(u);
                checkAmount(amount, EXCHANGE_MIN, EXCHANGE_STEP, a.points);
                int coins = (int) (amount * EXCHANGE_RATIO);
                a.points -= amount;
                u.coins += coins;
                String salesid = nextNo("E");
                a.pointBills.add(0, new PointBill(-amount, 6, "兑换金币", 2, "已成功", now(), salesid));
                a.withdrawals.put(salesid, detail(salesid, u, amount, String.valueOf(coins), 2, "已成功", "", ""));
                a.coinBills.add(0, new CoinBill(coins, 12, "积分兑换", now()));
            }
        }
        h.ok(null);
    }

    private static void checkAmount(int amount, int min, int step, double balance) {
        if (amount < min) throw new Http.ApiError(BAD_AMOUNT, "最低需要" + min + "积分");
        if (amount % step != 0) throw new Http.ApiError(BAD_AMOUNT, "须为" + step + "的倍数");
        if (amount > balance) throw new Http.ApiError(BAD_AMOUNT, "超出可用积分数");
    }

    /** GET /sales/unipay/recharge/list -> ChargeListBean; first_recharge until one of the user's orders is paid. */
    void packages(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        boolean first = firstRecharge(u.id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Pack p : PACKS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id());
            m.put("name", p.name());
            m.put("price", p.price());
            m.put("coin", p.coin());
            m.put("first_give_coin", first ? p.firstGive() : 0);
            m.put("normal_give_coin", p.normalGive());
            m.put("first_recharge", first && p.firstGive() > 0 ? 1 : 0);
            list.add(m);
        }
        h.ok(Map.of("list", list));
    }

    /**
     * GET /sales/unipay/recharge/order?package_id&paymode (1 WeChat, 2 Alipay) -> the order with what the
     * pay SDK is handed. The order stays unpaid.
     */
    void order(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        int id = intQuery(h, "package_id");
        int mode = intQuery(h, "paymode");
        Pack pack = PACKS.stream().filter(p -> p.id() == id).findFirst()
                .orElseThrow(() -> new Http.ApiError(NO_SUCH_ITEM, "no such package: " + id));
        if (mode != 1 && mode != 2) throw new Http.ApiError(BAD_AMOUNT, "paymode must be 1 (WeChat) or 2 (Alipay)");
        Order o;
        synchronized (this) {
            o = new Order(nextNo("R"), u.id, pack, mode, now());
            orders.put(o.orderNo(), o);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_no", o.orderNo());
        if (mode == 2) {
            m.put("return_type", "alipay");
            m.put("return_data", "out_trade_no=" + o.orderNo() + "&subject=" + pack.name() + "&total_amount=" + pack.price());
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "");
            wx.put("mch_id", "");
            wx.put("prepay_id", o.orderNo());
            wx.put("nonce_str", Integer.toHexString(o.orderNo().hashCode()));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "");
            wx.put("trade_type", "APP");
            m.put("return_type", "wechat");
            m.put("return_data", wx);
        }
        h.ok(m);
    }

    /** The recharge orders made so far, oldest first. */
    synchronized List<Order> orders() { return new ArrayList<>(orders.values()); }

    /** True while none of the user's recharge orders is paid. */
    private synchronized boolean firstRecharge(int userId) {
        return paid.stream().noneMatch(no -> orders.get(no).userId() == userId);
    }

    /**
     * Settles the newest recharge order as a payment service's notice would: its coins (and the package's
     * gift) go to the buyer. Nothing here calls it; only a test's own call pays. Returns the order number.
     */
    String payNewest() {
        synchronized (store) {
            synchronized (this) {
                Order o = null;
                for (Order each : orders.values()) if (!paid.contains(each.orderNo())) o = each;
                if (o == null) throw new IllegalStateException("no unpaid recharge order");
                int coins = o.pack().coin() + (firstRecharge(o.userId()) ? o.pack().firstGive() : o.pack().normalGive());
                store.user(o.userId()).coins += coins;
                paid.add(o.orderNo());
                accounts.computeIfAbsent(o.userId(), id -> new Account()).coinBills.add(0, new CoinBill(coins, 0, "充值", now()));
                return o.orderNo();
            }
        }
    }

    /** GET /sales/withdraw/rules -> BankBindRule. */
    void rules(Http h) throws IOException {
        store.userForToken(h.token(store));
        h.ok(Map.of("total_ratio", WITHDRAW_RATIO, "withdraw_threadhold", WITHDRAW_MIN, "withdraw_multiple", WITHDRAW_STEP, "rules", RULES));
    }

    /** GET /sales/withdraw/userinfo -> BankBindInfo, or code 6001 before the real-name check. */
    void payee(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        if (u.realNameAuth == 0) throw new Http.ApiError(REAL_NAME_FIRST, "尚未完成实名认证");
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (this) {
            Account a = account(u);
            m.put("userid", u.id);
            m.put("realname", a.realname);
            m.put("idcard_no", a.idcard);
            m.put("mobile", u.mobile);
            m.put("bankno", a.bankno);
            m.put("alipay_no", a.alipay);
            m.put("signup", 1);
        }
        h.ok(m);
    }

    /** POST /sales/withdraw/payinfo (form alipay_no, bno): binds what is given; a blank field keeps its account. */
    void payInfo(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        String alipay = "", bno = "";
        for (Http.Part p : h.parts()) {
            if (p.name().equals("alipay_no")) alipay = p.text().trim();
            if (p.name().equals("bno")) bno = p.text().trim();
        }
        if (alipay.isEmpty() && bno.isEmpty()) throw new Http.ApiError(NOT_BOUND, "没有要绑定的账号");
        synchronized (this) {
            Account a = account(u);
            if (!alipay.isEmpty()) a.alipay = alipay;
            if (!bno.isEmpty()) a.bankno = bno;
        }
        h.ok(null);
    }

    /** GET /sales/withdraw/create?amount&pay_mode (1 bank card, 2 Alipay): the points leave at once. */
    void withdraw(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        int amount = intQuery(h, "amount");
        int mode = intQuery(h, "pay_mode");
        if (u.realNameAuth == 0) throw new Http.ApiError(REAL_NAME_FIRST, "尚未完成实名认证");
        synchronized (this) {
            Account a = account(u);
            String target = mode == 1 ? a.bankno : mode == 2 ? a.alipay : null;
            if (target == null) throw new Http.ApiError(BAD_AMOUNT, "pay_mode must be 1 (bank card) or 2 (Alipay)");
            if (target.isEmpty()) throw new Http.ApiError(NOT_BOUND, mode == 1 ? "请先绑定银行卡" : "请先绑定支付宝");
            checkAmount(amount, WITHDRAW_MIN, WITHDRAW_STEP, a.points);
            a.points -= amount;
            String salesid = nextNo("W");
            a.pointBills.add(0, new PointBill(-amount, 5, "提现", 1, "已申请", now(), salesid));
            a.withdrawals.put(salesid, detail(salesid, u, amount, String.format("%.2f", amount * WITHDRAW_RATIO), 1, "已申请",
                    mode == 1 ? "BANKCARD" : "AL_PAY", target));
        }
        h.ok(null);
    }

    /** A TransDetailBean: channel BANKCARD or AL_PAY for a withdrawal to that account, empty for an exchange. */
    private static Map<String, Object> detail(String salesid, Store.User u, int points, String amount, int status,
                                              String statusName, String channel, String account) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("salesid", salesid);
        m.put("userid", u.id);
        m.put("cellphone", u.mobile);
        m.put("points", points);
        m.put("amount", amount);
        m.put("create_time", now());
        m.put("estimated_time", status == 1 ? LocalDateTime.now().plusDays(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) : now());
        m.put("status", status);
        m.put("status_name", statusName);
        m.put("pay_channel", channel);
        m.put("bank_card", channel.equals("BANKCARD") ? account : "");
        m.put("alipay_account_no", channel.equals("AL_PAY") ? account : "");
        m.put("fail_reason", "");
        return m;
    }

    /** GET /sales/withdraw/order?salesid -> TransDetailBean of the caller's withdrawal or exchange. */
    void withdrawal(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        Map<String, Object> m;
        synchronized (this) {
            m = account(u).withdrawals.get(h.query("salesid"));
        }
        if (m == null) throw new Http.ApiError(NO_SUCH_ITEM, "no such withdrawal: " + h.query("salesid"));
        h.ok(m);
    }
}
