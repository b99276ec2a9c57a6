/*
 * Fetches a per-device configuration list from a CDN as soon as it is constructed.
 * PhoneListCallback receives the reply and either calls applySpecialPhoneInfo for a matching model
 * or applies the common settings itself. The settings go into the shared OcrSession, and then the
 * listener, cast to SsoLoginTask, is told to log in again.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkocr.net.GetCdnGradeInfo;
import com.tencent.cloud.huiyansdkocr.net.SpecialPhoneControlInfo;

import app.ocr.core.OcrSession;
import app.ocr.core.OcrSettings;
import app.ocr.core.SsoLoginTask;
import app.ocr.core.callback.CdnConfigListener;

/**
 * 从CDN服务器拉取一份机型配置：
 * 本机在特殊机型列表中时使用该机型的配置，否则使用通用配置，
 * 配置写入全局的OcrSession，完成后通知监听者
 */
public class CdnConfigLoader {
	/**
	 * The process-wide OcrSession, captured at construction; this class and PhoneListCallback both
	 * write fetched values into it.
	 */
	public OcrSession state;
	public PhoneInfo phoneInfo;
	public CdnConfigListener listener;

	/**
	 * 构造函数，里面有个网络请求，用来接受实时的配置
	 */
	public CdnConfigLoader(Context context, String phoneName, String phoneVersion, CdnConfigListener listener) {
		phoneInfo = new PhoneInfo(phoneName, phoneVersion);
		this.listener = listener;
		state = OcrSession.getInstance();
		ErrorReporter.getInstance();
		ErrorReporter.service.trackEvent(context,"StartGetCDNParam", null,null);
		final String phoneListUrl = "https://kyccdn.tencentcloudapi.com/kyc/WbOcrConfig.json";
		// The request starts in the constructor, so phoneInfo, listener and state are assigned
		// first because the callback reads them.
		GetCdnGradeInfo.requestExec(phoneListUrl, new PhoneListCallback(this, context));
	}

	public static void applySpecialPhoneInfo(CdnConfigLoader loader, SpecialPhoneControlInfo specialPhoneInfo) {

		// A null entry skips all settings but still triggers the login. A non-numeric field throws
		// from parseFloat or parseInt before the login is reached. The listener must be an
		// SsoLoginTask, or the cast throws ClassCastException.
		if (specialPhoneInfo != null) {
			if (!TextUtils.isEmpty(specialPhoneInfo.idCardBlur)) {
				loader.state.frameWidthRatio = Float.parseFloat(specialPhoneInfo.idCardBlur);
				OcrSettings.getInstance();
			}
			if (!TextUtils.isEmpty(specialPhoneInfo.bankCardBlur)) {
				loader.state.frameHeightRatio = Float.parseFloat(specialPhoneInfo.bankCardBlur);
				OcrSettings.getInstance();
			}
			if (!TextUtils.isEmpty(specialPhoneInfo.sizePercent)) {
				loader.state.frameMarginRatio = Float.parseFloat(specialPhoneInfo.sizePercent);
				OcrSettings.getInstance();
			}
			if (!TextUtils.isEmpty(specialPhoneInfo.frameCount)) {
				loader.state.maxAttempts = Integer.parseInt(specialPhoneInfo.frameCount);
				OcrSettings.getInstance();
			}
			if (!TextUtils.isEmpty(specialPhoneInfo.timeLimit)) {
				loader.state.intervalMillis = Integer.parseInt(specialPhoneInfo.timeLimit);
				OcrSettings.getInstance();
			}
		}

		//重新启动登录
		((SsoLoginTask) loader.listener).requestLoginAgain();

	}


}
