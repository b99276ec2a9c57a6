// Part of the replacement for the app's API server: the mine area (own profile extras, user lists,
// invitations, update check, feedback).
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * /ucenter/userinfo/detail, /ext, /photoalbum, /tag, /voice; /ucenter/concern/total/{uid},
 * /ucenter/concern/list/{stype}; /ucenter/relate/list; /sales/invitation/*; /app/update; /feedback.
 * Follows come from Store (set by /ucenter/concern/add); the rest is kept here per user.
 */
final class MineHandler {
    static final String TOTAL_PREFIX = "/ucenter/concern/total/";
    static final String LIST_PREFIX = "/ucenter/concern/list/";
    static final int MAX_PHOTOS = 9;
    static final int MAX_TAGS = 5;
    static final int MAX_PERSONAL_TAGS = 10;
    static final List<String> TAG_KEYS = List.of("music", "sports", "movie", "book", "food", "travel", "personal");

    /** What a user set on the mine screens. */
    static final class Extras {
        final List<String> album = new ArrayList<>();
        String voiceUrl = "";
        int voiceDuration;
        final Map<String, List<String>> tags = new LinkedHashMap<>();
    }

    private final Store store;
    private final Map<Integer, Extras> extras = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();

    MineHandler(Store store) { this.store = store; }

    synchronized Extras extras(Store.User u) { return extras.computeIfAbsent(u.id, k -> new Extras()); }

    /** GET /ucenter/userinfo/detail -> UserTotalInfo of the token's user. */
    void detail(Http h) throws IOException {
        h.ok(totalInfo(store.userForToken(h.token(store))));
    }

    synchronized Map<String, Object> totalInfo(Store.User u) {
        Extras x = extras(u);
        Map<String, Object> m = new LinkedHashMap<>();   // UserTotalInfo's keys
        m.put("userinfo", store.userInfo(u));
        m.put("voice", Map.of("voice_url", x.voiceUrl, "voice_duration", x.voiceDuration));
        m.put("photo_album", new ArrayList<>(x.album));
        Map<String, Object> tags = new LinkedHashMap<>();
        for (String k : TAG_KEYS) tags.put(k, x.tags.getOrDefault(k, List.of()));
        m.put("tags", tags);
        m.put("geoinfo", Map.of("location", u.get("residence_place"), "distance", 0, "distance_string", ""));
        return m;
    }

    /** POST /ucenter/userinfo/ext (multipart fields) -> ok; named fields are stored, unnamed ones refused. */
    void ext(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        Map<String, String> changes = new LinkedHashMap<>();
        for (Http.Part p : h.parts()) {
            if (p.filename() != null || p.text().isBlank()) continue;
            if (p.name().isEmpty()) throw new Http.ApiError(400, "a profile field came without a name");
            if (p.text().length() > 200) throw new Http.ApiError(400, p.name() + " is too long");
            changes.put(p.name(), p.text().trim());
        }
        if (changes.isEmpty()) throw new Http.ApiError(400, "nothing to update");
        store.updateProfile(u, changes, "");
        h.ok(null);
    }

    /** POST /ucenter/userinfo/photoalbum (parts named by position 1..9, each an image url) -> the album. */
    void album(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        TreeMap<Integer, String> byPosition = new TreeMap<>();
        for (Http.Part p : h.parts()) {
            String digits = p.name().replaceAll("\\D", "");
            if (digits.isEmpty() || p.text().isBlank()) continue;
            byPosition.put(Integer.parseInt(digits), p.text().trim());
        }
        if (byPosition.size() > MAX_PHOTOS) throw new Http.ApiError(400, "at most " + MAX_PHOTOS + " photos");
        synchronized (this) {
            Extras x = extras(u);
            x.album.clear();
            x.album.addAll(byPosition.values());
        }
        h.ok(new ArrayList<>(byPosition.values()));
    }

