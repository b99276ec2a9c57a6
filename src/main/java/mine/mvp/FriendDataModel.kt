/*
 * Model contract that fetches one friend's UserFriendData by a String id, as an Observable of
 * HttpResponse, and is also Refreshable.
 */
package mine.mvp

import com.torletor.android.base.bean.UserFriendData
import com.torletor.android.base.http.HttpResponse
import app.mvp.Refreshable
import io.reactivex.rxjava3.core.Observable

interface FriendDataModel : Refreshable {

    //获取好友数据
    fun getFriendData(friendId: String): Observable<HttpResponse<UserFriendData>>

}
