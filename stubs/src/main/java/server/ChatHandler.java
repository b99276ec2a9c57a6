// Part of the replacement for the app's API server: what the chat screens ask besides the IM relay.
package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ChatService and the chat's user lookups:
 *   GET /contact/message/send?touserid         -> SendMessageResult; each message adds one intimacy point
 *                                                 to the pair and relays RelateRenew to both users
 *   GET /ucenter/relate/friend?userids=a,b     -> {list:[{id, relate_level, relate_point}]}
 *   GET /ucenter/relate/level?otherUserid      -> {list:[RelateLevelBean]} (status 1 reached, 2 current, 3 next, 0 later)
 *   GET /ucenter/userinfo/multi/{uids}         -> {users:[UserBaseInfo]} for the ids (comma separated) that exist
 */
final class ChatHandler {
    static final String MULTI_PREFIX = "/ucenter/userinfo/multi/";
    /** Intimacy points each level starts at; voice calls unlock at 15, video at 25. */
    static final int[] LEVEL_POINTS = {0, 3, 15, 25, 50, 100};

    private final Store store;
    private final ImHandler im;
    private final Map<String, Integer> points = new HashMap<>();
    private int nextSeq = 1;

    ChatHandler(Store store, ImHandler im) { this.store = store; this.im = im; }

    void send(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        Store.User to = user(h.query("touserid"));
        if (to.id == me.id) throw new Http.ApiError(400, "you cannot message yourself");
        int point;
        String seqid;
        synchronized (this) {
            point = points.merge(pair(me.id, to.id), 1, Integer::sum);
            seqid = me.id + "-" + to.id + "-" + nextSeq++;
        }
        Map<String, Object> renew = new LinkedHashMap<>();
        renew.put("relate_point", point);
        renew.put("relate_level", level(point));
        renew.put("userid", me.id);
        renew.put("relate_userid", to.id);
        String data = Http.GSON.toJson(renew);
        im.command(me.id, "RelateRenew", data);
        im.command(to.id, "RelateRenew", data);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("seqid", seqid);
        result.put("income_relate_seqid", "");
        result.put("income_type", 0);
        result.put("relate_level", level(point));
        result.put("relate_point", point);
        result.put("income_msg", "");
        h.ok(result);
    }

    void friend(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : h.query("userids").split(",")) {
            if (id.isBlank()) continue;
            Store.User other = user(id);
            int point = point(me.id, other.id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", other.id);
            item.put("relate_level", level(point));
            item.put("relate_point", point);
            list.add(item);
        }
        h.ok(Map.of("list", list));
    }

    void level(Http h) throws IOException {
        Store.User me = store.userForToken(h.token(store));
        int point = point(me.id, user(h.query("otherUserid")).id);
        int current = level(point);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i < LEVEL_POINTS.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("relate_point", point);
            item.put("relate", LEVEL_POINTS[i]);
            item.put("leveltag", "Lv" + i);
            item.put("levelprivilege", i == 2 ? "voice" : i == 3 ? "video" : "");
            item.put("levelname", i);
            item.put("status", i < current ? 1 : i == current ? 2 : i == current + 1 ? 3 : 0);
            list.add(item);
        }
        h.ok(Map.of("list", list));
    }

    void multi(Http h) throws IOException {
        store.userForToken(h.token(store));
        List<Map<String, Object>> users = new ArrayList<>();
        for (String id : h.path.substring(MULTI_PREFIX.length()).split(",")) {
            try {
                Store.User u = store.userById(Integer.parseInt(id.trim()));
                if (u != null) users.add(store.userInfo(u));
            } catch (NumberFormatException ignored) {
                // not a user id (the app sends ids encrypted with a key it hides): nothing to find
            }
        }
        h.ok(Map.of("users", users));
    }

    /** The level the points reach: 0 below LEVEL_POINTS[1], else the highest level started. */
    static int level(int point) {
        int level = 0;
        for (int i = 1; i < LEVEL_POINTS.length; i++) if (point >= LEVEL_POINTS[i]) level = i;
        return level;
    }

    private synchronized int point(int a, int b) { return points.getOrDefault(pair(a, b), 0); }

    private static String pair(int a, int b) { return Math.min(a, b) + ":" + Math.max(a, b); }

    private Store.User user(String id) {
        try {
            Store.User u = store.userById(Integer.parseInt(id.trim()));
            if (u != null) return u;
        } catch (NumberFormatException ignored) {
            // reported below
        }
        throw new Http.ApiError(404, "no such user: " + id);
    }
}
