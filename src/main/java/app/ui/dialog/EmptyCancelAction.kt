/*
 * Singleton no-op callback, the default cancel action of MessageDialog.setCancel.
 */
package app.ui.dialog

object EmptyCancelAction : () -> Unit {
    override fun invoke() {

    }
}
