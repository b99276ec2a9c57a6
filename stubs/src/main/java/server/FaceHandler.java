// Part of the replacement for the app's API server: real-name and real-person checks and OCR orders.
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Issues the orders the face and OCR SDKs sign in with (FaceidBean's keys) and marks a user's real-name or
 * real-person check done when the app reports a passed check for an order of that user and kind.
 */
final class FaceHandler {
    static final String APP_ID = "TIDA0001";
    static final String APP_VERSION = "1.0.0";

    record Order(int userId, String kind) {}

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Order> orders = new HashMap<>();
    private int next = 1;

    ImHandler im;

    FaceHandler(Store store) { this.store = store; }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private synchronized Map<String, Object> order(Store.User u, String kind, boolean face) {
        String orderNo = kind + System.currentTimeMillis() + (next++);
        orders.put(orderNo, new Order(u.id, kind));
        String nonce = hex(16);
        String userId = "u" + u.id;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("openApiAppVersion", APP_VERSION);
        m.put("openApiSign", sha1(APP_ID + userId + APP_VERSION + nonce + orderNo));
        m.put("openApiUserId", userId);
        m.put("agreementNo", orderNo);
        m.put("orderNo", orderNo);
        m.put("openApiNonce", nonce);
        m.put("faceId", face ? hex(16) : "");
        m.put("openApiAppId", APP_ID);
        return m;
    }

    /** GET /ucenter/account/cert/ocr: an order for a card scan. */
    void ocr(Http h) throws IOException {
        h.ok(order(store.userForToken(h.token(store)), "ocr", false));
    }

    /** GET /ucenter/account/cert/realperson/faceid: an order for a real-person check. */
    void realPersonFaceId(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        if (u.realPersonAuth == 1) throw new Http.ApiError(400, "已完成真人认证");
        h.ok(order(u, "realperson", true));
    }

    /** GET /ucenter/account/cert/realname/faceid?realname&idcardno: an order for a real-name check. */
    void realNameFaceId(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        if (h.query("realname").isEmpty() || h.query("idcardno").isEmpty()) throw new Http.ApiError(400, "请填写姓名和身份证号");
        if (u.realNameAuth == 1) throw new Http.ApiError(400, "已完成实名认证");
        h.ok(order(u, "realname", true));
    }

    /** GET /ucenter/account/cert/realname/successnotify?orderno */
    void realNameDone(Http h) throws IOException {
        Store.User u = done(h, "realname");
        synchronized (store) { u.realNameAuth = 1; }
        h.ok(null);
    }

    /** GET /ucenter/account/cert/realperson/successnotify?orderno */
    void realPersonDone(Http h) throws IOException {
        Store.User u = done(h, "realperson");
        synchronized (store) { u.realPersonAuth = 1; }
        // the result reaches the user's system messages (S:SystemMsg {name, data})
        im.deliver(u.id, ImHandler.SYSTEM, ImHandler.SYSTEM_ID, ImHandler.SYSTEM_ID, "S:SystemMsg", 3,
                Http.GSON.toJson(Map.of("name", "RealmanAuthResult", "data", Http.GSON.toJson(Map.of("content", "真人认证已通过")))));
        h.ok(null);
    }

    /** The user whose order of this kind the passed check was for; each order counts once. */
    private Store.User done(Http h, String kind) {
        Store.User u = store.userForToken(h.token(store));
        synchronized (this) {
            Order o = orders.get(h.query("orderno"));
            if (o == null || o.userId() != u.id || !o.kind().equals(kind)) throw new Http.ApiError(400, "认证订单无效");
            orders.remove(h.query("orderno"));
        }
        return u;
    }

    private static String sha1(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