    /** POST /ucenter/userinfo/tag (JSON UserTotalInfoTags) -> ok. */
    void tags(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        Map<?, ?> body;
        try {
            body = Http.GSON.fromJson(bodyText(h), Map.class);
        } catch (RuntimeException e) {
            throw new Http.ApiError(400, "tags must be a JSON object");
        }
        if (body == null) throw new Http.ApiError(400, "no tags");
        Map<String, List<String>> tags = new LinkedHashMap<>();
        for (String k : TAG_KEYS) {
            List<String> list = new ArrayList<>();
            if (body.get(k) instanceof List<?> l) for (Object o : l) if (o != null && !o.toString().isBlank()) list.add(o.toString());
            int max = k.equals("personal") ? MAX_PERSONAL_TAGS : MAX_TAGS;
            if (list.size() > max) throw new Http.ApiError(400, "at most " + max + " " + k + " tags");
            tags.put(k, list);
        }
        synchronized (this) {
            extras(u).tags.putAll(tags);
        }
        h.ok(null);
    }

    /** POST /ucenter/userinfo/voice (a file part and its duration) -> UserVoiceResult; an empty file deletes. */
    void voice(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        Http.Part file = null;
        int duration = 0;
        for (Http.Part p : h.parts()) {
            if (p.filename() != null) file = p;
            else if (p.text().trim().matches("\\d+")) duration = Integer.parseInt(p.text().trim());
        }
        String url = "";
        if (file != null && file.bytes().length > 0) {
            if (duration < 5 || duration > 30) throw new Http.ApiError(400, "a voice signature lasts 5 to 30 seconds");
            String id = store.saveFile(file.bytes(), "audio/wav", u.id);
            url = "http://127.0.0.1:" + h.ex.getLocalAddress().getPort() + AppHandler.FILES_PREFIX + id;
        } else {
            duration = 0;
        }
        synchronized (this) {
            Extras x = extras(u);
            x.voiceUrl = url;
            x.voiceDuration = duration;
        }
        h.ok(Map.of("voice_url", url, "voice_duration", duration));
    }

    /** GET /ucenter/concern/total/{uid} -> UserFriendData of the token's user (the uid comes encrypted). */
    void total(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("concern_total", following(u).size());
        m.put("track_total", 0);
        m.put("fans_total", fans(u).size());
        m.put("friends_total", friends(u).size());
        m.put("track_live", 0);
        m.put("relate_total", friends(u).size());
        h.ok(m);
    }

    /** GET /ucenter/concern/list/{friends|concern|fans} -> UserBaseInfoListResult. */
    void list(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        String type = h.path.substring(LIST_PREFIX.length());
        List<Store.User> users = switch (type) {
            case "friends" -> friends(u);
            case "concern" -> following(u);
            case "fans" -> fans(u);
            default -> throw new Http.ApiError(400, "unknown list " + type);
        };
        List<Map<String, Object>> infos = new ArrayList<>();
        for (Store.User other : users) infos.add(store.userInfo(other));
        h.ok(Map.of("users", infos));
    }

