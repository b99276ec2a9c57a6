/*
 * When invoked, asks the chat router service at "/chat/home" to add the chat partner to the
 * blacklist. A loading state covers the call. The callback hides it and, on success, shows a toast
 * and finishes the hosting activity.
 */
package app.chat.home

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.ChatRouterService
import app.storage.secure.Toaster

class ChatHomeNavigationAction(private val presenter: ChatSingleFragment) : () -> Unit {
    override fun invoke() {
        // Nothing happens, not even the loading state, when userTotalInfo or its userinfo is null.
        presenter.userTotalInfo?.userinfo?.let { userInfo ->
            presenter.setLoading(
                true
            )
            (ARouter.getInstance()
                .build("/chat/home").navigation() as? ChatRouterService)
                ?.addToBlacklist2(
                    userInfo
                ) {
                    presenter.dismissLoading()
                    if (it) {
                        Toaster.instance.showToast(
                            "已添加到黑名单"
                        )
                        (presenter.requireAppContext() as? Activity)?.finish()
                    }
                }
        }
    }
}
