/*
 * Copies the users from a server list response into UserInfoCache, keyed by id as a string, then
 * reports whether the response carried data.
 */
package app.chat.listener

import com.torletor.android.base.bean.UserBaseInfoListResult
import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.functions.Consumer

class UserInfoListConsumer<T : Any>(
        val callback: ((Boolean) -> Unit)
): Consumer<T> {
    override fun accept(t: T) {
        val data = (t as HttpResponse<*>).data as UserBaseInfoListResult?
        if (data != null) {
            for (info in data.users) {
                // Requested ids that the server omits stay out of the map, yet the callback still
                // receives true.
                UserInfoCache.userInfoMap.put(info.id.toString(), info)
            }
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
}
