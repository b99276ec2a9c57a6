package app.home.contract

import app.mvp.Refreshable
import com.torletor.android.base.bean.GiftWallBean
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.http.HttpResponse
import m0.b.a.b.e

/**
 * Every call is keyed by a user id string; follow, unfollow and report return an untyped body.
 */
interface UserProfileModel : Refreshable {
    fun getUserTotalInfo(userId: String): e<HttpResponse<UserTotalInfo>>
    fun getGiftWall(userId: String): e<HttpResponse<GiftWallBean>>
    fun followUser(userId: String): e<HttpResponse<Any>>
    fun unfollowUser(userId: String): e<HttpResponse<Any>>
    fun reportUser(userId: String): e<HttpResponse<Any>>
}
