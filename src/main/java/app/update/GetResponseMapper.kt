package app.update

import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import m0.b.a.b.e
import m0.b.a.d.d

object GetResponseMapper : d<Any, e<HttpResponse<*>>> {
    override fun a(t: Any): e<HttpResponse<*>> {
        val response = t as HttpResponse<*>
        return if (response.code == 0) e.k(response) else e.g(ApiException(response.code, response.message))
    }

}
