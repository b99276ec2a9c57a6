/*
 * Singleton no-argument callback whose invoke does nothing, usable where an action is required.
 */
package app.ui.dialog

object EmptyDismissAction : () -> Unit {
    override fun invoke() {

    }
}
