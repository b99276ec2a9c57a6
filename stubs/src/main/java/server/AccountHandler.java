// Part of the replacement for the app's API server: SMS codes, mobile / one-tap / WeChat login.
package server;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** LoginApi: /ucenter/account/signup/{sms/send,mobile,quick} and /ucenter/account/oauth/authcode/{appname}. */
final class AccountHandler {
    static final String AUTHCODE_PREFIX = "/ucenter/account/oauth/authcode/";
    static final String QUICK_TOKEN_PREFIX = "um-";
    private final Store store;

    AccountHandler(Store store) { this.store = store; }

    /**
     * The app sends the mobile AES-encrypted and hex-encoded (lower-cased for sms/send, as-is for signup),
     * with a key it hides; the value is used as an opaque identifier, compared case-insensitively.
     */
    static String mobileId(String raw) { return raw.trim().toLowerCase(Locale.ROOT); }

    /** GET /ucenter/account/signup/sms/send?mobile= -> data null; the code goes to stdout. */
    void sendSms(Http h) throws IOException {
        String mobile = mobileId(h.query("mobile"));
        if (mobile.isEmpty()) throw new Http.ApiError(400, "mobile is required");
        String code = store.issueSmsCode(mobile);
        System.out.println("SMS to " + mobile + ": " + code);
        System.out.flush();
        h.ok(null);
    }

    /** GET /ucenter/account/signup/mobile?mobile&vcode&oauthtoken&appname -> LoginResult. */
    void signupMobile(Http h) throws IOException {
        String mobile = mobileId(h.query("mobile"));
        String vcode = h.query("vcode");
        String oauthToken = h.query("oauthtoken");
        String appname = h.query("appname");
        if (mobile.isEmpty()) throw new Http.ApiError(400, "mobile is required");
        if (vcode.isEmpty()) throw new Http.ApiError(400, "vcode is required");
        Store.OauthIdentity identity = null;
        if (!oauthToken.isEmpty()) {
            identity = store.identityForToken(oauthToken);
            if (!appname.isEmpty() && !appname.equalsIgnoreCase(identity.app)) {
                throw new Http.ApiError(400, "oauthtoken was not issued for " + appname);
            }
        }
        h.ok(loginResult(store.signInWithCode(mobile, vcode, identity)));
    }

    /** GET /ucenter/account/signup/quick?um_token= -> LoginResult; the one-tap stand-in token is "um-<mobile>". */
    void signupQuick(Http h) throws IOException {
        String umToken = h.query("um_token");
        if (!umToken.startsWith(QUICK_TOKEN_PREFIX) || umToken.length() == QUICK_TOKEN_PREFIX.length()) {
            throw new Http.ApiError(400, "invalid one-tap token");
        }
        Store.User user = store.userForMobile(mobileId(umToken.substring(QUICK_TOKEN_PREFIX.length())));
        h.ok(loginResult(user));
    }

    /** GET /ucenter/account/oauth/authcode/{appname}?code= -> LoginOauthResult. */
    void oauthAuthcode(Http h) throws IOException {
        String app = h.path.substring(AUTHCODE_PREFIX.length()).toUpperCase(Locale.ROOT);
        if (!app.equals("WECHAT")) throw new Http.ApiError(400, "unsupported oauth app: " + app);
        String code = h.query("code");
        if (code.isEmpty()) throw new Http.ApiError(400, "code is required");
        Store.OauthIdentity identity = store.identityForCode(app, code);
        Store.User user = store.boundUser(identity);
        Map<String, Object> data = new LinkedHashMap<>();
        if (user == null) {
            data.put("oauthtoken", identity.oauthToken);
            data.put("need_bind_mobile", true);
            data.put("need_complete_info", true);
        } else {
            // the app keeps oauthtoken as its access token when need_bind_mobile is false
            data.put("oauthtoken", store.newSession(user));
            data.put("need_bind_mobile", false);
            data.put("need_complete_info", user.needsCompleteInfo());
        }
        h.ok(data);
    }

    private Map<String, Object> loginResult(Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accesstoken", store.newSession(user));
        data.put("need_complete_info", user.needsCompleteInfo());
        return data;
    }
}
