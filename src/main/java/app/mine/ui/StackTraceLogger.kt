/*
 * An RxJava error consumer that casts what it receives to Throwable and prints its stack trace.
 */
package app.mine.ui

import io.reactivex.rxjava3.functions.Consumer

object StackTraceLogger : Consumer<Any> {

    override fun accept(any: Any) {
        (any as Throwable).printStackTrace()
    }
}
