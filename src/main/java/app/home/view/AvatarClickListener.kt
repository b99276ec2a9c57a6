package app.home.view

import android.net.Uri
import android.view.View
import app.text.log.TextLogUtils
import com.torletor.android.base.BaseApplication

class AvatarClickListener(private val owner: UserInfoFragment) :
    j.j.a.a.a.d.b {
    override fun a(adapter: j.j.a.a.a.b<*, *>, view: View, position: Int) {
        val url = owner.photoUrls.getOrNull(position)
        if (url != null) {
            val voice = UserInfoFragment.getBinding(owner).avatar
            val parse = Uri.parse(url)
            TextLogUtils.checkUrisAndView("", parse, "", parse, "", voice)
            val requestBuilder = TextLogUtils.getImageLoader(BaseApplication)
            requestBuilder.F = parse
            requestBuilder.I = true
            requestBuilder.z(voice)
        }
    }
}
