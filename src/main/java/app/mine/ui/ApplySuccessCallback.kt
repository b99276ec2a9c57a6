/*
 * Reacts to the result of the withdraw request that SubmitRequestAction sends. A false result does
 * nothing.
 */
package app.mine.ui

import app.storage.secure.Toaster
import mine.mvp.WalletPresenter

class ApplySuccessCallback(val parent: SubmitRequestAction) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val fragment = parent.fragment
            (fragment.presenter as WalletPresenter?)?.loadBalance(TransBalanceUpdater(fragment))
            Toaster.instance.showToast("申请成功")
        }
    }
}
