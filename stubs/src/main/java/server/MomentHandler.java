// Part of the replacement for the app's API server: moments, their likes and comments, moment messages (/contact/moment...).
package server;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** MomentApi: feed by type, a user's moments, detail, like, post/delete, comments and moment messages. */
final class MomentHandler {
    static final String TYPE_PREFIX = "/contact/moment/type/";
    static final int MAX_PICS = 9;
    static final int MSG_COMMENT = 1, MSG_LIKE = 2;

    static final class Moment {
        final int id, userId;
        final String content, createTime;
        final List<String> pics;
        final Set<Integer> likes = new HashSet<>();
        Moment(int id, int userId, String content, List<String> pics, String createTime) {
            this.id = id; this.userId = userId; this.content = content; this.pics = pics; this.createTime = createTime;
        }
    }

    record Comment(int id, int momentId, int userId, int parentId, String content, String createTime) {}
    record Message(int toUserId, int fromUserId, int momentId, int type, String content, String createTime) {}

    private final Store store;
    private final List<Moment> moments = new ArrayList<>();      // oldest first
    private final List<Comment> comments = new ArrayList<>();    // oldest first
    private final List<Message> messages = new ArrayList<>();    // oldest first
    private int nextMomentId = 1, nextCommentId = 1;

    MomentHandler(Store store) { this.store = store; }

    /** GET /contact/moment/type/{recommend|concern}?pagenum&pagesize -> {list:[MomentBean]}, newest first. */
    void byType(Http h) throws IOException {
        Store.User me = me(h);
        String type = h.path.substring(TYPE_PREFIX.length());
        if (!type.equals("recommend") && !type.equals("concern")) throw new Http.ApiError(400, "unknown moment type " + type);
        synchronized (this) {
            List<Moment> found = new ArrayList<>();
            for (Moment m : moments) {
                if (type.equals("recommend") || store.follows(me, m.userId)) found.add(m);
            }
            h.ok(page(h, found, me));
        }
    }

    /** GET /contact/moment/list?uid&pagenum&pagesize: uid's moments (an empty uid is the caller's own). */
    void userList(Http h) throws IOException {
        Store.User me = me(h);
        int uid = h.query("uid").isEmpty() ? me.id : intParam(h.query("uid"), "uid");
        synchronized (this) {
            List<Moment> found = new ArrayList<>();
            for (Moment m : moments) if (m.userId == uid) found.add(m);
            h.ok(page(h, found, me));
        }
    }

    /** GET /contact/moment?momentid -> MomentBean. */
    void detail(Http h) throws IOException {
        Store.User me = me(h);
        synchronized (this) {
            h.ok(momentBean(moment(intParam(h.query("momentid"), "momentid")), me));
        }
    }

    /** GET /contact/moment/like?momentid&action=like|dislike; a like tells the author (not oneself) in a message. */
    void like(Http h) throws IOException {
        Store.User me = me(h);
        String action = h.query("action");
        synchronized (this) {
            Moment m = moment(intParam(h.query("momentid"), "momentid"));
            if (action.equals("like")) {
                if (!m.likes.add(me.id)) throw new Http.ApiError(409, "already liked");
                if (m.userId != me.id) messages.add(new Message(m.userId, me.id, m.id, MSG_LIKE, "", now()));
            } else if (action.equals("dislike")) {
                if (!m.likes.remove(me.id)) throw new Http.ApiError(409, "not liked");
            } else {
                throw new Http.ApiError(400, "action must be like or dislike");
            }
            h.ok(momentBean(m, me));
        }
    }

