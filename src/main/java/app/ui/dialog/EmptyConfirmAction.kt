/*
 * Singleton no-op callback, the default confirm action of MessageDialog.setConfirm.
 */
package app.ui.dialog

object EmptyConfirmAction : () -> Unit {
    override fun invoke() {

    }
}
