/*
 * A shared stateless no-op for parameters typed () -> Unit.
 */
package app.mine.ui

object EmptyAction : () -> Unit {
    override operator fun invoke() {
    }
}
