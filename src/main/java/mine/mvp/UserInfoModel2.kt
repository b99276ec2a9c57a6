/*
 * Model contract for the user's own profile: reading base and summary info, writing profile,
 * details and tags, binding an account and checking an image at a file path. It also fetches voice
 * info or updates tags for a given friend id. Every call returns an Observable of HttpResponse,
 * and writes use HttpResponse<*>, so only the envelope is readable.
 */
package mine.mvp

import com.torletor.android.base.bean.ImageCheckResult
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.bean.UserVoiceResult
import com.torletor.android.base.http.HttpResponse
import app.mvp.Refreshable
import io.reactivex.rxjava3.core.Observable

/**
 * updateUserProfile takes ten String values and updateUserDetails seven, all positional and the
 * same type, so swapped arguments still compile. The presenter's saveUserProfile and
 * saveUserDetails repeat the same order and must keep it when forwarding.
 */
interface UserInfoModel2 : Refreshable {

    //获取用户信息详情
    fun getUserBaseInfo(): Observable<HttpResponse<UserBaseInfo>>

    //获取用户信息汇总
    fun getUserTotalInfo(): Observable<HttpResponse<UserTotalInfo>>

    //更新用户信息
    fun updateUserProfile(
        sex: String, birth: String,
        city: String, custom: String,
        avatarId: String, cover: String,
        value: String, tags: String,
        introduce: String, follow: String,
    ): Observable<HttpResponse<*>>

    //绑定用户账号
    fun bindAccount(
        type: String,
        openid: String,
        uniqueid: String,
    ): Observable<HttpResponse<*>>

    //上传用户信息
    fun updateUserDetails(
        height: String, weight: String,
        education: String, income: String,
        residence: String, yearly: String,
        restaurant: String,
    ): Observable<HttpResponse<*>>

    //检测图像
    fun checkImage(
        filePath: String
    ): Observable<HttpResponse<ImageCheckResult>>

    //更新用户标签信息
    fun updateUserTags(tags: List<String>): Observable<HttpResponse<*>>

    //获取用户声音信息
    fun getUserVoice(
        friendId: String,
        type: Int
    ): Observable<HttpResponse<UserVoiceResult>>

    //更新好友标签
    fun updateFriendTags(
        friendId: String,
        tags: List<String>
    ): Observable<HttpResponse<*>>

}
