package app.update

import com.torletor.android.base.bean.UpdateBean
import com.torletor.android.base.http.HttpResponse
import m0.b.a.d.c

class PostSuccessConsumer(val callback: j.w.a.g.c.a): c<HttpResponse<*>> {
    override fun a(t: HttpResponse<*>) {
        val data = t.data as UpdateBean?
        if (data != null) {
            callback.onSuccess(data.toString())
        }
    }
}
