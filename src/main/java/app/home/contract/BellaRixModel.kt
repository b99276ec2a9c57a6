package app.home.contract

import app.mvp.Refreshable
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.home.bean.MainQuickResult
import m0.b.a.b.e

/**
 * Start and stop take no room type here, unlike BellaRixApi, so the model supplies it.
 */
interface BellaRixModel : Refreshable {
    fun startBellaRix(): e<HttpResponse<MainQuickResult>>
    fun stopBellaRix(): e<HttpResponse<MainQuickResult>>
    fun startBellaRixRoom(): e<HttpResponse<MainQuickResult>>
    fun stopBellaRixRoom(): e<HttpResponse<MainQuickResult>>
}
