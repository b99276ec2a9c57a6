/*
 * Declares the refreshable remote calls for the gift feature: the gift list, the coin balance,
 * sending a gift and a user's gift wall. Each call returns an RxJava Observable that emits the
 * HttpResponse wrapper.
 */
package app.gift.api

import app.mvp.Refreshable
import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.bean.GiftWallBean
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.gift.lib.bean.GiftListResult
import io.reactivex.rxjava3.core.Observable

interface GiftApi :Refreshable{

    fun getGiftList(): Observable<HttpResponse<GiftListResult>>

    fun getCoinCount(): Observable<HttpResponse<CoinCountResult>>

    /**
     * Sends count gifts with id gid to userId; from carries the caller's origin tag, such as
     * "list".
     */
    fun getGiftDetail(userId: String, gid: String, count: Int,from:String): Observable<HttpResponse<GiftBean>>

    fun getGiftWall(userId: String): Observable<HttpResponse<GiftWallBean>>
}
