/*
 * RxJava error consumer that only prints the throwable's stack trace.
 */
package app.task.dialog

import io.reactivex.rxjava3.functions.Consumer

object PrintStackTraceCallback : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
