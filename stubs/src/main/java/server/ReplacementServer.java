// Part of the replacement for the app's API server: entry point and router (JDK HttpServer, loopback only).
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the app's API server; every answer is {"code":..,"message":..,"data":..} computed from Store. */
public final class ReplacementServer {
    interface Handler { void handle(Http h) throws IOException; }

    /** path is matched exactly, or as a prefix when it ends with '/'. */
    private record Route(String method, String path, Handler handler) {
        boolean matchesPath(String p) { return path.endsWith("/") ? p.startsWith(path) : p.equals(path); }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Store store;
    final WalletHandler wallet;
    /** The mine area: profile extras, user lists, invitations, update check, feedback. */
    final MineHandler mine;
    /** The IM relay; other handlers relay messages to users through it (see its top). */
    final ImHandler im;

    private ReplacementServer(int port, Map<String, String> config) throws IOException {
        store = new Store();
        config.forEach(store::putConfig);
        AppHandler app = new AppHandler(store);
        AccountHandler account = new AccountHandler(store);
        UserHandler user = new UserHandler(store);
        routes.add(new Route("GET", "/app/config", app::config));
        routes.add(new Route("POST", "/app/imgcheck", app::imageCheck));
        routes.add(new Route("GET", AppHandler.FILES_PREFIX, app::file));
        routes.add(new Route("GET", "/ucenter/userinfo", user::get));
        routes.add(new Route("POST", "/ucenter/userinfo", user::update));
        routes.add(new Route("GET", "/ucenter/account/signup/sms/send", account::sendSms));
        routes.add(new Route("GET", "/ucenter/account/signup/mobile", account::signupMobile));
        routes.add(new Route("GET", "/ucenter/account/signup/quick", account::signupQuick));
        routes.add(new Route("GET", AccountHandler.AUTHCODE_PREFIX, account::oauthAuthcode));
        MomentHandler moment = new MomentHandler(store);
        routes.add(new Route("GET", MomentHandler.TYPE_PREFIX, moment::byType));
        routes.add(new Route("GET", "/contact/moment/list", moment::userList));
        routes.add(new Route("GET", "/contact/moment", moment::detail));
        routes.add(new Route("POST", "/contact/moment", moment::post));
        routes.add(new Route("GET", "/contact/moment/like", moment::like));
        routes.add(new Route("POST", "/contact/moment/comment", moment::comment));
        routes.add(new Route("GET", "/contact/moment/comment/list", moment::commentList));
        routes.add(new Route("GET", "/contact/moment/message/count", moment::messageCount));
        routes.add(new Route("GET", "/contact/moment/message/list", moment::messageList));
        routes.add(new Route("GET", "/contact/moment/message/readall", moment::readAll));
        mine = new MineHandler(store);
        routes.add(new Route("GET", "/ucenter/userinfo/detail", mine::detail));
        routes.add(new Route("POST", "/ucenter/userinfo/ext", mine::ext));
        routes.add(new Route("POST", "/ucenter/userinfo/photoalbum", mine::album));
        routes.add(new Route("POST", "/ucenter/userinfo/tag", mine::tags));
        routes.add(new Route("POST", "/ucenter/userinfo/voice", mine::voice));
        routes.add(new Route("GET", MineHandler.TOTAL_PREFIX, mine::total));
        routes.add(new Route("GET", MineHandler.LIST_PREFIX, mine::list));
        routes.add(new Route("GET", "/ucenter/relate/list", mine::relate));
        for (String p : new String[] {"code", "list", "details", "ranking", "message"}) {
            Handler handler = switch (p) {
                case "code" -> mine::inviteCode;
                case "list" -> mine::inviteList;
                case "details" -> mine::inviteDetails;
                case "ranking" -> mine::inviteRanking;
                default -> mine::inviteMessages;
            };
            routes.add(new Route("GET", "/sales/invitation/" + p, handler));
        }
        routes.add(new Route("GET", "/app/update", mine::update));
        routes.add(new Route("POST", "/feedback", mine::feedback));
        GiftHandler gift = new GiftHandler(store);
        routes.add(new Route("GET", "/sales/gift/list", gift::list));
        routes.add(new Route("GET", "/sales/gift/send", gift::send));
        routes.add(new Route("GET", "/sales/gift/giftwall", gift::giftWall));
        routes.add(new Route("GET", GiftHandler.ANIMATION_PREFIX, gift::animation));
        wallet = new WalletHandler(store);
        routes.add(new Route("GET", "/sales/point/balance", wallet::pointBalance));
        routes.add(new Route("GET", "/sales/points/inoutcome", wallet::pointBills));
        routes.add(new Route("GET", "/sales/points/exchange/ratio", wallet::exchangeRatio));
        routes.add(new Route("GET", "/sales/points/exchange", wallet::exchange));
        routes.add(new Route("GET", "/sales/coins/balance", wallet::coinBalance));
        routes.add(new Route("GET", "/sales/coins/details", wallet::coinBills));
        routes.add(new Route("GET", "/sales/unipay/recharge/list", wallet::packages));
        routes.add(new Route("GET", "/sales/unipay/recharge/order", wallet::order));
        routes.add(new Route("GET", "/sales/withdraw/rules", wallet::rules));
        routes.add(new Route("GET", "/sales/withdraw/userinfo", wallet::payee));
        routes.add(new Route("POST", "/sales/withdraw/payinfo", wallet::payInfo));
        routes.add(new Route("GET", "/sales/withdraw/create", wallet::withdraw));
        routes.add(new Route("GET", "/sales/withdraw/order", wallet::withdrawal));
        TaskHandler task = new TaskHandler(store, wallet);
        routes.add(new Route("GET", "/sales/task/list", task::list));
        routes.add(new Route("GET", "/sales/task/taskPush", task::push));
        routes.add(new Route("GET", "/sales/task/log", task::log));
        routes.add(new Route("GET", "/sales/task/reward", task::reward));
        routes.add(new Route("GET", "/sales/task/checkInList", task::checkInList));
        routes.add(new Route("GET", "/sales/task/checkIn", task::checkIn));
        FaceHandler face = new FaceHandler(store);
        routes.add(new Route("GET", "/ucenter/account/cert/ocr", face::ocr));
        routes.add(new Route("GET", "/ucenter/account/cert/realperson/faceid", face::realPersonFaceId));
        routes.add(new Route("GET", "/ucenter/account/cert/realname/faceid", face::realNameFaceId));
        routes.add(new Route("GET", "/ucenter/account/cert/realname/successnotify", face::realNameDone));
        routes.add(new Route("GET", "/ucenter/account/cert/realperson/successnotify", face::realPersonDone));
        im = new ImHandler(store);
        gift.im = im;
        face.im = im;
        CallHandler call = new CallHandler(store, im, wallet, config);
        routes.add(new Route("GET", "/rtc/call/", call::handle));
        routes.add(new Route("GET", "/contact/mediachat/start", call::mediaChatStart));
        im.routes().forEach((route, handler) -> routes.add(new Route(route.split(" ")[0], route.split(" ")[1], handler)));
        HomeHandler home = new HomeHandler(store, im, call);
        routes.add(new Route("GET", "/contact/friends/online", home::online));
        routes.add(new Route("GET", "/contact/bellarix/start", home::start));
        routes.add(new Route("GET", "/contact/bellarix/stop", home::stop));
        routes.add(new Route("GET", "/ucenter/userinfo/detail", home::detail));
        routes.add(new Route("GET", HomeHandler.DETAIL_PREFIX, home::detail));
        routes.add(new Route("GET", "/ucenter/concern/add", home::follow));
        routes.add(new Route("GET", "/ucenter/concern/cancel", home::unfollow));
        routes.add(new Route("GET", "/ucenter/concern/confirm", home::confirm));
        routes.add(new Route("GET", "/ucenter/userinfo/levelInfo", home::levelInfo));
        ChatHandler chat = new ChatHandler(store, im);
        routes.add(new Route("GET", "/contact/message/send", chat::send));
        routes.add(new Route("GET", "/ucenter/relate/friend", chat::friend));
        routes.add(new Route("GET", "/ucenter/relate/level", chat::level));
        routes.add(new Route("GET", ChatHandler.MULTI_PREFIX, chat::multi));

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();   // IM polls wait in their threads
        server.setExecutor(executor);
        server.createContext("/", ex -> {
            Http h = new Http(ex);
            try {
                dispatch(h);
            } catch (Http.ApiError e) {
                h.json(200, e.code, e.getMessage(), null);   // the app reads code/message only from 2xx bodies
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                try { h.json(500, 500, "server error: " + e, null); } catch (IOException ignored) { }
            } finally {
                ex.close();
            }
        });
        server.start();
    }

