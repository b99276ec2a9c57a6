package app.media

import android.net.Uri
import android.widget.ImageView
import com.torletor.android.base.BaseApplication

object ImageLoader {
    fun loadResource(resId: Int, imageView: ImageView) {
        val options = j.i.a.o.e.v()
        j.i.a.b.d(BaseApplication.instance).n(resId).a(options).z(imageView)
    }

    fun loadUri(uri: Uri, imageView: ImageView) {
        val builder = j.i.a.b.d(BaseApplication.instance).k()
        builder.F = uri
        builder.I = true
        builder.z(imageView)
    }

    fun loadUrl(url: String, imageView: ImageView) {
        val uri = Uri.parse(url)
        loadUri(uri, imageView)
    }

    fun loadBlurred(url: String, imageView: ImageView) {
        val builder = j.i.a.b.d(BaseApplication.instance).m(Uri.parse(url))
        // blur radius 25, sampling 4
        val blur = n0.a.a.a.b(25, 4)
        builder.a(j.i.a.o.e().r(blur, true) as j.i.a.o.e).z(imageView)
    }

    fun loadRounded(url: String, imageView: ImageView, radius: Int) {
        (j.e.a.a.a.A0(
            radius,
            j.i.a.b.d(BaseApplication.instance).m(Uri.parse(url)),
            true
        ) as j.i.a.f<*>).z(imageView)
    }
}
