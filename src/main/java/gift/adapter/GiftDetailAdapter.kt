/*
 * Binds gift items into a grid cell showing name, price, icon, a selection highlight and an
 * optional corner badge. Cell width is fixed once per view holder when it is created, while
 * convert runs on every bind. The selection lives in selectedGift and is matched by id, so the
 * adapter must rebind rows after it changes before the highlight moves.
 */
package gift.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.bean.GiftBean
import app.media.ImageLoader
import app.storage.secure.DisplayUtils
import com.torletor.android.gift.lib.R

class GiftDetailAdapter(data: MutableList<GiftBean>) :
    BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift_detail, data) {

    var selectedGift: GiftBean? = null

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Three columns share the screen width after 52dp of spacing; for example, if 52dp came to
        // 156px on a 1080px screen, each cell is (1080 - 156) / 3 = 308px wide.
        val itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(52f)) / 3

        return super.onCreateDefViewHolder(parent, viewType).apply {
            getView<TextView>(R.id.item_gift_detail_placeholder).layoutParams.width = itemWidth
        }
    }

    override fun convert(holder: BaseViewHolder, item: GiftBean) {

        holder.setText(R.id.item_gift_detail_tv_name, item.name)
            .setText(R.id.item_gift_detail_tv_price, item.price.toString())
        ImageLoader.loadUrl(item.icon, holder.getView(R.id.item_gift_detail_icon))

        // Matching by id rather than by reference keeps a gift highlighted when its row is bound
        // with a different instance that has the same id.
        if (selectedGift?.id == item.id) {
            holder.setBackgroundResource(
                R.id.item_gift_detail_root,
                R.drawable.iv_layout_gift_root_selected
            )
        } else {
            // Recycled holders may still carry the selected background, so unselected rows must
            // reset it explicitly.
            holder.setBackgroundColor(R.id.item_gift_detail_root, Color.TRANSPARENT)
        }

        // Each badge view stays visible only when cornerPos names its corner (1 top-left, 2
        // top-right, 3 bottom-left, 4 bottom-right), so any other value hides all four.
        holder.setGone(R.id.item_gift_detail_iv_left_top_mark, item.cornerPos != 1)
            .setGone(R.id.item_gift_detail_iv_left_bottom_mark, item.cornerPos != 3)
            .setGone(R.id.item_gift_detail_iv_right_bottom_mark, item.cornerPos != 4)
            .setGone(R.id.item_gift_detail_iv_right_top_mark, item.cornerPos != 2)

        // The badge image goes only into the one view left visible above; unknown positions load
        // nothing.
        when (item.cornerPos) {
            1 -> ImageLoader.loadUrl(
                item.cornerMark,
                holder.getView(R.id.item_gift_detail_iv_left_top_mark)
            )
            2 -> ImageLoader.loadUrl(
                item.cornerMark,
                holder.getView(R.id.item_gift_detail_iv_right_top_mark)
            )
            3 -> ImageLoader.loadUrl(
                item.cornerMark,
                holder.getView(R.id.item_gift_detail_iv_left_bottom_mark)
            )
            4 -> ImageLoader.loadUrl(
                item.cornerMark,
                holder.getView(R.id.item_gift_detail_iv_right_bottom_mark)
            )
            else -> {
            }
        }
    }
}
