/*
 * Logs a failure from the POST update check and forwards it to the updater callback.
 */
package app.update

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import io.reactivex.rxjava3.functions.Consumer

class PostErrorConsumer(val callback: IUpdateHttpService.Callback) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        callback.onError(t)
    }

}
