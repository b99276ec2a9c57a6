/*
 * A shared callback that does nothing, usable wherever a () -> Unit is required.
 */
package app.storage.secure

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
