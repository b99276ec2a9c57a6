/*
 * Finishes a user-info lookup after the database read. It parses each stored row into
 * UserInfoCache's shared map and removes that uid from the pending set it shares with
 * UserInfoCache.loadUserInfoList. If any ids are still pending, it asks the server for all of them
 * in one call. UserInfoListConsumer or ErrorConsumer then reports to the same callback.
 */
package app.chat.listener

import app.storage.secure.AesCipher
import app.network.api.UserApi
import app.network.api.UserApiService
import app.rx.transform.SchedulerTransformer
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.chat.dao.DBChatUserInfo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

class DbInfoLoadBlock(
        private val pendingIds: MutableSet<String>,
        private val callback: ((Boolean) -> Unit)
): (List<DBChatUserInfo>) -> Unit {
    override fun invoke(it: List<DBChatUserInfo>) {
        for (info in it) {
            var base: UserBaseInfo? = null
            try {
                base = GsonUtils.getGson().fromJson(info.getInfos(), UserBaseInfo::class.java)
            } catch (ex: Exception) {
                // entries that can't be parsed stay pending and are fetched from the server
            }
            // A null result, like a failed parse, leaves the uid pending so the server request
            // covers it.
            base?.apply {
                UserInfoCache.userInfoMap[info.uid] = this
                pendingIds.remove(info.uid)
            }
        }

        // This is true only when every pending id was parsed; an empty row list leaves all ids
        // pending.
        if (pendingIds.isEmpty()) {
            callback(true)
        } else {
            LogUtils.d("loadFromServer: $pendingIds")
            val model = UserInfoCache.userInfoModel
            val ids = pendingIds.toList()
            val builder = StringBuilder()
            // Ids are joined with commas and no trailing comma, e.g. ids a, b give
            // encrypt(a),encrypt(b).
            ids.forEachIndexed { index, id ->
                if (index == ids.size - 1) {
                    builder.append(AesCipher.encrypt(id))
                } else {
                    builder.append(AesCipher.encrypt(id))
                    builder.append(",")
                }
            }
            model.handleResponse((UserApiService.service as UserApi).getUserInfoList(builder.toString()).map {
                it
            }).compose(SchedulerTransformer())
                    .subscribe(UserInfoListConsumer(callback), ErrorConsumer(callback))
        }
    }

}
