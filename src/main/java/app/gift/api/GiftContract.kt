/*
 * Presenter contract for the gift screens. Each operation hands its result to a callback. The
 * sendGift callback takes a nullable gift, and callers treat null as no gift returned.
 */
package app.gift.api

import app.mvp.Presenter
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.bean.GiftWallBean

interface GiftContract : Presenter<GiftView> {

    fun loadGiftWall(userId: String, callback: (GiftWallBean) -> Unit)

    fun loadCoinCount(callback: (Int) -> Unit)

    fun sendGift(userId: String, gid: String, count: Int,from:String, callback: (GiftBean?) -> Unit)

    fun loadGiftsAndNames(callback: (Map<Int, String>, Map<Int, List<GiftBean>>) -> Unit)

}
