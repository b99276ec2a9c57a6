/*
 * Shared RxJava error consumer that prints the stack trace of each throwable it receives.
 */
package app.mine.widgets

import io.reactivex.rxjava3.functions.Consumer

object ErrorPrinter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
