/*
 * Ignores the incoming user list and instead reads stored user infos for the held ids, which are
 * passed to the database helper in reversed order.
 */
package chat.presenter.callback

import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.chat.dao.DBChatUserInfo
import com.torletor.android.chat.dao.DBHelper

class UserInfoIdsMapper<T, R>(val ids:List<String>): io.reactivex.rxjava3.functions.Function<List<DBChatUserInfo>, List<DBChatUserInfo>> {
    override fun apply(t: List<DBChatUserInfo>): List<DBChatUserInfo> {
        return DBHelper.getUserInfos(ids.reversed().toMutableList())
    }
}
