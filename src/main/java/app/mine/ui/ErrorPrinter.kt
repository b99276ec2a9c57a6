/*
 * RxJava consumer that casts each value it receives to Throwable and prints its stack trace.
 */
package app.mine.ui

object ErrorPrinter : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(error: Any) {
        (error as Throwable).printStackTrace()
    }
}
