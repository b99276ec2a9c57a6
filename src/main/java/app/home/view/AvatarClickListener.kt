/*
 * When an item in a BaseQuickAdapter list is tapped, loads the photo at that position in the
 * owner's photoUrls into the header avatar. A position outside the list makes getOrNull return
 * null, so the click does nothing.
 */
package app.home.view

import android.net.Uri
import android.view.View
import app.text.log.TextLogUtils
import com.torletor.android.base.BaseApplication

class AvatarClickListener(private val owner: UserInfoFragment) :
    com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val url = owner.photoUrls.getOrNull(position)
        if (url != null) {
            val voice = UserInfoFragment.getBinding(owner).avatar
            val parse = Uri.parse(url)
            TextLogUtils.checkUrisAndView("", parse, "", parse, "", voice)
            val requestBuilder = TextLogUtils.getImageLoader(BaseApplication)
            requestBuilder.load(parse).into(voice)
        }
    }
}
