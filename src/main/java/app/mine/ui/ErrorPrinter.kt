package app.mine.ui

object ErrorPrinter : Any(), m0.b.a.d.c<Any?> {
    /**
     * The error must be a Throwable; any other value throws ClassCastException.
     */
    override fun a(error: Any?) {
        (error as Throwable).printStackTrace()
    }
}
