/*
 * Exposes four start and stop requests against the BellaRix API service, each passed through
 * handleResponse and then SchedulerTransformer. startBellaRix and stopBellaRix call the service's
 * startBellaRixRoom and stopBellaRixRoom with 2, while startBellaRixRoom and stopBellaRixRoom call
 * the service's startBellaRix and stopBellaRix with 1.
 */
package com.torletor.android.home.model

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.home.bean.MainQuickResult
import app.home.contract.BellaRixModel
import app.bellarix.api.BellaRixApiProvider
import app.rx.transform.SchedulerTransformer
import io.reactivex.rxjava3.core.Observable

class MainQuickModel : BaseModel(), BellaRixModel {
    /**
     * Pairs with stopBellaRix; both send the same argument, 2, to the service's Room endpoints.
     */
    override fun startBellaRix(): Observable<HttpResponse<MainQuickResult>> {
        return handleResponse(
            BellaRixApiProvider.instance.service
                .startBellaRixRoom(2)
        ).compose(SchedulerTransformer())
    }

    override fun stopBellaRix(): Observable<HttpResponse<MainQuickResult>> {
        return handleResponse(
            BellaRixApiProvider.instance.service
                .stopBellaRixRoom(2)
        ).compose(SchedulerTransformer())
    }

    /**
     * Pairs with stopBellaRixRoom; both send the same argument, 1, to the service's plain
     * endpoints.
     */
    override fun startBellaRixRoom(): Observable<HttpResponse<MainQuickResult>> {
        return handleResponse(
            BellaRixApiProvider.instance.service
                .startBellaRix(1)
        ).compose(SchedulerTransformer())
    }

    override fun stopBellaRixRoom(): Observable<HttpResponse<MainQuickResult>> {
        return handleResponse(
            BellaRixApiProvider.instance.service
                .stopBellaRix(1)
        ).compose(SchedulerTransformer())
    }
}
