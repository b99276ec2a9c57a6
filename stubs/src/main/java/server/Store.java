// Part of the replacement for the app's API server: all state, kept in memory.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Users, sessions, SMS codes, OAuth identities, config entries and uploaded files. Thread-safe by locking. */
final class Store {
    static final int TOKEN_INVALID = 401;
    static final int SMS_CODE_LENGTH = 6;      // the app accepts 4- or 6-digit codes
    static final int SMS_MAX_ATTEMPTS = 5;

    long smsTtlMillis = 5 * 60_000L;
    long tokenTtlMillis = 30L * 24 * 3600_000L;

    /** Profile keys a user may edit, as UserBaseInfo's JSON keys. */
    static final List<String> PROFILE_KEYS = List.of("username", "gender", "birthday", "avatar_imgurl",
            "signature", "residence_place", "education", "height", "weight", "profession", "annual_income");

    static final class User {
        final int id;
        final String mobile;
        final String regTime;
        final Map<String, String> profile = new HashMap<>();
        String inviteCode = "";
        String oauthKey = "";           // "WECHAT:<openid>" once bound
        final String imToken = "im-" + java.util.UUID.randomUUID();   // rongyun_token: signs in to ImHandler
        int statusFlag, vipRight, realPersonAuth, realNameAuth, charmLevel, wealthLevel, wealthPoint;
        double charmPoint;
        boolean online;                 // started online (--user); else online while a session lasts
        int coins;                      // spent on gifts (GiftHandler); --user's sixth field

        User(int id, String mobile, String regTime) { this.id = id; this.mobile = mobile; this.regTime = regTime; }

        String get(String key) { return profile.getOrDefault(key, ""); }

        boolean needsCompleteInfo() {
            return get("username").isBlank() || get("birthday").isBlank() || get("gender").isBlank();
        }
    }

    record Session(int userId, long expiresAt) {}
    record SmsCode(String code, long expiresAt, int attemptsLeft) {}
    record StoredFile(byte[] bytes, String contentType, int ownerId) {}

    static final class OauthIdentity {
        final String app, openid, oauthToken;
        Integer userId;                 // null until a mobile is bound
        OauthIdentity(String app, String openid, String oauthToken) { this.app = app; this.openid = openid; this.oauthToken = oauthToken; }
        String key() { return app + ":" + openid; }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> config = new LinkedHashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Integer> userByMobile = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, OauthIdentity> identities = new HashMap<>();       // by app:openid
    private final Map<String, OauthIdentity> identityByToken = new HashMap<>();  // by oauthtoken
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<Integer, java.util.Set<Integer>> followed = new HashMap<>();   // user id -> ids they follow
    private int nextUserId = 10001;

    // ---- config ----

    synchronized void putConfig(String name, String value) { config.put(name, value); }

