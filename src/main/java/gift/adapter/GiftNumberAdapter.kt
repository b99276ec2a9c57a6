/*
 * Binds each quantity option to a row showing its number and its label, with no selection state or
 * sizing of its own.
 */
package gift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.gift.lib.R
import com.torletor.android.gift.lib.bean.GiftNumberBean

class GiftNumberAdapter(data: MutableList<GiftNumberBean>) :
    BaseQuickAdapter<GiftNumberBean, BaseViewHolder>(R.layout.item_gift_number, data) {

    override fun convert(helper: BaseViewHolder, item: GiftNumberBean) {
        helper.setText(R.id.item_gift_number, item.num.toString())
            .setText(R.id.item_gift_number_desc, item.name)
    }
}
