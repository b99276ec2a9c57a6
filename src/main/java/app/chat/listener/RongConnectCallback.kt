/*
 * Handles the outcome of an IM connect call. On success, it configures the call video stream
 * (480x640 resolution, rate bounds of 200 to 900, 15 fps), registers the incoming- and missed-call
 * listeners, and posts NamedFlag("-1", false). On error, a timeout only shows a toast, and an
 * existing connection is ignored. Token expiry and every other error code clear the stored
 * entries, the user info and the token, then restart login through LoginRouterService, the same
 * way ConnectionStatusHandler does. The database-opened notification is ignored.
 */
package app.chat.listener

import com.alibaba.android.arouter.launcher.ARouter
import app.call.IncomingCallListener
import app.call.MissedCallListener
import app.StringUtils
import app.model.NamedFlag
import app.storage.secure.LoginStatusHandler
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import app.text.log.TextLogUtils
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig
import cn.rongcloud.rtc.base.RCRTCParamsType
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.LoginRouterService
import io.rong.calllib.RongCallClient
import io.rong.imlib.RongIMClient

class RongConnectCallback : RongIMClient.ConnectCallback() {

    override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
    }

    override fun onSuccess(userid: String) {
        com.blankj.utilcode.util.LogUtils.d(TextLogUtils.buildPair("connect onSuccess: ", userid))

        // The builder is filled in and applied to the RongCallClient singleton before the call
        // listeners are registered.
        val config = RCRTCVideoStreamConfig.Builder.create()
        config.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640)
        config.setMaxRate(900)
        config.setMinRate(200)
        config.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15)
        RongCallClient.getInstance().setVideoConfig(config)
        // Each successful connect registers a newly created IncomingCallListener, whereas
        // MissedCallListener is passed as a single shared object.
        RongCallClient.setReceivedCallListener(IncomingCallListener())
        RongCallClient.setMissedCallListener(MissedCallListener)

        org.greenrobot.eventbus.EventBus.getDefault()
            .post(NamedFlag("-1", false))
    }

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
        if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE) {
            // The toast text is just the error code's string form.
            Toaster.instance.showToast("" + errorCode)
            val context = BaseApplication.getInstance()
            MmkvStore.remove(StringUtils.decode(""))
            MmkvStore.remove(StringUtils.decode(""))
            BaseApplication.userInfo = null
            BaseApplication.setToken("")
            val path = StringUtils.decode("")
            ARouter.getInstance().navigation(LoginRouterService::class.java)?.apply {
                initSdk(context)
                preLogin(context, LoginStatusHandler(context))
            }
        } else if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT) {
            // A timeout keeps the persisted entries, the user info and the token untouched.
            Toaster.instance.showToast("" + errorCode)
        } else if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
            // already connected: nothing to do
        } else {
            // Any code not matched above, including ones not named here, gets the same
            // logout-and-login path as token expiry.
            Toaster.instance.showToast("" + errorCode)
            val context = BaseApplication.getInstance()
            MmkvStore.remove(StringUtils.decode(""))
            MmkvStore.remove(StringUtils.decode(""))
            BaseApplication.userInfo = null
            BaseApplication.setToken("")
            val path = StringUtils.decode("")
            ARouter.getInstance().navigation(LoginRouterService::class.java)?.apply {
                initSdk(context)
                preLogin(context, LoginStatusHandler(context))
            }
        }
    }
}
