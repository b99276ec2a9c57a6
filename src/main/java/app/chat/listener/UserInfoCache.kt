/*
 * Keeps a process-wide map from uid to UserBaseInfo and fills missing entries in tiers: memory
 * first, then the local database, then the server through DbInfoLoadBlock. loadUserInfoList
 * reports only one Boolean for the whole batch. getUserBaseInfo reads the map and builds a
 * placeholder from the uid when nothing is cached.
 */
package app.chat.listener

import app.rx.transform.SchedulerTransformer
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.chat.dao.DBChatUserInfo
import com.torletor.android.chat.dao.DBHelper
import com.torletor.android.chat.mvp.model.UserInfoModel
import io.reactivex.rxjava3.core.Observable
import com.blankj.utilcode.util.LogUtils

object UserInfoCache {
    /**
     * DbInfoLoadBlock, UserInfoListConsumer and saveUserInfo all write into this map.
     */
    val userInfoMap = mutableMapOf<String, UserBaseInfo>()
    val userInfoModel: UserInfoModel by lazy { UserInfoModel() }

    fun getUserBaseInfo(uid: String): UserBaseInfo {
        LogUtils.d("getUserBaseInfo: $uid")
        // The placeholder is not stored in the map; a numeric uid such as "42" also gets id 42,
        // while a non-numeric uid keeps the default id.
        return userInfoMap[uid] ?: try {
            UserBaseInfo(id = Integer.parseInt(uid), username = "$uid")
        } catch (ex: Exception) {
            UserBaseInfo(username = "$uid")
        }
    }

    fun loadUserInfoList(ids: List<String>, block: (Boolean) -> Unit) {
        LogUtils.d("loadUserInfoList: $ids")

        val success = mutableMapOf<String, UserBaseInfo>()
        val pendingIds = mutableSetOf<String>()
        for (id in ids) {
            val value = userInfoMap[id]
            if (value != null) {
                success[id] = value
            } else {
                pendingIds.add(id)
            }
        }

        // Ids that are all cached, or an empty ids list, report success at once without a database
        // read.
        if (pendingIds.isEmpty()) {
            block(true)
        } else {
            LogUtils.d("loadFromDB: $pendingIds")
            val list = pendingIds.toList()
            val dbBlock = DbInfoLoadBlock(pendingIds, block)
            // A failed database read is treated as zero rows, so every pending id goes on to the
            // server request.
            Observable.just(list)
                    .map { DBHelper.getUserInfos(list.toMutableList()) }
                    .compose(SchedulerTransformer())
                    .subscribe({ dbBlock(it) }, { dbBlock(emptyList()) })
        }
    }

    fun saveUserInfo(uid: String, info: UserBaseInfo) {
        userInfoMap[uid] = info
        // This writes through to the database, storing info.toString() as the row's text.
        val dbInfo = DBChatUserInfo(uid, info.toString())
        DBHelper.saveUserInfos(listOf(dbInfo))
    }
}
