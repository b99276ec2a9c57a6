package app.mine.ui

import com.blankj.utilcode.util.ToastUtils

class ToastAndFinishAction(
    val holder: FragmentHolder,
) : (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
        holder.owner.fragment.dismissLoading()
        // Code 0 closes the host activity after the toast. Any other code only shows the message.
        if (code == 0) {
            ToastUtils.b(message)
            holder.owner.fragment.activity?.finish()
        } else {
            ToastUtils.b(message)
        }
    }
}
