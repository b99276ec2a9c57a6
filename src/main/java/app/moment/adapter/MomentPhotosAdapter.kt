/*
 * Shows moment photos in a grid of square cells. Each cell's size is fixed once, when its holder
 * is created. Binding parses each item as a URI and loads it through the shared image loader.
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

class MomentPhotosAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_moment_photos, data) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val screenWidth: Int = DisplayUtils.getScreenWidth(context)
        val testVAL1 = DisplayUtils.dpToPx(102f);
        val mImageView = baseViewHolder.getView<RoundImageView>(R.id.item_moment_photos_iv)
        val params2 = mImageView.layoutParams
        // Width and height are both a third of the screen width left after 102dp. For example, at
        // 1080px and density 3: (1080 − 306) / 3 = 258px, with integer division truncating.
        params2.width = (screenWidth - testVAL1) / 3
        params2.height = (screenWidth - testVAL1) / 3
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val img = helper.getView<ImageView>(R.id.item_moment_photos_iv)

        // Items are parsed as complete URI strings here, with no scheme added, unlike the release
        // adapter.
        val uri: Uri = Uri.parse(item)
        TextLogUtils.checkUrisAndView("", uri, "", uri, "", img)
        val imageRequest = TextLogUtils.getImageLoader(BaseApplication.Companion)
        imageRequest.load(uri).into(img)
    }
}
