// Part of the replacement for the app's API server: the home area (online users, profiles, follows, quick match, levels).
package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * BellaRixApi and the home part of UserApi: GET /contact/friends/online, /contact/bellarix/start|stop,
 * /ucenter/userinfo/detail[/{uid}], /ucenter/concern/add|confirm|cancel, /ucenter/userinfo/levelInfo.
 */
final class HomeHandler {
    static final String DETAIL_PREFIX = "/ucenter/userinfo/detail/";
    static final int ALREADY_FOLLOWED = 2018;   // the app treats this code on follow as "followed"
    static final int CHARM_PER_LEVEL = 100;
    static final int NO_REAL_PERSON = 1010, CHARM_TOO_LOW = 1011, COINS_SHORT = 1012;   // MainQuickActivity's dialogs
    static final int QUICK_CHARM_LEVEL = 10;

    private final Store store;
    private final ImHandler im;
    /** Who waits for a quick match, per room type (1 voice, 2 video), in arrival order. */
    private final Map<Integer, List<Integer>> waiting = new LinkedHashMap<>();

    private final CallHandler call;

    HomeHandler(Store store, ImHandler im, CallHandler call) { this.store = store; this.im = im; this.call = call; }

    /** GET /contact/friends/online?pagenum (from 1)&pagesize -> {"users":[UserTotalInfo]}: the others online, by id. */
    void online(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        int page = Math.max(1, intQuery(h, "pagenum", 1));
        int size = Math.max(1, intQuery(h, "pagesize", 20));
        List<Map<String, Object>> users = new ArrayList<>();
        List<Store.User> online = store.onlineUsers();
        online.removeIf(u -> u.id == me.id);
        for (int i = (page - 1) * size; i < Math.min(online.size(), page * size); i++) users.add(totalInfo(online.get(i)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("users", users);
        h.ok(data);
    }

    /** GET /ucenter/userinfo/detail (own) or /detail/{uid} -> UserTotalInfo. */
    void detail(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        h.ok(totalInfo(h.path.startsWith(DETAIL_PREFIX) ? other(h.path.substring(DETAIL_PREFIX.length())) : me));
    }

    /** GET /ucenter/concern/add?uid: follow; ALREADY_FOLLOWED when followed before. */
    void follow(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        Store.User other = other(h.query("uid"));
        if (other.id == me.id) throw new Http.ApiError(400, "you cannot follow yourself");
        if (!store.setFollow(me, other.id, true)) throw new Http.ApiError(ALREADY_FOLLOWED, "already followed");
        h.ok(null);
    }

    /** GET /ucenter/concern/cancel?uid: unfollow. */
    void unfollow(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        if (!store.setFollow(me, other(h.query("uid")).id, false)) throw new Http.ApiError(400, "not followed");
        h.ok(null);
    }

    /** GET /ucenter/concern/confirm?uid: ok while not followed, ALREADY_FOLLOWED once followed. */
    void confirm(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        if (store.follows(me, other(h.query("uid")).id)) throw new Http.ApiError(ALREADY_FOLLOWED, "already followed");
        h.ok(null);
    }

    /** GET /ucenter/userinfo/levelInfo -> UserLevelBean of the caller (charm points, points to the next level). */
    void levelInfo(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        Map<String, Object> m = new LinkedHashMap<>();
        int points = (int) me.charmPoint;
        m.put("total_value", points);
        m.put("distance", Math.max(0, (me.charmLevel + 1) * CHARM_PER_LEVEL - points));
        m.put("avatar_imgurl", me.get("avatar_imgurl"));
        m.put("wealth_levelpic", "");
        m.put("charm_level", me.charmLevel);
        m.put("userid", me.id);
        m.put("wealth_level", me.wealthLevel);
        m.put("charm_levelpic", "");
        m.put("username", me.get("username"));
        h.ok(m);
    }

    /**
     * GET /contact/bellarix/start?roomtype: joins the room type's queue; when another user waits there, both
     * leave it and each gets the IM command RTCBellaRixSuccess {"userid": the other}. -> {"bellarix_right":1}
     * Refused: a female user without the real-person check (1010) or below charm level 10 (1011), a male user
     * whose coins don't pay a minute of the call (1012; as CallHandler charges).
     */
    void start(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        int room = roomType(h);
        if (me.get("gender").equals("female")) {
            if (me.realPersonAuth != 1) throw new Http.ApiError(NO_REAL_PERSON, "请先完成真人认证");
            if (me.charmLevel < QUICK_CHARM_LEVEL) throw new Http.ApiError(CHARM_TOO_LOW, "魅力等级不足" + QUICK_CHARM_LEVEL + "级");
        } else if (me.coins < call.minuteCoins(room == 2)) {
            throw new Http.ApiError(COINS_SHORT, "余额不足");
        }
        Integer peer = null;
        synchronized (waiting) {
            List<Integer> queue = waiting.computeIfAbsent(room, k -> new ArrayList<>());
            queue.remove((Integer) me.id);
            if (queue.isEmpty()) queue.add(me.id);
            else peer = queue.remove(0);
        }
        if (peer != null) {
            im.command(me.id, "RTCBellaRixSuccess", "{\"userid\":" + peer + "}");
            im.command(peer, "RTCBellaRixSuccess", "{\"userid\":" + me.id + "}");
        }
        h.ok(Map.of("bellarix_right", 1));
    }

    /** GET /contact/bellarix/stop?roomtype: leaves the queue. -> {"bellarix_right":0} */
    void stop(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        int room = roomType(h);
        synchronized (waiting) {
            waiting.getOrDefault(room, new ArrayList<>()).remove((Integer) me.id);
        }
        h.ok(Map.of("bellarix_right", 0));
    }

    /** Who waits in a room type's queue (for tests and logs). */
    List<Integer> waiting(int roomType) {
        synchronized (waiting) {
            return new ArrayList<>(waiting.getOrDefault(roomType, List.of()));
        }
    }

    private Map<String, Object> totalInfo(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();   // UserTotalInfo's keys
        m.put("userinfo", store.userInfo(u));
        m.put("voice", Map.of("voice_url", "", "voice_duration", 0));
        m.put("photo_album", List.of());
        Map<String, Object> tags = new LinkedHashMap<>();
        for (String k : new String[] {"music", "sports", "movie", "book", "food", "travel"}) tags.put(k, List.of());
        m.put("tags", tags);
        m.put("geoinfo", Map.of("location", u.get("residence_place"), "distance", 0, "distance_string", ""));
        return m;
    }

    private Store.User other(String uid) {
        if (uid.isBlank()) throw new Http.ApiError(400, "uid is required");
        try {
            Store.User u = store.userById(Integer.parseInt(uid.trim()));
            if (u == null) throw new Http.ApiError(404, "no such user: " + uid);
            return u;
        } catch (NumberFormatException e) {
            throw new Http.ApiError(400, "uid must be a user id, got " + uid);
        }
    }

    private static int roomType(Http h) {
        int room = intQuery(h, "roomtype", 0);
        if (room != 1 && room != 2) throw new Http.ApiError(400, "roomtype must be 1 (voice) or 2 (video)");
        return room;
    }

    private static int intQuery(Http h, String name, int fallback) {
        try {
            return h.query(name).isEmpty() ? fallback : Integer.parseInt(h.query(name));
        } catch (NumberFormatException e) {
            throw new Http.ApiError(400, name + " must be a number");
        }
    }
}
