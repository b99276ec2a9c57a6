// Part of the replacement for the app's API server: gifts (/sales/gift/*).
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/**
 * GiftApi and UserApi's gift wall: the gift catalogue, sending a gift (the sender pays price x count
 * from the coins WalletHandler reports; the receiver's wall counts it) and each gift's animation zip.
 */
final class GiftHandler {
    static final String ANIMATION_PREFIX = "/sales/gift/animation/";
    static final int NOT_ENOUGH_COINS = 402;

    record Gift(int id, String name, int price, int categoryId, String categoryName, int multiSend) {}

    /** The gifts on sale; 61 is the app's default ding gift. */
    static final List<Gift> CATALOG = List.of(
            new Gift(1, "玫瑰", 1, 1, "热门", 1),
            new Gift(2, "爱心", 10, 1, "热门", 1),
            new Gift(61, "么么哒", 1, 1, "热门", 0),
            new Gift(3, "跑车", 100, 2, "豪华", 0),
            new Gift(4, "城堡", 500, 2, "豪华", 0));

    private final Store store;
    /** The IM relay: a sent gift reaches both sides' conversation as a GiftMessage (S:GiftMessage). */
    ImHandler im;
    /** receiver id -> gift id -> how many were received. */
    private final Map<Integer, Map<Integer, Integer>> received = new HashMap<>();

    GiftHandler(Store store) { this.store = store; }

    /** GET /sales/gift/list?all -> GiftListResult {list:[GiftBean]}. */
    void list(Http h) throws IOException {
        store.userForToken(h.token(store));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Gift g : CATALOG) list.add(json(h, g, 0));
        h.ok(Map.of("list", list));
    }

    /** GET /sales/gift/send?userid&giftid&giftnum&sendmode -> the sent GiftBean, nums = count. */
    void send(Http h) throws IOException {
        Store.User sender = store.userForToken(h.token(store));
        Store.User receiver = store.user(number(h, "userid"));
        if (receiver == null) throw new Http.ApiError(404, "no such user: " + h.query("userid"));
        if (receiver.id == sender.id) throw new Http.ApiError(400, "you cannot send a gift to yourself");
        Gift gift = gift(number(h, "giftid"));
        int count = number(h, "giftnum");
        if (count < 1) throw new Http.ApiError(400, "giftnum must be at least 1");
        synchronized (store) {
            long cost = (long) gift.price() * count;
            if (sender.coins < cost) {
                throw new Http.ApiError(NOT_ENOUGH_COINS, "not enough coins: " + gift.name() + " x" + count
                        + " costs " + cost + ", balance " + sender.coins);
            }
            sender.coins -= cost;
            received.computeIfAbsent(receiver.id, k -> new HashMap<>()).merge(gift.id(), count, Integer::sum);
        }
        String message = Http.GSON.toJson(Map.of("gift", Http.GSON.toJson(json(h, gift, count)),
                "sender_id", "" + sender.id, "receiver_id", "" + receiver.id));
        im.deliver(receiver.id, ImHandler.DIR_RECEIVE, ImHandler.PRIVATE, "" + sender.id, "" + sender.id, "S:GiftMessage", 3, message);
        im.deliver(sender.id, ImHandler.DIR_SEND, ImHandler.PRIVATE, "" + receiver.id, "" + sender.id, "S:GiftMessage", 3, message);
        h.ok(json(h, gift, count));
    }

    /** GET /sales/gift/giftwall?userid -> GiftWallBean: every gift with how many the user received. */
    void giftWall(Http h) throws IOException {
        Store.User caller = store.userForToken(h.token(store));
        int userId = h.query("userid").isEmpty() ? caller.id : number(h, "userid");
        if (store.user(userId) == null) throw new Http.ApiError(404, "no such user: " + userId);
        List<Map<String, Object>> list = new ArrayList<>();
        int got = 0;
        synchronized (store) {
            Map<Integer, Integer> counts = received.getOrDefault(userId, Map.of());
            for (Gift g : CATALOG) {
                int n = counts.getOrDefault(g.id(), 0);
                if (n > 0) got++;
                list.add(json(h, g, n));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total_num", CATALOG.size());
        data.put("get_num", got);
        h.ok(data);
    }

    /** GET /sales/gift/animation/{id}.zip -> a zip holding the gift's one placeholder frame. */
    void animation(Http h) throws IOException {
        String name = h.path.substring(ANIMATION_PREFIX.length());
        Gift gift;
        try {
            gift = name.endsWith(".zip") ? gift(Integer.parseInt(name.substring(0, name.length() - 4))) : null;
        } catch (NumberFormatException | Http.ApiError e) {
            gift = null;
        }
        if (gift == null) {
            h.json(404, 404, "no such animation: " + name, null);
            return;
        }
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry(gift.id() + "/frame_000.png"));
            out.write(frame(gift));
            out.closeEntry();
        }
        h.send(200, "application/zip", zip.toByteArray());
    }

    private static Gift gift(int id) {
        for (Gift g : CATALOG) if (g.id() == id) return g;
        throw new Http.ApiError(404, "no such gift: " + id);
    }

    private static int number(Http h, String name) {
        try {
            return Integer.parseInt(h.query(name));
        } catch (NumberFormatException e) {
            throw new Http.ApiError(400, name + " must be a number");
        }
    }

    /** GiftBean's keys. */
    private static Map<String, Object> json(Http h, Gift g, int nums) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("giftid", g.id());
        m.put("name", g.name());
        m.put("price", g.price());
        m.put("category_id", g.categoryId());
        m.put("category_name", g.categoryName());
        m.put("multisend", g.multiSend());
        m.put("nums", nums);
        m.put("icon", "");
        m.put("animation", "http://127.0.0.1:" + h.ex.getLocalAddress().getPort() + ANIMATION_PREFIX + g.id() + ".zip");
        return m;
    }

    /** A 64x64 PNG in one colour per gift. */
    private static byte[] frame(Gift g) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((g.id() % 12) / 12f, 0.6f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
