/*
 * Wraps gift and user network calls as Observables of HttpResponse. Each method builds the service
 * request, passes it through the inherited handleResponse and then applies SchedulerTransformer,
 * so callers only need to subscribe. The gift list, the coin balance and sending a gift go through
 * GiftApiClient, while the gift wall comes from UserApiService.
 */
package com.torletor.android.gift.lib.mvp.model

import app.rx.transform.SchedulerTransformer
import app.network.api.UserApiService
import gift.api.GiftApiClient
import app.gift.api.GiftApi
import com.torletor.android.base.bean.CoinCountResult
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.bean.GiftWallBean
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.gift.lib.bean.GiftListResult
import io.reactivex.rxjava3.core.Observable

class GiftModel : BaseModel(), GiftApi {
    override fun getGiftList(): Observable<HttpResponse<GiftListResult>> {
        return handleResponse(GiftApiClient.instance.service.getGiftList(0))
            .compose(SchedulerTransformer())
    }
    
    override fun getCoinCount(): Observable<HttpResponse<CoinCountResult>> {
        return handleResponse(GiftApiClient.instance.service.getCoinBalance())
            .compose(SchedulerTransformer())
    }
    
    /**
     * Despite its name, this issues the sendGift request with all four arguments passed through
     * unchanged, and the response body is read as a GiftBean.
     */
    override fun getGiftDetail(
        receiver: String,
        gid: String,
        count: Int,
        from: String
    ): Observable<HttpResponse<GiftBean>> {
        return handleResponse(GiftApiClient.instance.service.sendGift(receiver, gid, count, from))
            .compose(SchedulerTransformer())
    }
    
    override fun getGiftWall(userid: String): Observable<HttpResponse<GiftWallBean>> {
        return handleResponse(UserApiService.instance.service.getGiftWall(userid))
            .compose(SchedulerTransformer())
    }
}
