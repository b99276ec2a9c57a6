/*
 * Singleton that supplies MomentApi through ApiServiceFactory, with a forwarding helper for
 * comment paging.
 */
package app.moment.api

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.moment.bean.MomentCommentListBean
import app.net.service.ApiServiceFactory
import io.reactivex.rxjava3.core.Observable

object MomentService : ApiServiceFactory<MomentApi>() {
    fun getCommentList(momentId: Int, i: Int, PAGESIZE: Int): Observable<HttpResponse<MomentCommentListBean>> {
        return  (service as MomentApi).getCommentList(momentId,i,PAGESIZE)
    }

    /**
     * Gives MomentApi's class, the type that service is cast to above.
     */
    override fun getServiceClass(): Class<MomentApi> = MomentApi::class.java
}
