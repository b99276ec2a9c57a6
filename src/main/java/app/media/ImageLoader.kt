/*
 * Loads images into ImageView targets with Glide, always bound to the application instance rather
 * than to a screen's lifecycle. Each entry point builds one request, may add a transformation
 * (circle crop, blur, or what TextLogUtils.requestImage applies), and ends with into(imageView).
 * loadUrl only parses the string and delegates to loadUri.
 */
package app.media

import android.net.Uri
import android.widget.ImageView
import app.text.log.TextLogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.torletor.android.base.BaseApplication
import jp.wasabeef.glide.transformations.BlurTransformation

object ImageLoader {
    fun loadResource(resId: Int, imageView: ImageView) {
        val options = RequestOptions.circleCropTransform()
        Glide.with(BaseApplication.instance).load(resId).apply(options).into(imageView)
    }

    fun loadUri(uri: Uri, imageView: ImageView) {
        val builder = Glide.with(BaseApplication.instance).asDrawable()
        builder.load(uri)
            .into(imageView)
    }

    fun loadUrl(url: String, imageView: ImageView) {
        val uri = Uri.parse(url)
        loadUri(uri, imageView)
    }

    fun loadBlurred(url: String, imageView: ImageView) {
        val builder = Glide.with(BaseApplication.instance).load(Uri.parse(url))
        // blur radius 25, sampling 4
        val blur = BlurTransformation(25, 4)
        builder.apply(RequestOptions().transform(blur)).into(imageView)
    }

    /**
     * Hands the request, radius and true to TextLogUtils.requestImage and casts the result back to
     * RequestBuilder; any other returned type throws ClassCastException before anything loads.
     */
    fun loadRounded(url: String, imageView: ImageView, radius: Int) {
        (TextLogUtils.requestImage(
            radius,
            Glide.with(BaseApplication.instance).load(Uri.parse(url)),
            true
        ) as RequestBuilder<*>).into(imageView)
    }
}