    synchronized List<Map<String, Object>> configList() {
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, String> e : config.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id++);
            item.put("config_name", e.getKey());
            item.put("config_value", e.getValue());
            list.add(item);
        }
        return list;
    }

    // ---- SMS codes ----

    synchronized String issueSmsCode(String mobile) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < SMS_CODE_LENGTH; i++) code.append(random.nextInt(10));
        smsCodes.put(mobile, new SmsCode(code.toString(), now() + smsTtlMillis, SMS_MAX_ATTEMPTS));
        return code.toString();
    }

    /** Checks and consumes the code sent to mobile; throws ApiError when it does not match. */
    synchronized void checkSmsCode(String mobile, String code) {
        SmsCode sms = smsCodes.get(mobile);
        if (sms == null) throw new Http.ApiError(400, "no verification code was sent to this mobile");
        if (now() > sms.expiresAt()) {
            smsCodes.remove(mobile);
            throw new Http.ApiError(400, "verification code expired, request a new one");
        }
        if (!sms.code().equals(code)) {
            int left = sms.attemptsLeft() - 1;
            if (left <= 0) {
                smsCodes.remove(mobile);
                throw new Http.ApiError(429, "too many wrong codes, request a new one");
            }
            smsCodes.put(mobile, new SmsCode(sms.code(), sms.expiresAt(), left));
            throw new Http.ApiError(400, "wrong verification code");
        }
        smsCodes.remove(mobile);
    }

    // ---- users and sessions ----

    synchronized User userForMobile(String mobile) {
        Integer id = userByMobile.get(mobile);
        if (id != null) return users.get(id);
        User u = new User(nextUserId++, mobile,
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        users.put(u.id, u);
        userByMobile.put(mobile, u.id);
        return u;
    }

    /**
     * A user given at the server's start: "mobile,nickname,gender,birthday,online" (gender male|female,
     * birthday yyyy-MM-dd, online 1|0|true|false). Later fields are optional extras, read by position:
     * 6 coins, 9 charm level, 10 real-person check done (1). The user gets a complete profile, so one-tap sign-in as this mobile reaches the main screen.
     */
    synchronized User addUser(String spec) {
        String[] f = spec.split(",", -1);
        if (f.length < 5) throw new IllegalArgumentException("--user expects mobile,nickname,gender,birthday,online; got " + spec);
        User u = userForMobile(f[0].trim());
        u.profile.put("username", f[1].trim());
        u.profile.put("gender", f[2].trim());
        u.profile.put("birthday", f[3].trim());
        u.online = f[4].trim().equals("1") || f[4].trim().equalsIgnoreCase("true");
        if (f.length > 5 && !f[5].isBlank()) u.coins = Integer.parseInt(f[5].trim());
        if (f.length > 8 && !f[8].isBlank()) u.charmLevel = Integer.parseInt(f[8].trim());
        if (f.length > 9) u.realPersonAuth = f[9].trim().equals("1") ? 1 : 0;
        return u;
    }

    synchronized String newSession(User user) {
        String token = hex(16);
        sessions.put(token, new Session(user.id, now() + tokenTtlMillis));
        return token;
    }

    synchronized User user(int id) { return users.get(id); }

    synchronized boolean hasSession(String token) {
        return sessions.containsKey(token);
    }

    /** The user a token belongs to; throws ApiError(TOKEN_INVALID) for a missing, unknown or expired token. */
    synchronized User userForToken(String token) {
        if (token == null || token.isEmpty()) throw new Http.ApiError(TOKEN_INVALID, "not logged in");
        Session s = sessions.get(token);
        if (s == null) throw new Http.ApiError(TOKEN_INVALID, "login token is invalid, please log in again");
        if (now() > s.expiresAt()) {
            sessions.remove(token);
            throw new Http.ApiError(TOKEN_INVALID, "login token expired, please log in again");
        }
        return users.get(s.userId());
    }

    synchronized boolean follows(User user, int otherId) {
        return followed.getOrDefault(user.id, java.util.Set.of()).contains(otherId);
    }

    synchronized User userById(int id) { return users.get(id); }

    /** Follows (true) or unfollows otherId; false when nothing changed. */
    synchronized boolean setFollow(User user, int otherId, boolean follow) {
        java.util.Set<Integer> set = followed.computeIfAbsent(user.id, k -> new java.util.HashSet<>());
        return follow ? set.add(otherId) : set.remove(otherId);
    }

    /** Users online now (started online or holding a session), by id. */
    synchronized List<User> onlineUsers() {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (isOnline(u)) list.add(u);
        list.sort(java.util.Comparator.comparingInt(u -> u.id));
        return list;
    }

    synchronized User userForImToken(String imToken) {
        return users.values().stream().filter(u -> u.imToken.equals(imToken)).findFirst().orElse(null);
    }

    synchronized boolean isOnline(User user) {
        long t = now();
        return user.online || sessions.values().stream().anyMatch(s -> s.userId() == user.id && s.expiresAt() >= t);
    }

    /** Applies profile changes (keys already canonical and validated). */
    synchronized void updateProfile(User user, Map<String, String> changes, String inviteCode) {
        if (!inviteCode.isEmpty()) {
            if (!user.inviteCode.isEmpty() && !user.inviteCode.equals(inviteCode)) {
                throw new Http.ApiError(409, "invite code already set");
            }
            user.inviteCode = inviteCode;
        }
        user.profile.putAll(changes);
    }

    synchronized Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();   // UserBaseInfo's keys, in its order
        m.put("birthday", u.get("birthday"));
        m.put("charm_levelpoint", u.charmPoint);
        m.put("status_flag", u.statusFlag);
        m.put("education", u.get("education"));
        m.put("gender", u.get("gender"));
        m.put("rongyun_token", u.imToken);
        m.put("signature", u.get("signature"));
        m.put("residence_place", u.get("residence_place"));
        m.put("avatar_imgurl", u.get("avatar_imgurl"));
        m.put("vipright", u.vipRight);
        m.put("realperson_auth", u.realPersonAuth);
        m.put("reg_time", u.regTime);
        m.put("userid", u.id);
        m.put("charm_level", u.charmLevel);
        m.put("height", u.get("height"));
        m.put("annual_income", u.get("annual_income"));
        m.put("profession", u.get("profession"));
        m.put("online_status", isOnline(u) ? 1 : 0);
        m.put("mobile", u.mobile);
        m.put("weight", u.get("weight"));
        m.put("realname_auth", u.realNameAuth);
        m.put("charm_levelpic", "");
        m.put("wealth_levelpoint", u.wealthPoint);
        m.put("wealth_levelpic", "");
        m.put("wealth_level", u.wealthLevel);
        m.put("username", u.get("username"));
        return m;
    }

    // ---- OAuth (WeChat stand-in) ----

    /** The identity an auth code stands for: the same code always gives the same identity. */
    synchronized OauthIdentity identityForCode(String app, String code) {
        // No request goes to WeChat here. The openid is taken from a hash of the app name and the
        // code, so any code string is accepted, it never expires, and it can be used again for the
        // same identity. WeChat itself accepts an authorization code only once and only for a few
        // minutes.
        String openid = app.toLowerCase() + "-" + sha256Hex(app + ":" + code).substring(0, 24);
        return identities.computeIfAbsent(app + ":" + openid, k -> {
            OauthIdentity id = new OauthIdentity(app, openid, "oauth-" + hex(16));
            identityByToken.put(id.oauthToken, id);
            return id;
        });
    }

    synchronized OauthIdentity identityForToken(String oauthToken) {
        OauthIdentity id = identityByToken.get(oauthToken);
        if (id == null) throw new Http.ApiError(400, "unknown oauthtoken, authorize again");
        return id;
    }

    synchronized User boundUser(OauthIdentity identity) {
        return identity.userId == null ? null : users.get(identity.userId);
    }

    /**
     * Mobile login: checks the binding (if identity is given) before it consumes the SMS code, then finds
     * or creates the mobile's user and binds the identity to it.
     */
    synchronized User signInWithCode(String mobile, String code, OauthIdentity identity) {
        Integer existing = userByMobile.get(mobile);
        if (identity != null) {
            if (identity.userId != null && !identity.userId.equals(existing)) {
                throw new Http.ApiError(409, "this " + identity.app + " account is already bound to another mobile");
            }
            User u = existing == null ? null : users.get(existing);
            if (u != null && !u.oauthKey.isEmpty() && !u.oauthKey.equals(identity.key())) {
                throw new Http.ApiError(409, "this mobile is already bound to another " + identity.app + " account");
            }
        }
        checkSmsCode(mobile, code);
        User user = userForMobile(mobile);
        if (identity != null) {
            identity.userId = user.id;
            user.oauthKey = identity.key();
        }
        return user;
    }

    // ---- uploaded files ----

    synchronized String saveFile(byte[] bytes, String contentType, int ownerId) {
        String id = hex(12);
        files.put(id, new StoredFile(bytes, contentType, ownerId));
        return id;
    }

    synchronized StoredFile file(String id) { return files.get(id); }

    // ---- helpers ----

    private long now() { return System.currentTimeMillis(); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha256Hex(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- mine area ----

    /** Every user, by id. */
    synchronized List<User> allUsers() {
        List<User> list = new ArrayList<>(users.values());
        list.sort(java.util.Comparator.comparingInt(u -> u.id));
        return list;
    }

    /** Ids the user follows. */
    synchronized java.util.Set<Integer> following(User user) {
        return new java.util.TreeSet<>(followed.getOrDefault(user.id, java.util.Set.of()));
    }

    synchronized String config(String name) { return config.getOrDefault(name, ""); }
}
