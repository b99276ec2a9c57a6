package app.home.contract

import app.mvp.Refreshable
import com.torletor.android.base.bean.GiftWallBean
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Every call is keyed by a user id string; follow, check and report (the unfollow) return an untyped body.
 */
interface UserProfileModel : Refreshable {
    fun getUserTotalInfo(userId: String): Observable<HttpResponse<UserTotalInfo>>
    fun getGiftWall(userId: String): Observable<HttpResponse<GiftWallBean>>
    fun followUser(userId: String): Observable<HttpResponse<Any>>
    fun checkUser(userId: String): Observable<HttpResponse<Any>>
    fun reportUser(userId: String): Observable<HttpResponse<Any>>
}
