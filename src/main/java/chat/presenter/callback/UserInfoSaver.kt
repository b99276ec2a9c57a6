/*
 * Works as an RxJava side step: it saves the users from an HTTP response to the local store, then
 * returns the response unchanged.
 */
package chat.presenter.callback

import com.torletor.android.base.bean.UserBaseInfoListResult
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.chat.dao.DBChatUserInfo
import com.torletor.android.chat.dao.DBHelper

object UserInfoSaver: io.reactivex.rxjava3.functions.Function<HttpResponse<UserBaseInfoListResult>, HttpResponse<UserBaseInfoListResult>> {
    override fun apply(
        t: HttpResponse<UserBaseInfoListResult>
    ): HttpResponse<UserBaseInfoListResult> {
        val list: ArrayList<DBChatUserInfo> = arrayListOf()
        t.data?.users?.forEach {
            // Each user is stored under its id as a string, with its toString form as the second
            // value.
            list.add(DBChatUserInfo(it.id.toString(),it.toString()))
        }
        // The save is skipped when the response has no data, no users, or an empty user list.
        if (list.isNotEmpty()){
            DBHelper.saveUserInfos(list)
        }
        return t
    }
}