    private void dispatch(Http h) throws IOException {
        boolean pathKnown = false;
        for (Route r : routes) {
            if (!r.matchesPath(h.path)) continue;
            pathKnown = true;
            if (r.method.equals(h.method)) {
                r.handler.handle(h);
                return;
            }
        }
        if (pathKnown) h.json(405, 405, "method " + h.method + " not allowed on " + h.path, null);
        else h.json(404, 404, "no such API: " + h.path, null);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the default config entries. */
    public static ReplacementServer start(int port) throws IOException {
        return new ReplacementServer(port, defaultConfig());
    }

    public static ReplacementServer start(int port, Map<String, String> config) throws IOException {
        return new ReplacementServer(port, config);
    }

    /** Adds a user as --user does: "mobile,nickname,gender,birthday,online[,extras]" (see Store.addUser). */
    public int addUser(String spec) {
        Store.User user = store.addUser(spec);
        wallet.seed(user, spec);
        return user.id;
    }

    /** Pays the newest recharge order, as the payment service would; for tests only. Returns its number. */
    public String payNewestRecharge() {
        return wallet.payNewest();
    }

    /** How many recharge orders were made (paid or not). */
    public int rechargeOrders() {
        return wallet.orders().size();
    }

    /** Makes user from follow user to (what /ucenter/concern/add does for a signed-in user). */
    public void follow(int from, int to) { store.setFollow(store.userById(from), to, true); }

    /** Makes invitee a user who signed up with inviter's invitation code. */
    public void invite(int inviter, int invitee) { store.userById(invitee).inviteCode = MineHandler.codeOf(store.userById(inviter)); }

    /** The length of the user's voice signature in seconds (0 without one). */
    public int voiceSeconds(int userId) { return mine.extras(store.userById(userId)).voiceDuration; }

    /** The feedback reports received, as "nick: content". */
    public List<String> feedback() {
        List<String> out = new ArrayList<>();
        synchronized (mine.feedback) {
            for (Map<String, Object> m : mine.feedback) out.add(m.get("nick") + ": " + m.get("content"));
        }
        return out;
    }

    /** Sets a config entry (e.g. latest_version for the update check). */
    public void putConfig(String name, String value) { store.putConfig(name, value); }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    static Map<String, String> defaultConfig() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("invite_rule", "Invite friends to register and earn points.");
        m.put("service_wechat", "support-team");
        m.put("withdraw_enable", "1");
        return m;
    }

