/*
 * Lays out received gifts in cells whose width is a quarter of the screen after 32 dp of margin.
 * Each cell shows the gift's name, an x-prefixed count and its icon. Width is set once per holder
 * at creation, and convert fills the content on every bind.
 */
package app.home.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.storage.secure.DisplayUtils
import app.text.log.TextLogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.home.R

class UserInfoGiftAdapter(data: MutableList<GiftBean>) :
    BaseQuickAdapter<GiftBean, BaseViewHolder>(
        R.layout.item_user_info_gift,
        data
    ) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            val screenWidth = DisplayUtils.getScreenWidth(context)
            val margin = DisplayUtils.dpToPx(32.0f)
            // For example, a 1080 px screen at density 3 gives (1080 − 96) / 4 = 246 px.
            val w=(screenWidth-margin) /4
            val view = getView<LinearLayout>(R.id.item_user_info_gift_root)
            view.layoutParams.width=w
        }
    }
    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        holder.setText(R.id.item_user_info_gift_name,item.name)
        // The count reads as x followed by nums, so 5 shows as x5.
        holder.setText(R.id.item_user_info_gift_count, TextLogUtils.newBuilderFromChar('x').append(item.nums).toString())
        val iconUrl=item.icon
        val view = holder.getView<ImageView>(R.id.item_user_info_gift_icon)
        // The parsed URI is used both for the check call and for the load into the icon view.
        val uri = Uri.parse(iconUrl)
        TextLogUtils.checkUrisAndView("", uri, "", uri, "", view)
        val r = TextLogUtils.getImageLoader(BaseApplication)
        r.load(uri).into(view)
    }
}
