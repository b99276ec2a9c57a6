/*
 * Supplies the current user for lazy delegates by returning BaseApplication.userInfo on each call.
 */
package app.chat.adapter

import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.UserBaseInfo

object CurrentUserProvider : () -> UserBaseInfo? {
    override fun invoke(): UserBaseInfo? {
        return BaseApplication.userInfo
    }
}
