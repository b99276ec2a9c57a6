/*
 * Opens a detail dialog for the tapped charge item in MineChargeFragment, building the dialog on
 * the first tap and reusing it on later taps.
 */
package app.mine.ui

import android.view.View
import app.mine.widgets.ChargeDetailDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.ChargeBeanHandler

class ChargeItemClickListener(
    val fragment: MineChargeFragment
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position outside the fragment's list returns silently instead of throwing.
        val chargeBean = fragment.chargeBeans.getOrNull(position) ?: return
        // Reuses the dialog cached on the fragment, so repeated taps share one instance.
        fragment.chargeDialog?.also { dialog ->
            dialog.bindCharge(chargeBean)
            dialog.show()
        } ?: ChargeDetailDialog(fragment.requireAppContext()).also { dialog ->
            fragment.chargeDialog = dialog
            dialog.bindCharge(chargeBean)
            // Alipay uses handler kind 0 and WeChat uses kind 1, both built for this bean.
            dialog.onAlipaySelected = ChargeBeanHandler(
                0,
                fragment,
                chargeBean
            )
            dialog.onWechatSelected = ChargeBeanHandler(
                1,
                fragment,
                chargeBean
            )
            dialog.show()
        }
    }
}
