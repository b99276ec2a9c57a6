/*
 * Lays out picked local image paths as square cells, with the last position always used as an
 * add-photo slot. Holder creation registers the delete and image views for child clicks and sizes
 * the image. Binding checks the position against itemCount, so callers must keep a trailing slot
 * item at the end of the data.
 */
package app.moment.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import app.storage.secure.DisplayUtils
import app.text.log.TextLogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.widget.RoundImageView
import com.torletor.android.moment.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 *
 * @Description: 发布动态选择图片列表适配器
 */
class MomentReleaseAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_moment_release, data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.item_moment_release_iv_del, R.id.item_moment_release_iv_img)
        val screenWidth: Int = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(36f)
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        val mImageView = baseViewHolder.getView<RoundImageView>(R.id.item_moment_release_iv_img)
        val params2 = mImageView.layoutParams
        // For example, a 1080px screen at density 3 gives 1080 − 108 = 972, and 972 / 3 − 24 =
        // 300px per side.
        params2.width = screenWidth / 3 - DisplayUtils.dpToPx(8f)
        params2.height = screenWidth / 3 - DisplayUtils.dpToPx(8f)
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: String) {

        // The delete icon is hidden exactly on the last position, the add slot.
        helper.setGone(R.id.item_moment_release_iv_del, helper.bindingAdapterPosition == itemCount - 1)
        if (helper.bindingAdapterPosition == itemCount - 1) {
            helper.setImageResource(R.id.item_moment_release_iv_img, R.drawable.moment_add_photo)
        } else {
            val img = helper.getView<ImageView>(R.id.item_moment_release_iv_img)
            val uri: Uri = Uri.parse("file://" + item)
            TextLogUtils.checkUrisAndView("", uri, "", uri, "", img)
            val imageRequest = TextLogUtils.getImageLoader(BaseApplication.Companion)
            imageRequest.load(uri).into(img)
        }
    }
}
