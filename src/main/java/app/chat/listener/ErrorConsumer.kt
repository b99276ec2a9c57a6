/*
 * Prints the error's stack trace and ends the user-info load by reporting false to its callback.
 */
package app.chat.listener

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Any>(
        val callback: ((Boolean) -> Unit)
): Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
        callback.invoke(false)
    }
}
