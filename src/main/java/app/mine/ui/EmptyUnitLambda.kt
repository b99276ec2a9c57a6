/*
 * Another stateless () -> Unit that does nothing, used for the account dialog's cancel-labelled
 * button.
 */
package app.mine.ui

object EmptyUnitLambda : () -> Unit {
    override operator fun invoke() {
    }
}
