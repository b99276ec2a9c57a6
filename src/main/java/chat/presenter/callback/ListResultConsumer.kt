package chat.presenter.callback

class ListResultConsumer<T>(val callback:(List<T>) -> Unit): m0.b.a.d.c<List<T>> {
    /**
     * Passes the emitted list to the callback unchanged.
     */
    override fun a(t: List<T>) {
        callback(t)
    }
}