    /** GET /ucenter/relate/list -> the mutual follows, closest (most shared follows) first. */
    void relate(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.User other : friends(u)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userinfo", store.userInfo(other));
            int shared = 0;
            for (Integer id : store.following(other)) if (store.following(u).contains(id)) shared++;
            m.put("relate_point", 1 + shared);
            m.put("concern_status", 1);
            list.add(m);
        }
        list.sort((a, b) -> Integer.compare((int) b.get("relate_point"), (int) a.get("relate_point")));
        h.ok(list);
    }

    private List<Store.User> following(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Integer id : store.following(u)) list.add(store.userById(id));
        return list;
    }

    private List<Store.User> fans(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User other : store.allUsers()) if (other.id != u.id && store.follows(other, u.id)) list.add(other);
        return list;
    }

    private List<Store.User> friends(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User other : following(u)) if (store.follows(other, u.id)) list.add(other);
        return list;
    }

    // ---- invitations: a user's code is derived from the id; invitees entered it at sign-up ----

    static String codeOf(Store.User u) { return Integer.toString(u.id * 7 + 100000, 36).toUpperCase(); }

    private List<Store.User> invitees(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User other : store.allUsers()) if (codeOf(u).equalsIgnoreCase(other.inviteCode)) list.add(other);
        return list;
    }

    /** Points one accepted invitation earns (config invite_reward, default 10). */
    private double reward() {
        String v = store.config("invite_reward");
        return v.isBlank() ? 10 : Double.parseDouble(v);
    }

    /** GET /sales/invitation/code -> InviteCodeBean. */
    void inviteCode(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        String code = codeOf(u);
        h.ok(Map.of("invitation_code", code, "invitation_text", "注册时填写我的邀请码 " + code + "，一起来玩吧"));
    }

    /** GET /sales/invitation/list -> the users who signed up with my code. */
    void inviteList(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.User other : invitees(u)) {
            list.add(Map.of("gender", other.get("gender"), "reg_time", other.regTime,
                    "avatar_imgurl", other.get("avatar_imgurl"), "username", other.get("username")));
        }
        h.ok(list);
    }

    /** GET /sales/invitation/details -> one reward record per invitee. */
    void inviteDetails(Http h) throws IOException {
        Store.User u = store.userForToken(h.token(store));
        List<Map<String, Object>> list = new ArrayList<>();
        double total = 0;
        for (Store.User other : invitees(u)) {
            total += reward();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("stype", 1);
            m.put("get_points", reward());
            m.put("relate_userid", other.id);
            m.put("username", other.get("username"));
            m.put("points", total);
            m.put("create_time", other.regTime);
            list.add(m);
        }
        h.ok(list);
    }

    /** GET /sales/invitation/ranking -> users with invitees, most rewards first. */
    void inviteRanking(Http h) throws IOException {
        store.userForToken(h.token(store));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.User u : store.allUsers()) {
            int n = invitees(u).size();
            if (n == 0) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nick_name", u.get("username"));
            m.put("nick_pic_url", u.get("avatar_imgurl"));
            m.put("cash", n * reward());
            list.add(m);
        }
        list.sort((a, b) -> Double.compare((double) b.get("cash"), (double) a.get("cash")));
        for (int i = 0; i < list.size(); i++) list.get(i).put("id", i + 1);
        h.ok(list);
    }

    /** GET /sales/invitation/message -> the ticker: who earned what by inviting. */
    void inviteMessages(Http h) throws IOException {
        store.userForToken(h.token(store));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.User u : store.allUsers()) {
            int n = invitees(u).size();
            if (n > 0) list.add(Map.of("nick_name", u.get("username"), "cash", n * reward()));
        }
        h.ok(list);
    }

    /** GET /app/update -> UpdateBean: a new version when config latest_version differs from the caller's. */
    void update(Http h) throws IOException {
        String latest = store.config("latest_version");
        String mine = h.query("version") == null ? store.config("current_version") : h.query("version");
        boolean newer = !latest.isBlank() && !latest.equals(mine);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("new", newer ? 1 : 0);
        m.put("update_type", newer ? 1 : 0);
        m.put("version_title", latest);
        m.put("version_desc", store.config("latest_version_desc"));
        m.put("package_name", "");
        m.put("download_url", newer ? store.config("latest_version_url") : "");
        m.put("version_new", latest);
        h.ok(m);
    }

    /** POST /feedback (JSON {content, nick, ext}) -> ok; the report is kept. */
    void feedback(Http h) throws IOException {
        Map<?, ?> body;
        try {
            body = Http.GSON.fromJson(bodyText(h), Map.class);
        } catch (RuntimeException e) {
            throw new Http.ApiError(400, "feedback must be a JSON object");
        }
        if (body == null || !(body.get("content") instanceof String c) || c.isBlank()) {
            throw new Http.ApiError(400, "feedback needs a content");
        }
        synchronized (feedback) {
            feedback.add(new LinkedHashMap<>(Map.of("content", body.get("content"),
                    "nick", String.valueOf(body.get("nick")), "ext", body.get("ext") == null ? Map.of() : body.get("ext"))));
        }
        h.ok(null);
    }

    private static String bodyText(Http h) throws IOException {
        try (InputStream in = h.ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
