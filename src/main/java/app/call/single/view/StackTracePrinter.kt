/*
 * Singleton Rx error consumer that only prints the throwable's stack trace.
 */
package app.call.single.view

import io.reactivex.rxjava3.functions.Consumer

object StackTracePrinter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
