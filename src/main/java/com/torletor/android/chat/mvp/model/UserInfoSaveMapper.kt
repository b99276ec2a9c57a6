/*
 * Caches the user from a user-detail response in UserInfoCache, keyed by the id's string form, and
 * returns the response unchanged.
 */
package com.torletor.android.chat.mvp.model

import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.http.HttpResponse
import app.chat.listener.UserInfoCache

object UserInfoSaveMapper : io.reactivex.rxjava3.functions.Function<HttpResponse<UserTotalInfo>, HttpResponse<UserTotalInfo>> {
    override fun apply(t: HttpResponse<UserTotalInfo>): HttpResponse<UserTotalInfo> {
        val resp = t
        // Any exception thrown while caching is swallowed, so the response still reaches the
        // subscriber; if data is null, nothing is cached.
        try {
            resp.data?.apply {
                UserInfoCache.saveUserInfo(
                    userinfo.id.toString(),
                    userinfo
                )
            }
        } catch (e: Exception) {

        }
        return resp
    }
}
