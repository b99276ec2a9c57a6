/*
 * Singleton RxJava error consumer that ignores any throwable; onCallIncoming's quick-call timer
 * uses it.
 */
package app.call.single.view

class RingingErrorHandler private constructor() : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {

    }

    companion object {
        val INSTANCE = RingingErrorHandler()
    }
}
