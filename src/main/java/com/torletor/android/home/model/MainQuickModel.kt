package com.torletor.android.home.model

import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BaseModel
import com.torletor.android.home.bean.MainQuickResult
import app.home.contract.BellaRixModel
import app.bellarix.api.BellaRixApiProvider
import app.rx.transform.SchedulerTransformer
import m0.b.a.b.e

class MainQuickModel : BaseModel(), BellaRixModel {
    override fun startBellaRix(): e<HttpResponse<MainQuickResult>> {
        return handleResponse(
            BellaRixApiProvider.instance.service
                .startBellaRixRoom(2)
        ).e(SchedulerTransformer())
    }

    override fun stopBellaRix(): e<HttpResponse<MainQuickResult>> {
        return handleResponse(
            BellaRixApiProvider.instance.service
                .stopBellaRixRoom(2)
        ).e(SchedulerTransformer())
    }

    override fun startBellaRixRoom(): e<HttpResponse<MainQuickResult>> {
        return handleResponse(
            BellaRixApiProvider.instance.service
                .startBellaRix(1)
        ).e(SchedulerTransformer())
    }

    override fun stopBellaRixRoom(): e<HttpResponse<MainQuickResult>> {
        return handleResponse(
            BellaRixApiProvider.instance.service
                .stopBellaRix(1)
        ).e(SchedulerTransformer())
    }
}
