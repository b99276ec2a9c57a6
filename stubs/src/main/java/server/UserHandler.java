// Part of the replacement for the app's API server: the logged-in user's profile (/ucenter/userinfo).
package server;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** UserApi: GET and POST /ucenter/userinfo. */
final class UserHandler {
    /**
     * Accepted field names -> profile key (UserBaseInfo's JSON key). The app hides its real part names,
     * so the Kotlin names from LoginModel.registerAccount (username, gender, birthday, avatar, invite),
     * the brief's names (nickname, sex) and UserBaseInfo's own keys are all accepted.
     */
    private static final Map<String, String> ALIASES = new HashMap<>();
    static {
        for (String k : Store.PROFILE_KEYS) ALIASES.put(k, k);
        ALIASES.put("nickname", "username");
        ALIASES.put("sex", "gender");
        ALIASES.put("avatar", "avatar_imgurl");
        ALIASES.put("invite", "invite");
        ALIASES.put("invitecode", "invite");
        ALIASES.put("invite_code", "invite");
    }
    private static final int MAX_NAME = 20;
    private static final int MAX_TEXT = 200;

    private final Store store;

    UserHandler(Store store) { this.store = store; }

    /** GET /ucenter/userinfo -> UserBaseInfo of the token's user. */
    void get(Http h) throws IOException {
        h.ok(store.userInfo(store.userForToken(h.token(store))));
    }

    /** POST /ucenter/userinfo (multipart fields) -> the updated UserBaseInfo. Unknown fields are ignored. */
    void update(Http h) throws IOException {
        Store.User user = store.userForToken(h.token(store));
        Map<String, String> fields = new LinkedHashMap<>();
        for (Http.Part p : h.parts()) {
            if (p.filename() == null) fields.putIfAbsent(p.name(), p.text().trim());
        }
        h.query.forEach(fields::putIfAbsent);   // also accept the fields as query parameters
        Map<String, String> changes = new LinkedHashMap<>();
        String invite = "";
        for (Map.Entry<String, String> e : fields.entrySet()) {
            String key = ALIASES.get(e.getKey().toLowerCase());
            if (key == null || e.getValue().isBlank()) continue;
            String value = validate(key, e.getValue().trim());
            if (key.equals("invite")) invite = value;
            else changes.put(key, value);
        }
        if (changes.isEmpty() && invite.isEmpty()) throw new Http.ApiError(400, "nothing to update");
        store.updateProfile(user, changes, invite);
        h.ok(store.userInfo(user));
    }

    private static String validate(String key, String v) {
        switch (key) {
            case "username":
                if (v.codePointCount(0, v.length()) > MAX_NAME) throw new Http.ApiError(400, "nickname is too long");
                return v;
            case "gender":
                if (!v.equals("male") && !v.equals("female")) throw new Http.ApiError(400, "sex must be male or female");
                return v;
            case "birthday":
                try {
                    LocalDate d = LocalDate.parse(v);
                    if (d.isAfter(LocalDate.now())) throw new Http.ApiError(400, "birthday is in the future");
                    return d.toString();
                } catch (DateTimeParseException e) {
                    throw new Http.ApiError(400, "birthday must be yyyy-MM-dd");
                }
            default:
                if (v.length() > MAX_TEXT) throw new Http.ApiError(400, key + " is too long");
                return v;
        }
    }
}
