package app.call.single.view

class AutoAcceptErrorHandler private constructor() : m0.b.a.d.c<Throwable> {
    override fun a(t: Throwable?) {

    }
    companion object {
        val INSTANCE = AutoAcceptErrorHandler()
    }
}
