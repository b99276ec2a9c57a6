/*
 * Presenter contract for a GiftWallView. It loads a user's gift wall into a callback and offers
 * follow, unfollow and report by user id.
 */
package app.home.contract

import app.mvp.Presenter
import com.torletor.android.base.bean.GiftWallBean

interface GiftWallPresenter : Presenter<GiftWallView> {
    fun getGiftWall(userId: String, callback: (GiftWallBean) -> Unit)
    fun followUser(userId: String)
    fun unfollowUser(userId: String)
    fun reportUser(userId: String)
}
