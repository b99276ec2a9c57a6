/*
 * Shows a three-column grid of square photo cells, where each item is a URI string loaded with
 * rounded corners and a blank string gives an empty cell. Cell size is fixed once for each created
 * holder from the screen width. editMode decides at bind time whether the delete icon appears.
 */
package app.mine.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.storage.secure.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.mine.R

class MinePhotosAdapter(data: MutableList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mine_photos,data) {

    /**
     * Read only inside convert, so a change shows on a row only once that row is bound again.
     */
    var editMode:Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registers the photo and its delete icon so that taps on them reach the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.item_mine_photos_iv,R.id.item_mine_photos_iv_delete)
        //设置宽高
        val screenWidth = DisplayUtils.getScreenWidth(context)
        val padding = 24
        val spacing = 16
        val columnCount = 3
        // With a screen width of 1080: 24 + 16*2 = 56, leaving 1024, so each cell is 1024 / 3 =
        // 341 after integer division.
        val totalPadding = padding + (spacing * (columnCount - 1))
        val availableWidth = screenWidth - totalPadding
        val itemWidth = availableWidth / columnCount

        val viewHolder = super.onCreateViewHolder(parent, viewType)

        viewHolder.getView<RelativeLayout>(R.id.item_mine_photos_layout).apply {
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth
        }

        return viewHolder
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val photoView = holder.getView<ImageView>(R.id.item_mine_photos_iv)
        if (item.isNotBlank()){
            Glide.with(BaseApplication.instance).load(Uri.parse(item)).transform(RoundedCorners(16)).into(photoView)
        } else {
            // Clearing on a blank item keeps a recycled holder from still showing the photo of the
            // item it held before.
            Glide.with(BaseApplication.instance).clear(photoView)
        }
        // The delete icon appears only for a real photo while editing, so blank cells never offer
        // delete.
        if (editMode && item.isNotBlank()){
            holder.setGone(R.id.item_mine_photos_iv_delete,false)
        } else {
            holder.setGone(R.id.item_mine_photos_iv_delete,true)
        }
    }
}
