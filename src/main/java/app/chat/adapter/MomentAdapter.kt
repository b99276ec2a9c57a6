/*
 * Shows a list of image URL strings in album rows, loading each into a rounded image view with
 * Glide.
 */
package app.chat.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.widget.RoundImageView
import com.torletor.android.chat.R

/**
 * 简介：用户资料相册图片适配器
 */
class MomentAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_layout_userinfo_album, data) {
    /**
     * Rounding is set once, with radius 8f, when the holder is created, and only if the view is a
     * RoundImageView. convert then only loads the image.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        (holder.getView(R.id.item_layout_userinfo_album_iv) as? RoundImageView)?.setRound(8f);
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val url = item
        val view = holder.getView(R.id.item_layout_userinfo_album_iv) as ImageView
        // Each string is parsed as a Uri and loaded with the application instance. A new load into
        // a reused view replaces the previous image.
        val uri = Uri.parse(url)
        Glide.with(BaseApplication.instance).load(uri).into(view)
    }
}
