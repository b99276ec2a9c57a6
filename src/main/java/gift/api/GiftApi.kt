/*
 * Retrofit endpoints for listing gifts, sending a gift and reading the coin balance, each a GET
 * that returns an Observable of an HttpResponse wrapper.
 */
package gift.api

import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.gift.lib.bean.GiftListResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface GiftApi {

    @GET("/sales/gift/list")
    fun getGiftList(@Query("all") flag: Int): Observable<HttpResponse<GiftListResult>>

    /**
     * Sending is a GET whose receiver, gift id, quantity and send mode all travel as query
     * parameters.
     */
    @GET("/sales/gift/send")
    fun sendGift(
        @Query("userid") userId: String,
        @Query("giftid") id: String,
        @Query("giftnum") num: Int,
        @Query("sendmode") isFree: String
    ): Observable<HttpResponse<GiftBean>>

    @GET("/sales/coins/balance")
    fun getCoinBalance(): Observable<HttpResponse<CoinCountResult>>
}
