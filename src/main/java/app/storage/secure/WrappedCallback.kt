/*
 * Forwards each call unchanged to the callback it holds.
 */
package app.storage.secure

internal class WrappedCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
