package app.gift.api

import app.mvp.Refreshable
import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.bean.GiftWallBean
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.gift.lib.bean.GiftListResult
import m0.b.a.b.e

interface GiftApi :Refreshable{

    fun getGiftList(): e<HttpResponse<GiftListResult>>

    fun getCoinCount(): e<HttpResponse<CoinCountResult>>

    fun getGiftDetail(userId: String, gid: String, count: Int,from:String): e<HttpResponse<GiftBean>>

    fun getGiftWall(userId: String): e<HttpResponse<GiftWallBean>>
}
