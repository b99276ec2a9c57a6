// Part of the replacement for the app's API server: the IM relay that the RongCloud IM stand-in
// (io.rong.imlib.RongIMClient) talks to. It keeps, per user, that user's copy of each conversation
// and message, unread counts, pinned state, the blacklist and a queue of messages to hand over.
//
// API (answers in the HttpResponse shape {"code","message","data"}; imtoken = the user's
// rongyun_token from /ucenter/userinfo; type = conversation type, 1 PRIVATE, 6 SYSTEM; a message is
// {id, type, target, sender, direction (1 sent, 2 received), sentStatus, receivedStatus, objectName,
// content (the content's JSON), extra, sentTime, receivedTime, uid}; a conversation is {type, target,
// top, unread, sentTime, receivedTime, latest (a message)}):
//   GET  /im/connect?imtoken                      -> {userid, conn, time}; a newer conn kicks older ones
//   GET  /im/poll?imtoken&conn&wait               -> [message] relayed since the last poll (waits up to wait ms);
//                                                    code 31010 when conn was kicked
//   POST /im/attach  imtoken,type,target,objectName,flag,content,sentTime -> the sender's stored copy (SENDING)
//   POST /im/send    the same + id (of attach, 0 for unstored flags)      -> the sender's copy (SENT); the
//                    receiver's copy is stored (flag & 1) and counted (flag & 2) and queued; 405 when the
//                    receiver blacklisted the sender
//   POST /im/insert  imtoken,type,target,sender,direction,sentStatus,receivedStatus,objectName,flag,content,sentTime
//                    -> a message stored in the caller's own copy only
//   GET  /im/conversations?imtoken&types=1,6&before=ms&count | &top=1 -> [conversation] newest first
//   GET  /im/conversation?imtoken&type&target    -> conversation or null
//   GET  /im/history?imtoken&type&target&before=id(-1 newest)&count -> [message] newest first
//   POST /im/read | /im/remove | /im/top(top=0|1)  imtoken,type,target -> true
//   GET  /im/unread?imtoken&types                 -> int
//   POST /im/extra   imtoken,id,extra             -> true
//   GET  /im/blacklist?imtoken -> [userid]; POST /im/blacklist/add | /im/blacklist/remove imtoken,userid
//   POST /im/upload?imtoken (raw bytes)           -> {url} served by GET /files/{id}
// From other handlers (same package): deliver(toUserId, type, targetId, senderId, objectName, flag,
// contentJson) puts a message into a user's conversations and queue; command(toUserId, name, data)
// relays an RC:CmdMsg {name, data} in the SYSTEM conversation (e.g. RelateRenew, RTCBellaRixSuccess).
package server;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The IM relay: /im/... for the IM stand-in, deliver/command for the other handlers. */
final class ImHandler {
    static final int PRIVATE = 1, SYSTEM = 6;
    static final int DIR_SEND = 1, DIR_RECEIVE = 2;
    static final int SENDING = 10, FAILED = 20, SENT = 30;
    static final int FLAG_PERSISTED = 1, FLAG_COUNTED = 2;
    static final int ERR_KICKED = 31010, ERR_TOKEN = 31004, ERR_BLACKLIST = 405, ERR_PARAM = 33003;
    /** The target id of server-sent SYSTEM messages. */
    static final String SYSTEM_ID = "system";
    static final int MAX_WAIT = 25_000;
    static final int MAX_UPLOAD = 10 * 1024 * 1024;

