/*
 * Submits a withdraw request of the given type with the fragment's selected method, and
 * ApplySuccessCallback handles the result.
 */
package app.mine.ui

import app.storage.secure.Toaster
import mine.mvp.WalletPresenter

class SubmitRequestAction(
    val fragment: TransBankFragment,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        val methodId = fragment.selectedMethod
        // A selectedMethod of 0 is treated as not chosen, so only a prompt is shown.
        if (methodId == 0) {
            Toaster.instance.showToast("请选择到账方式")
        } else {
            (fragment.presenter as WalletPresenter?)
                ?.createWithdraw(type, methodId, ApplySuccessCallback(this))
        }
    }
}
