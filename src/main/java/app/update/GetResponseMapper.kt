/*
 * Checks the raw GET update response, passing it through when its code is 0 and otherwise turning
 * the stream into an ApiException error.
 */
package app.update

import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object GetResponseMapper : Function<Any, Observable<HttpResponse<*>>> {
    override fun apply(t: Any): Observable<HttpResponse<*>> {
        // A value that is not an HttpResponse throws ClassCastException here, which flatMap
        // delivers as a stream error.
        val response = t as HttpResponse<*>
        return if (response.code == 0) Observable.just(response) else Observable.error(ApiException(response.code, response.message))
    }

}
