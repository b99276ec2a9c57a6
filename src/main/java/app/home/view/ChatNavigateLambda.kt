/*
 * Blacklists the profile's user through the chat module's router service. It shows loading,
 * resolves /chat/home with ARouter and passes BlacklistResultLambda as the callback. Nothing
 * happens when the owner has no userInfo.
 */
package app.home.view

import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.ChatRouterService

class ChatNavigateLambda (val owner: UserInfoFragment) : Function0<Unit> {
    override fun invoke() {
        val userInfo = owner.userInfo
        if (userInfo != null) {
            owner.setLoading(true)
            val any: Any? = ARouter.getInstance().build("/chat/home").navigation()
            if (any is ChatRouterService) {
                (any as ChatRouterService).addToBlacklist2(userInfo, BlacklistResultLambda(this))
            }
        }

    }

}
