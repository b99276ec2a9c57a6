/*
 * Asks the host's presenter to check withdrawal for withdrawType, passing a ConfirmCallback built
 * around this action.
 */
package app.mine.ui

internal class PageLoadAction(
    val host: MineTransCoinFragment,
    val withdrawType: Int
) : Function0<Unit> {
    override fun invoke() {
        val fragment = host
        fragment.presenter?.checkWithdraw(withdrawType, ConfirmCallback(this))
    }
}
