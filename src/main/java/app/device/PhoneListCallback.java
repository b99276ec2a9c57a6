/*
 * Receives the CDN device-configuration reply for a CdnConfigLoader and writes the chosen settings
 * into its OcrSession. The special list is scanned in order, and the first entry for this model
 * whose SDK value is "0" or equals this device's version goes to applySpecialPhoneInfo, which ends
 * the call. Otherwise the common settings are applied here and login restarts with
 * requestLoginAgain. A null reply or a failed request calls requestLogin instead.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.cloud.huiyansdkocr.net.CommonPhoneControlInfo;
import com.tencent.cloud.huiyansdkocr.net.GetCdnGradeInfo;
import com.tencent.cloud.huiyansdkocr.net.SpecialPhoneControlInfo;

import app.ocr.core.OcrSettings;
import app.ocr.core.SsoLoginTask;

import java.io.IOException;

public class PhoneListCallback implements WeReq.Callback {
    /**
     * Source of the device name and version being matched, and of the OcrSession and listener that
     * are written to.
     */
    public final CdnConfigLoader loader;
    /**
     * Only passed along to ErrorReporter events.
     */
    public final Context context;

    public PhoneListCallback(CdnConfigLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void onStart(WeReq request) {
    }

    @Override
    public void onSuccess(WeReq request, Object response) {
        GetCdnGradeInfo.GetCdnInfoResponse baseResponse = (GetCdnGradeInfo.GetCdnInfoResponse) response;
        WLogger.d("CheckPhoneList", "GetCdnGradeInfo onSuccess");
        if (baseResponse != null) {
            ErrorReporter.getInstance();
            ErrorReporter.service.trackEvent(context,"GetCDNParamSucceed",null,null);
            SpecialPhoneControlInfo[] specialPhoneInfos = baseResponse.special_phones;
            CommonPhoneControlInfo commonPhoneInfo = baseResponse.other_phones;
            if (specialPhoneInfos != null) {
                for (int i = 0; i < specialPhoneInfos.length; i++) {
                    String phoneInfo = specialPhoneInfos[i].phoneModel;
                    String androidversion = specialPhoneInfos[i].phoneSDK;
                    // An SDK value of "0" matches this model on any Android version. For example,
                    // an entry ("X1", "0") matches device "X1" on any version, while ("X1", "29")
                    // matches only version "29". Returning here skips the common settings
                    // entirely.
                    if (loader.phoneInfo.name.equals(phoneInfo) &&
                        "0".equals(androidversion)) {
                        WLogger.d("CheckPhoneList", "bingo!此手机在问题手机列表中! ");
                        CdnConfigLoader.applySpecialPhoneInfo(loader, specialPhoneInfos[i]);
                        return;
                    } else if (loader.phoneInfo.name.equals(phoneInfo) &&
                        loader.phoneInfo.androidVersion.equals(androidversion)) {
                        WLogger.d("CheckPhoneList", "bingo!此手机在问题手机列表中! ");
                        CdnConfigLoader.applySpecialPhoneInfo(loader, specialPhoneInfos[i]);
                        return;
                    }
                }
            }

            WLogger.d("CheckPhoneList", "本机检测结束，不在问题机型中!");
            //通用配置
            if (commonPhoneInfo != null) {
                // Each common field is applied only when non-empty, so omitted fields keep their
                // current OcrSession values; a non-numeric value throws from the parse call.
                if (!TextUtils.isEmpty(commonPhoneInfo.idCardBlur)) {
                    loader.state.frameWidthRatio = Float.parseFloat(commonPhoneInfo.idCardBlur);
                    OcrSettings.getInstance();
                }
                if (!TextUtils.isEmpty(commonPhoneInfo.bankCardBlur)) {
                    loader.state.frameHeightRatio = Float.parseFloat(commonPhoneInfo.bankCardBlur);
                    OcrSettings.getInstance();
                }
                if (!TextUtils.isEmpty(commonPhoneInfo.sizePercent)) {
                    loader.state.frameMarginRatio = Float.parseFloat(commonPhoneInfo.sizePercent);
                    OcrSettings.getInstance();
                }
                if (!TextUtils.isEmpty(commonPhoneInfo.frameCount)) {
                    loader.state.maxAttempts = Integer.parseInt(commonPhoneInfo.frameCount);
                    OcrSettings.getInstance();
                }
                if (!TextUtils.isEmpty(commonPhoneInfo.timeLimit)) {
                    loader.state.intervalMillis = Integer.parseInt(commonPhoneInfo.timeLimit);
                    OcrSettings.getInstance();
                }
                if (!TextUtils.isEmpty(commonPhoneInfo.autofocus)) {
                    // This is a substring test on the raw text, so a device named "X1" also
                    // matches a list containing "X10". debugMode is only ever set to true here.
                    if (commonPhoneInfo.autofocus.contains(loader.phoneInfo.name)) {
                        loader.state.debugMode = true;
                    }
                }
            }

            //重新启动登录
            ((SsoLoginTask) loader.listener).requestLoginAgain();
        } else {
            ((SsoLoginTask) loader.listener).requestLogin();
            // Reached on a null reply: requestLogin has already been called, with no settings
            // applied, before this failure is reported.
            ErrorReporter.getInstance();
            ErrorReporter.service.trackEvent(context,"GetCDNParamFailed","baseResponse null",null);
        }
    }

    @Override
    public void onFailed(
        WeReq request, WeReq.ErrType errType, int errorCode, String errorMsg, IOException exception) {
        ((SsoLoginTask) loader.listener).requestLogin();
        // As with a null reply, login proceeds through requestLogin before the error type, code
        // and message are logged and reported.
        WLogger.d("CheckPhoneList", new StringBuilder().append("GetCdnGradeInfo ").append(errType).append(" msg=").append(errorMsg).toString());
        ErrorReporter.getInstance();
        ErrorReporter.service.trackEvent(context,"GetCDNParamError",new StringBuilder().append("type=").append(errType).append("code=").append(errorCode).append(",msg=").append(errorMsg).toString(),null);
    }

    @Override
    public void onFinish() {
    }
}
