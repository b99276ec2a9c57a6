/*
 * On a successful result, reloads the host's balance through its presenter.
 */
package app.mine.ui

/**
 * 成功后刷新余额
 */
internal class ConfirmCallback(
    val fragmentHolder: PageLoadAction
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            fragmentHolder.host.presenter?.loadBalance(BalanceUpdateHandler(
                fragmentHolder.host))
        }
    }
}
