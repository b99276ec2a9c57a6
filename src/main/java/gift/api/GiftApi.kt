package gift.api

import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.gift.lib.bean.GiftListResult
import m0.b.a.b.e
import app.net.annotation.f
import app.net.annotation.t

interface GiftApi {

    @f("/sales/gift/list")
    fun getGiftList(@t("all") flag: Int): e<HttpResponse<GiftListResult>>

    @f("/sales/gift/send")
    fun sendGift(
        @t("userid") userId: String,
        @t("giftid") id: String,
        @t("giftnum") num: Int,
        @t("sendmode") isFree: String
    ): e<HttpResponse<GiftBean>>

    @f("/sales/coins/balance")
    fun getCoinBalance(): e<HttpResponse<CoinCountResult>>
}
