/*
 * Reacts to IM connection status changes by logging the user out for three statuses: kicked
 * offline by another client, user blocked, and token incorrect. Each of these branches shows a
 * toast, removes two persisted MmkvStore entries, and clears the in-memory user info and token. It
 * then looks up the LoginRouterService through ARouter and calls initSdk followed by preLogin with
 * a LoginStatusHandler. Every other status, including null, falls through all branches and does
 * nothing.
 */
package app.chat.listener

import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.LoginRouterService
import io.rong.imlib.RongIMClient
import app.storage.secure.LoginStatusHandler
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import app.text.log.TextLogUtils
import app.StringUtils

object ConnectionStatusHandler : RongIMClient.ConnectionStatusListener {

    /**
     * The status is compared with ==, so a null status matches no branch.
     */
    override fun onChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus?) {
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            Toaster.instance.showToast("该账号在其他设备登录")
            val context = BaseApplication.getInstance()
            MmkvStore.remove(StringUtils.decode(""))
            MmkvStore.remove(StringUtils.decode(""))
            BaseApplication.userInfo = null
            BaseApplication.setToken("")
            val path = StringUtils.decode("")
            // ARouter's navigation returns null when no LoginRouterService is registered; the safe
            // call then skips the login step, but the user info and token stay cleared.
            ARouter.getInstance().navigation(LoginRouterService::class.java)?.apply {
                initSdk(context)
                preLogin(context, LoginStatusHandler(context))
            }
        } else if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED) {
            Toaster.instance.showToast("")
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
        } else if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT) {
            Toaster.instance.showToast("")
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
