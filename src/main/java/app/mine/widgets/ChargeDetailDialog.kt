/*
 * Shows one charge's content and price in a full-window dialog and sends taps to
 * ChargeDialogClickListener instances. The init block inflates the layout and sets it as content.
 * It gives the window a translucent background and attaches one listener per clickable view, each
 * with its own index from 0 to 5. bindCharge stores the charge and fills the text views.
 * onAlipaySelected and onWechatSelected start as no-op callbacks that callers can replace.
 */
package app.mine.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.mine.binding.DialogMineChargeDetailBinding
import com.torletor.android.mine.bean.ChargeBean
import unnamed.ChargeDialogClickListener

class ChargeDetailDialog(context: Context) : AppCompatDialog(context, 0) {

    var binding: DialogMineChargeDetailBinding? = null

    init {
        val binding: DialogMineChargeDetailBinding = DialogMineChargeDetailBinding.inflate(
            LayoutInflater.from(this.context),
            null,
            false
        )

        setContentView(binding.root)
        window?.setBackgroundDrawableResource(com.torletor.android.base.R.color.color_40000000)
        // The dialog fills the window over the translucent background.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.mineChargeDetailLayoutAlipay.setOnClickListener(ChargeDialogClickListener(0, this))
        binding.mineChargeDetailLayoutWechat.setOnClickListener(ChargeDialogClickListener(1, this))
        binding.mineChargeDetailLayoutRoot.setOnClickListener(ChargeDialogClickListener(2, this))
        binding.mineChargeDetailIvClose.setOnClickListener(ChargeDialogClickListener(3, this))
        binding.mineChargeDetailTvProtocal.setOnClickListener(ChargeDialogClickListener(4, this))
        binding.mineChargeDetailTvPrivacy.setOnClickListener(ChargeDialogClickListener(5, this))

        this.binding = binding
    }

    /**
     * Holds the last bound charge and stays null until bindCharge is called.
     */
    var charge: ChargeBean? = null

    fun bindCharge(chargeBean: ChargeBean) {

        this.charge = chargeBean
        this.binding?.mineChargeDetailTvContent?.text = chargeBean.content

        this.binding?.mineChargeDetailTvPrice?.run {
            // A price of 30 produces the text ￥30, because the value is appended as given, with no
            // number formatting.
            text = StringBuilder()
                .append('￥')
                .append(chargeBean.price)
                .toString()
        }

    }

    var onAlipaySelected: (ChargeBean) -> Unit = {}
    var onWechatSelected: (ChargeBean) -> Unit = {}
}
