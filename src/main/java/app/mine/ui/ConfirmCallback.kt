package app.mine.ui

/**
 * 成功后刷新余额
 */
class ConfirmCallback(
    val fragmentHolder: BalanceHolder
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            fragmentHolder.fragment.presenter?.loadBalance(BalanceCallback(
                fragmentHolder.fragment))
        }
    }
}