    static final class Msg {
        int id, type, direction, sentStatus, receivedStatus, flag;
        String target, sender, objectName, content, extra, uid;
        long sentTime, receivedTime;

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("type", type);
            m.put("target", target);
            m.put("sender", sender);
            m.put("direction", direction);
            m.put("sentStatus", sentStatus);
            m.put("receivedStatus", receivedStatus);
            m.put("objectName", objectName);
            m.put("content", content);
            m.put("extra", extra);
            m.put("sentTime", sentTime);
            m.put("receivedTime", receivedTime);
            m.put("uid", uid);
            return m;
        }
    }

    static final class Conv {
        final int type;
        final String target;
        boolean top, listed;
        int unread;
        final List<Msg> messages = new ArrayList<>();

        Conv(int type, String target) { this.type = type; this.target = target; }

        Msg latest() { return messages.isEmpty() ? null : messages.get(messages.size() - 1); }

        long sentTime() { return latest() == null ? 0 : latest().sentTime; }

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            Msg latest = latest();
            m.put("type", type);
            m.put("target", target);
            m.put("top", top);
            m.put("unread", unread);
            m.put("sentTime", sentTime());
            m.put("receivedTime", latest == null ? 0 : latest.receivedTime);
            m.put("latest", latest == null ? null : latest.json());
            return m;
        }
    }

    /** One user's side of the relay. */
    static final class Box {
        final Map<String, Conv> convs = new LinkedHashMap<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        final Deque<Msg> pending = new ArrayDeque<>();
        final Map<Integer, Msg> byId = new HashMap<>();
        long conn;

        Conv conv(int type, String target) {
            return convs.computeIfAbsent(type + ":" + target, k -> new Conv(type, target));
        }
    }

    private final Store store;
    private final Map<Integer, Box> boxes = new HashMap<>();
    private int nextId = 1;
    private long nextConn = 1;

    ImHandler(Store store) { this.store = store; }

    // ---- for the other handlers ----

    /** Puts a message into toUserId's conversation (type, targetId) as received from senderId, and queues it. */
    Msg deliver(int toUserId, int type, String targetId, String senderId, String objectName, int flag, String content) {
        return deliver(toUserId, DIR_RECEIVE, type, targetId, senderId, objectName, flag, content);
    }

    /** The same, in the direction given (DIR_SEND: the sender's own copy, as the server syncs it). */
    synchronized Msg deliver(int toUserId, int direction, int type, String targetId, String senderId, String objectName, int flag, String content) {
        Msg m = newMsg(toUserId, type, targetId, senderId, direction, SENT, 0, objectName, flag, content, now());
        box(toUserId).pending.add(m);
        notifyAll();
        return m;
    }

    /** Relays a command message {name, data} to toUserId in the SYSTEM conversation; it is neither stored nor counted. */
    void command(int toUserId, String name, String data) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("name", name);
        c.put("data", data);
        deliver(toUserId, SYSTEM, SYSTEM_ID, SYSTEM_ID, "RC:CmdMsg", 0, Http.GSON.toJson(c));
    }

    /** "METHOD path" -> handler, for ReplacementServer to register. */
    Map<String, ReplacementServer.Handler> routes() {
        Map<String, ReplacementServer.Handler> r = new LinkedHashMap<>();
        r.put("GET /im/connect", this::connect);
        r.put("GET /im/poll", this::poll);
        r.put("POST /im/attach", this::attach);
        r.put("POST /im/send", this::send);
        r.put("POST /im/insert", this::insert);
        r.put("GET /im/conversations", this::conversations);
        r.put("GET /im/conversation", this::conversation);
        r.put("GET /im/history", this::history);
        r.put("POST /im/read", this::read);
        r.put("POST /im/remove", this::remove);
        r.put("POST /im/top", this::top);
        r.put("GET /im/unread", this::unread);
        r.put("POST /im/extra", this::extra);
        r.put("GET /im/blacklist", this::blacklist);
        r.put("POST /im/blacklist/add", this::blacklistAdd);
        r.put("POST /im/blacklist/remove", this::blacklistRemove);
        r.put("POST /im/upload", this::upload);
        return r;
    }

    // ---- /im/... ----

    void connect(Http h) throws IOException {
        Store.User u = user(h);
        long conn;
        synchronized (this) {
            conn = nextConn++;
            box(u.id).conn = conn;
            notifyAll();                       // an older connection's poll ends as kicked
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userid", String.valueOf(u.id));
        data.put("conn", conn);
        data.put("time", now());
        h.ok(data);
    }

    void poll(Http h) throws IOException {
        Store.User u = user(h);
        long conn = parseLong(h.query("conn"), 0);
        long wait = Math.min(MAX_WAIT, Math.max(0, parseLong(h.query("wait"), 0)));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (this) {
            Box b = box(u.id);
            long end = now() + wait;
            while (b.conn == conn && b.pending.isEmpty() && now() < end) {
                try {
                    wait(Math.max(1, end - now()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            if (b.conn != conn) throw new Http.ApiError(ERR_KICKED, "signed in on another device");
            while (!b.pending.isEmpty()) out.add(b.pending.poll().json());
        }
        h.ok(out);
    }

    void attach(Http h) throws IOException {
        Store.User u = user(h);
        Map<String, String> f = fields(h);
        synchronized (this) {
            h.ok(newMsg(u.id, intOf(f, "type"), req(f, "target"), String.valueOf(u.id), DIR_SEND, SENDING, 0,
                    req(f, "objectName"), intOf(f, "flag"), req(f, "content"), now()).json());
        }
    }

    void send(Http h) throws IOException {
        Store.User u = user(h);
        Map<String, String> f = fields(h);
        int type = intOf(f, "type");
        String target = req(f, "target");
        String objectName = req(f, "objectName");
        String content = req(f, "content");
        int flag = intOf(f, "flag");
        Store.User to = type == PRIVATE ? store.userById((int) parseLong(target, -1)) : null;
        synchronized (this) {
            Msg own = box(u.id).byId.get((int) parseLong(f.getOrDefault("id", "0"), 0));
            if (own != null) own.content = content;   // a media message now carries its uploaded url
            if (to == null) {
                if (own != null) own.sentStatus = FAILED;
                throw new Http.ApiError(ERR_PARAM, "no such user: " + target);
            }
            if (box(to.id).blacklist.contains(String.valueOf(u.id))) {
                if (own != null) own.sentStatus = FAILED;
                throw new Http.ApiError(ERR_BLACKLIST, "rejected by the receiver's blacklist");
            }
            if (own != null) own.sentStatus = SENT;
            deliver(to.id, type, String.valueOf(u.id), String.valueOf(u.id), objectName, flag, content);
            h.ok(own == null ? null : own.json());
        }
    }

    void insert(Http h) throws IOException {
        Store.User u = user(h);
        Map<String, String> f = fields(h);
        synchronized (this) {
            Msg m = newMsg(u.id, intOf(f, "type"), req(f, "target"), f.getOrDefault("sender", ""), intOf(f, "direction"),
                    intOf(f, "sentStatus"), intOf(f, "receivedStatus"), req(f, "objectName"), intOf(f, "flag") | FLAG_PERSISTED,
                    req(f, "content"), parseLong(f.get("sentTime"), now()));
            h.ok(m.json());
        }
    }

    void conversations(Http h) throws IOException {
        Store.User u = user(h);
        Set<Integer> types = typeSet(h.query("types"));
        boolean topOnly = h.query("top").equals("1");
        long before = parseLong(h.query("before"), 0);
        int count = (int) parseLong(h.query("count"), Integer.MAX_VALUE);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (this) {
            box(u.id).convs.values().stream()
                    .filter(c -> c.listed && types.contains(c.type) && (!topOnly || c.top) && (before <= 0 || c.sentTime() < before))
                    .sorted(Comparator.comparingLong(Conv::sentTime).reversed())
                    .limit(count)
                    .forEach(c -> out.add(c.json()));
        }
        h.ok(out);
    }

    void conversation(Http h) throws IOException {
        Store.User u = user(h);
        synchronized (this) {
            Conv c = box(u.id).convs.get(intOf(h.query, "type") + ":" + req(h.query, "target"));
            h.ok(c == null || !c.listed ? null : c.json());
        }
    }

    void history(Http h) throws IOException {
        Store.User u = user(h);
        int before = (int) parseLong(h.query("before"), -1);
        int count = (int) parseLong(h.query("count"), 20);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (this) {
            Conv c = box(u.id).convs.get(intOf(h.query, "type") + ":" + req(h.query, "target"));
            if (c != null) {
                for (int i = c.messages.size() - 1; i >= 0 && out.size() < count; i--) {
                    Msg m = c.messages.get(i);
                    if (before < 0 || m.id < before) out.add(m.json());
                }
            }
        }
        h.ok(out);
    }

    void read(Http h) throws IOException {
        withConv(h, c -> {
            c.unread = 0;
            for (Msg m : c.messages) if (m.direction == DIR_RECEIVE) m.receivedStatus |= 1;
        });
    }

    void remove(Http h) throws IOException {
        withConv(h, c -> {
            c.listed = false;
            c.unread = 0;
        });
    }

    void top(Http h) throws IOException {
        boolean top = fields(h).getOrDefault("top", "0").equals("1");
        withConv(h, c -> c.top = top);
    }

    void unread(Http h) throws IOException {
        Store.User u = user(h);
        Set<Integer> types = typeSet(h.query("types"));
        int n = 0;
        synchronized (this) {
            for (Conv c : box(u.id).convs.values()) if (c.listed && types.contains(c.type)) n += c.unread;
        }
        h.ok(n);
    }

    void extra(Http h) throws IOException {
        Store.User u = user(h);
        Map<String, String> f = fields(h);
        synchronized (this) {
            Msg m = box(u.id).byId.get(intOf(f, "id"));
            if (m == null) throw new Http.ApiError(ERR_PARAM, "no such message: " + f.get("id"));
            m.extra = f.getOrDefault("extra", "");
        }
        h.ok(true);
    }

    void blacklist(Http h) throws IOException {
        Store.User u = user(h);
        synchronized (this) {
            h.ok(new ArrayList<>(box(u.id).blacklist));
        }
    }

    void blacklistAdd(Http h) throws IOException {
        Store.User u = user(h);
        String id = req(fields(h), "userid");
        if (store.userById((int) parseLong(id, -1)) == null) throw new Http.ApiError(ERR_PARAM, "no such user: " + id);
        synchronized (this) {
            box(u.id).blacklist.add(id);
        }
        h.ok(null);
    }

    void blacklistRemove(Http h) throws IOException {
        Store.User u = user(h);
        String id = req(fields(h), "userid");
        synchronized (this) {
            box(u.id).blacklist.remove(id);
        }
        h.ok(null);
    }

    void upload(Http h) throws IOException {
        Store.User u = user(h);
        byte[] bytes;
        try (InputStream in = h.ex.getRequestBody()) {
            bytes = in.readNBytes(MAX_UPLOAD + 1);
        }
        if (bytes.length == 0) throw new Http.ApiError(ERR_PARAM, "empty file");
        if (bytes.length > MAX_UPLOAD) throw new Http.ApiError(413, "file too large");
        String type = AppHandler.imageType(bytes);
        String id = store.saveFile(bytes, type == null ? "application/octet-stream" : type, u.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", "http://127.0.0.1:" + h.ex.getLocalAddress().getPort() + AppHandler.FILES_PREFIX + id);
        h.ok(data);
    }

    // ---- helpers ----

    private interface ConvChange { void apply(Conv c); }

    private void withConv(Http h, ConvChange change) throws IOException {
        Store.User u = user(h);
        Map<String, String> f = fields(h);
        synchronized (this) {
            Conv c = box(u.id).convs.get(intOf(f, "type") + ":" + req(f, "target"));
            if (c != null) change.apply(c);
        }
        h.ok(true);
    }

    /** A new message in owner's conversation (type, target); stored and counted as its flag says. */
    private Msg newMsg(int owner, int type, String target, String sender, int direction, int sentStatus, int receivedStatus,
                       String objectName, int flag, String content, long sentTime) {
        Msg m = new Msg();
        m.id = nextId++;
        m.type = type;
        m.target = target;
        m.sender = sender;
        m.direction = direction;
        m.sentStatus = sentStatus;
        m.receivedStatus = receivedStatus;
        m.objectName = objectName;
        m.flag = flag;
        m.content = content;
        m.extra = null;
        m.sentTime = sentTime;
        m.receivedTime = now();
        m.uid = owner + "-" + m.id;
        if ((flag & FLAG_PERSISTED) != 0) {
            Box b = box(owner);
            Conv c = b.conv(type, target);
            c.messages.add(m);
            c.listed = true;
            if (direction == DIR_RECEIVE && (flag & FLAG_COUNTED) != 0 && (receivedStatus & 1) == 0) c.unread++;
            b.byId.put(m.id, m);
        }
        return m;
    }

    private Box box(int userId) { return boxes.computeIfAbsent(userId, k -> new Box()); }

    private Store.User user(Http h) {
        Store.User u = store.userForImToken(h.query("imtoken").isEmpty() ? fieldOrEmpty(h) : h.query("imtoken"));
        if (u == null) throw new Http.ApiError(ERR_TOKEN, "IM token is incorrect");
        return u;
    }

    private static String fieldOrEmpty(Http h) {
        try {
            return fields(h).getOrDefault("imtoken", "");
        } catch (IOException e) {
            return "";
        }
    }

    private static Map<String, String> fields(Http h) throws IOException {
        Map<String, String> f = new LinkedHashMap<>(h.query);
        if (!h.method.equals("GET")) {
            for (Http.Part p : h.parts()) if (p.filename() == null) f.putIfAbsent(p.name(), p.text());
        }
        return f;
    }

    private static Set<Integer> typeSet(String list) {
        Set<Integer> types = new LinkedHashSet<>();
        for (String t : list.split(",")) if (!t.isBlank()) types.add((int) parseLong(t.trim(), -1));
        return types;
    }

    private static String req(Map<String, String> f, String name) {
        String v = f.get(name);
        if (v == null || v.isEmpty()) throw new Http.ApiError(ERR_PARAM, name + " is required");
        return v;
    }

    private static int intOf(Map<String, String> f, String name) {
        return (int) parseLong(req(f, name), 0);
    }

    private static long parseLong(String s, long fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long now() { return System.currentTimeMillis(); }
}
