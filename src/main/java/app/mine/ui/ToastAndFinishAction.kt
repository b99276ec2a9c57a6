/*
 * Handles a bind result for BankAlipayBindFragment. The loading state is dismissed and the message
 * is always shown as a toast, but only code 0 finishes the activity.
 */
package app.mine.ui

import com.blankj.utilcode.util.ToastUtils

class ToastAndFinishAction(
    val fragment: BankAlipayBindFragment,
) : (Int?, String) -> Unit {

    override fun invoke(code: Int?, message: String) {
        fragment.dismissLoading()
        if (code == 0) {
            ToastUtils.showShort(message)
            fragment.activity?.finish()
        } else {
            ToastUtils.showShort(message)
        }
    }
}