    /**
     * Usage: ReplacementServer [port] [--config name=value ...] [--user mobile,nickname,gender,birthday,online ...]
     * [--follow mobile,mobile ...] (the first user follows the second, as /ucenter/concern/add would).
     */
    public static void main(String[] args) throws IOException {
        int port = 8080;
        Map<String, String> config = defaultConfig();
        List<String> users = new ArrayList<>();
        List<String[]> follows = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--user") && i + 1 < args.length) {
                users.add(args[++i]);
                continue;
            }
            if (args[i].equals("--follow") && i + 1 < args.length) {
                follows.add(args[++i].split(","));
                continue;
            }
            if (args[i].equals("--config") && i + 1 < args.length) {
                String kv = args[++i];
                int eq = kv.indexOf('=');
                if (eq <= 0) throw new IllegalArgumentException("--config expects name=value, got " + kv);
                config.put(kv.substring(0, eq), kv.substring(eq + 1));
            } else {
                port = Integer.parseInt(args[i]);
            }
        }
        ReplacementServer s = start(port, config);
        users.forEach(s::addUser);
        for (String[] f : follows) s.store.setFollow(s.store.userForMobile(f[0].trim()), s.store.userForMobile(f[1].trim()).id, true);
        System.out.println("listening on http://127.0.0.1:" + s.port());
        System.out.flush();
    }
}
