/*
 * Shows each string in the list as an image URI loaded through Glide into the row's image view,
 * with one layout for every item.
 */
package app.home.adapter

import android.net.Uri
import android.widget.ImageView
import app.text.log.TextLogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torletor.android.base.BaseApplication
import com.torletor.android.home.R

class UserInfoAvatarAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_user_info_avatar,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<ImageView>(R.id.item_user_info_avatar_iv)
        // Each bind runs the check helper on the URL and view. It then passes the app-context
        // Glide request through requestImage with 16 and loads the cast builder into the view.
        TextLogUtils.checkStringsAndView("Aw4XAQ==", item, "GgICDgQ6XlZF", view)
        (TextLogUtils.requestImage(16, Glide.with(BaseApplication.getAppContext()).load(Uri.parse(item)), true) as RequestBuilder<*>).into(view)
    }
}
