/*
 * Rx error consumer that only prints the throwable's stack trace, so the error goes no further.
 */
package app.mine.ui

import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
