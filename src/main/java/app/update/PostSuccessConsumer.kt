/*
 * Hands the POST update response's payload to the updater callback as a string, or reports an
 * error when the payload is null.
 */
package app.update

import com.torletor.android.base.bean.UpdateBean
import com.torletor.android.base.http.HttpResponse
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import io.reactivex.rxjava3.functions.Consumer

class PostSuccessConsumer(val callback: IUpdateHttpService.Callback): Consumer<HttpResponse<*>> {
    override fun accept(t: HttpResponse<*>) {
        // A non-null payload of another type throws ClassCastException, which RxJava routes to the
        // subscriber's error consumer.
        val data = t.data as UpdateBean?
        if (data != null) {
            // The callback receives the bean's toString() text, not the object.
            callback.onSuccess(data.toString())
        } else {
            callback.onError(IllegalStateException("Update data is empty"))
        }
    }
}
