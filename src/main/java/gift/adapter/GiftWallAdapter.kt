/*
 * Binds gift wall cells showing a gift's name, received count and icon, dimming gifts whose count
 * is zero or less. Cell width is set once per view holder at creation, and convert fills the data
 * on every bind.
 */
package gift.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.GiftBean
import app.storage.secure.DisplayUtils
import com.torletor.android.gift.lib.R

class GiftWallAdapter(data: MutableList<GiftBean>) :
    BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift_wall, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val baseHolder = super.onCreateDefViewHolder(parent, viewType)

        // Four columns share the screen width after 32dp of spacing, sizing the root layout that
        // convert later dims.
        val itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(32f)) / 4

        baseHolder.getView<RelativeLayout>(R.id.item_gift_wall_root).layoutParams.width = itemWidth

        return baseHolder
    }

    override fun convert(holder: BaseViewHolder, item: GiftBean) {

        holder.setText(R.id.item_gift_wall_name, item.name)
            .setText(R.id.item_gift_wall_count, item.nums.toString())

        val icon = item.icon
        val view = holder.getView<ImageView>(R.id.item_gift_wall_icon)
        val uri = Uri.parse(icon)
        // The icon string is parsed as a URI and loaded through Glide with the application
        // instance.
        Glide.with(BaseApplication.instance).load(uri).into(view)

        // Gifts not received yet are shown dimmed
        holder.getView<RelativeLayout>(R.id.item_gift_wall_root).alpha =
            if (item.nums > 0) 1f else .5f
    }
}
