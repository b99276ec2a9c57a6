package chat.presenter.callback

class ErrorLoggingConsumer<T>(val callback:(List<T>) -> Unit): m0.b.a.d.c<Throwable> {
    override fun a(t: Throwable) {
        t.printStackTrace()
        // The callback still fires on any error, but with an empty list.
        callback(emptyList())
    }
}