    /** POST /contact/moment (multipart): action=add with content and pic1..pic9 files, or action=del with momentid. */
    void post(Http h) throws IOException {
        Store.User me = me(h);
        Map<String, String> fields = fields(h);
        String action = fields.getOrDefault("action", "");
        if (action.equals("del")) {
            synchronized (this) {
                Moment m = moment(intParam(fields.get("momentid"), "momentid"));
                if (m.userId != me.id) throw new Http.ApiError(403, "only the author may delete a moment");
                moments.remove(m);
                comments.removeIf(c -> c.momentId == m.id);
                messages.removeIf(msg -> msg.momentId == m.id);
            }
            h.ok(null);
            return;
        }
        if (!action.equals("add")) throw new Http.ApiError(400, "action must be add or del");
        String content = fields.getOrDefault("content", "").trim();
        List<String> pics = new ArrayList<>();
        int port = h.ex.getLocalAddress().getPort();
        for (Http.Part p : h.parts()) {
            if (p.filename() == null || p.bytes().length == 0) continue;
            String type = AppHandler.imageType(p.bytes());
            if (type == null) throw new Http.ApiError(415, p.name() + " is not an image");
            if (pics.size() == MAX_PICS) throw new Http.ApiError(400, "at most " + MAX_PICS + " pictures");
            pics.add("http://127.0.0.1:" + port + AppHandler.FILES_PREFIX + store.saveFile(p.bytes(), type, me.id));
        }
        if (content.isEmpty() && pics.isEmpty()) throw new Http.ApiError(400, "a moment needs text or a picture");
        synchronized (this) {
            Moment m = new Moment(nextMomentId++, me.id, content, pics, now());
            moments.add(m);
            h.ok(momentBean(m, me));
        }
    }

    /** POST /contact/moment/comment (multipart): action=add (momentid, content, commentid for a reply) or action=del. */
    void comment(Http h) throws IOException {
        Store.User me = me(h);
        Map<String, String> f = fields(h);
        String action = f.getOrDefault("action", "");
        synchronized (this) {
            Moment m = moment(intParam(f.get("momentid"), "momentid"));
            if (action.equals("del")) {
                Comment c = comment(m, intParam(f.get("commentid"), "commentid"));
                if (c.userId != me.id) throw new Http.ApiError(403, "only the author may delete a comment");
                comments.remove(c);
                h.ok(null);
                return;
            }
            if (!action.equals("add")) throw new Http.ApiError(400, "action must be add or del");
            String content = f.getOrDefault("content", "").trim();
            if (content.isEmpty()) throw new Http.ApiError(400, "the comment is empty");
            String reply = f.getOrDefault("commentid", "");
            Comment parent = reply.isEmpty() ? null : comment(m, intParam(reply, "commentid"));
            comments.add(new Comment(nextCommentId++, m.id, me.id, parent == null ? 0 : parent.id, content, now()));
            if (m.userId != me.id) messages.add(new Message(m.userId, me.id, m.id, MSG_COMMENT, content, now()));
            if (parent != null && parent.userId != me.id && parent.userId != m.userId) {
                messages.add(new Message(parent.userId, me.id, m.id, MSG_COMMENT, content, now()));
            }
            h.ok(null);
        }
    }

    /** GET /contact/moment/comment/list?momentid&pagenum&pagesize -> {list:[MomentCommentBean]}, newest first. */
    void commentList(Http h) throws IOException {
        me(h);
        synchronized (this) {
            Moment m = moment(intParam(h.query("momentid"), "momentid"));
            List<Object> list = new ArrayList<>();
            List<Comment> found = new ArrayList<>();
            for (Comment c : comments) if (c.momentId == m.id) found.add(0, c);
            for (Comment c : slice(h, found)) list.add(commentBean(c));
            h.ok(Map.of("list", list));
        }
    }

    /** GET /contact/moment/message/count -> {count}: the caller's moment messages not cleared yet. */
    void messageCount(Http h) throws IOException {
        Store.User me = me(h);
        synchronized (this) {
            int count = 0;
            for (Message msg : messages) if (msg.toUserId == me.id) count++;
            h.ok(Map.of("count", count));
        }
    }

