/*
 * A shared action that takes no arguments and does nothing, for use wherever a () -> Unit is
 * required.
 */
package app.moment.ui

object UnitAction: () -> Unit {
    override fun invoke() {
        // do nothing
    }

}
