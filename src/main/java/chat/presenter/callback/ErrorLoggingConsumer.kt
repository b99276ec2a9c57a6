/*
 * Handles an RxJava error by printing its trace and answering the callback with an empty list.
 */
package chat.presenter.callback

class ErrorLoggingConsumer<T>(val callback:(List<T>) -> Unit): io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        callback(emptyList())
    }
}
