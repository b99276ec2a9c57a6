/*
 * Forwards each emitted list unchanged to the wrapped callback.
 */
package chat.presenter.callback

class ListResultConsumer<T>(val callback:(List<T>) -> Unit): io.reactivex.rxjava3.functions.Consumer<List<T>> {
    override fun accept(t: List<T>) {
        callback(t)
    }
}
