/*
 * Does nothing; the shared INSTANCE serves as an empty dialog action.
 */
package app.mine.ui

class NoOpAction : Function0<Unit> {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NoOpAction()
    }
}
