package app.home.contract

import app.mvp.Refreshable
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.home.bean.MainQuickResult
import io.reactivex.rxjava3.core.Observable

/**
 * Start and stop take no room type here, unlike BellaRixApi, so the model supplies it.
 */
interface BellaRixModel : Refreshable {
    fun startBellaRix(): Observable<HttpResponse<MainQuickResult>>
    fun stopBellaRix(): Observable<HttpResponse<MainQuickResult>>
    fun startBellaRixRoom(): Observable<HttpResponse<MainQuickResult>>
    fun stopBellaRixRoom(): Observable<HttpResponse<MainQuickResult>>
}
