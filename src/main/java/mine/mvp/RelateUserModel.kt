/*
 * Model contract for related users. It fetches the list, fetches base info for several users from
 * one String of ids, deletes a relation and fetches friend data. Deletion and friend data take Int
 * ids, unlike FriendDataModel's String id. Delete yields HttpResponse<*>, so only the envelope is
 * readable.
 */
package mine.mvp

import com.torletor.android.base.bean.UserBaseInfoListResult
import com.torletor.android.base.bean.UserFriendData
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.mine.bean.MineRelateUserBean
import app.mvp.Refreshable
import io.reactivex.rxjava3.core.Observable

interface RelateUserModel : Refreshable {

    //获取相关用户列表
    fun getRelateUsers()
            : Observable<HttpResponse<List<MineRelateUserBean>>>

    //获取用户基本信息列表
    fun getUserBaseInfoList(userIds: String): Observable<HttpResponse<UserBaseInfoListResult>>

    //删除相关用户
    fun deleteRelateUser(userId: Int): Observable<HttpResponse<*>>

    //获取用户好友综合数据
    fun getUserFriendData(userId: Int)
            : Observable<HttpResponse<UserFriendData>>


}
