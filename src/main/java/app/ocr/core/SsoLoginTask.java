/*
 * Builds the login URL from the appId, version and orderNo in Param and the nonce, userId and sign
 * held by the session. It then passes that URL to OcrSession.startSsoLogin. requestLogin and
 * requestLoginAgain build the same URL.
 */
package app.ocr.core;

import android.content.Context;

import com.tencent.cloud.huiyansdkocr.net.Param;

public class SsoLoginTask implements OcrSession.LoginStep {
    public final OcrSession session;
    public final Context context;

    public SsoLoginTask(OcrSession session, Context context) {
        this.session = session;
        this.context = context;
    }
    /** 拼接登录地址并发起 SSO 登录 */
    public void requestLogin() {
        String userInfoPrefix = "api/idap/ssoLoginEn?";
        String appId = Param.getAppId();
        String version = Param.getVersion();
        // Tag_orderNo is appId joined with orderNo, for example "A1O9". The values are not
        // URL-encoded.
        String ssoLoginUrl = userInfoPrefix + "app_id=" + appId + "&version=" + version + "&nonce=" + session.nonce + "&user_id=" + session.userId + "&sign=" + session.sign + "&Tag_orderNo=" + Param.getAppId() + Param.getOrderNo();
        OcrSession.startSsoLogin(session, context, ssoLoginUrl);
    }

    /** 再次拼接登录地址并发起 SSO 登录 */
    public void requestLoginAgain() {
        String userInfoPrefix = "api/idap/ssoLoginEn?";
        String appId = Param.getAppId();
        String version = Param.getVersion();
        String ssoLoginUrl = userInfoPrefix + "app_id=" + appId + "&version=" + version + "&nonce=" + session.nonce + "&user_id=" + session.userId + "&sign=" + session.sign + "&Tag_orderNo=" + Param.getAppId() + Param.getOrderNo();
        OcrSession.startSsoLogin(session, context, ssoLoginUrl);
    }
}