    /** GET /contact/moment/message/list?pagenum&pagesize -> {list:[MomentMsgBean]}, newest first. */
    void messageList(Http h) throws IOException {
        Store.User me = me(h);
        synchronized (this) {
            List<Message> found = new ArrayList<>();
            for (Message msg : messages) if (msg.toUserId == me.id) found.add(0, msg);
            List<Object> list = new ArrayList<>();
            for (Message msg : slice(h, found)) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("moment", momentBean(moment(msg.momentId), me));
                b.put("message_type", msg.type);
                b.put("create_time", msg.createTime);
                b.put("message_content", msg.content);
                b.put("message_userinfo", store.userInfo(user(msg.fromUserId)));
                list.add(b);
            }
            h.ok(Map.of("list", list));
        }
    }

    /** GET /contact/moment/message/readall: clears the caller's moment messages. */
    void readAll(Http h) throws IOException {
        Store.User me = me(h);
        synchronized (this) {
            messages.removeIf(msg -> msg.toUserId == me.id);
        }
        h.ok(null);
    }

    // ---- helpers ----

    private Store.User me(Http h) { return store.userForToken(h.token(store)); }

    private Store.User user(int id) {
        Store.User u = store.userById(id);
        if (u == null) throw new Http.ApiError(404, "no such user: " + id);
        return u;
    }

    private Map<String, Object> page(Http h, List<Moment> oldestFirst, Store.User me) {
        List<Moment> newest = new ArrayList<>(oldestFirst);
        java.util.Collections.reverse(newest);
        List<Object> list = new ArrayList<>();
        for (Moment m : slice(h, newest)) list.add(momentBean(m, me));
        return Map.of("list", list);
    }

    /** The pagenum'th (from 1) page of pagesize (default 20) items. */
    private static <T> List<T> slice(Http h, List<T> all) {
        int num = h.query("pagenum").isEmpty() ? 1 : intParam(h.query("pagenum"), "pagenum");
        int size = h.query("pagesize").isEmpty() ? 20 : intParam(h.query("pagesize"), "pagesize");
        if (num < 1 || size < 1) throw new Http.ApiError(400, "pagenum and pagesize start at 1");
        int from = (int) Math.min((long) (num - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private Moment moment(int id) {
        for (Moment m : moments) if (m.id == id) return m;
        throw new Http.ApiError(404, "no such moment: " + id);
    }

    private Comment comment(Moment m, int id) {
        for (Comment c : comments) if (c.id == id && c.momentId == m.id) return c;
        throw new Http.ApiError(404, "no such comment: " + id);
    }

    private Map<String, Object> momentBean(Moment m, Store.User me) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("momentsid", m.id);
        b.put("userid", m.userId);
        b.put("content", m.content);
        for (int i = 0; i < MAX_PICS; i++) b.put("pic_" + (i + 1), i < m.pics.size() ? m.pics.get(i) : "");
        b.put("create_time", m.createTime);
        b.put("like_num", m.likes.size());
        b.put("comment_num", comments.stream().filter(c -> c.momentId == m.id).count());
        b.put("like", m.likes.contains(me.id) ? 1 : 0);
        b.put("status", 1);
        b.put("userinfo", Map.of("userinfo", store.userInfo(user(m.userId))));
        return b;
    }

    private Map<String, Object> commentBean(Comment c) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("commentid", c.id);
        b.put("userid", c.userId);
        b.put("momentid", c.momentId);
        b.put("comment_pid", c.parentId);
        Comment parent = null;
        for (Comment p : comments) if (p.id == c.parentId) parent = p;
        b.put("comment_pusername", parent == null ? "" : user(parent.userId).get("username"));
        b.put("comment_puserid", parent == null ? 0 : parent.userId);
        b.put("create_time", c.createTime);
        b.put("content", c.content);
        b.put("comment_user", Map.of("userinfo", store.userInfo(user(c.userId))));
        return b;
    }

    private static Map<String, String> fields(Http h) throws IOException {
        Map<String, String> f = new LinkedHashMap<>();
        for (Http.Part p : h.parts()) if (p.filename() == null) f.putIfAbsent(p.name(), p.text().trim());
        h.query.forEach(f::putIfAbsent);
        return f;
    }

    private static int intParam(String v, String name) {
        try {
            return Integer.parseInt(v == null ? "" : v.trim());
        } catch (NumberFormatException e) {
            throw new Http.ApiError(400, name + " must be a number");
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
