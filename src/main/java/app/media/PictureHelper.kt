/*
 * Wraps PictureSelector for two flows: a full-screen preview of a list of URLs, and picking one
 * cropped, compressed square image. Both flows draw images through PictureImageLoader. A helper
 * also derives a suffix from a file path.
 */
package app.media

import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.StringUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.torletor.android.base.R.style
import com.blankj.utilcode.util.LogUtils
import java.io.File

object PictureHelper {
    val DEFAULT_SUFFIX = StringUtils.decode("")

    /**
     * 获取文件后缀名
     */
    fun getFileSuffix(filePath: String): String {
        // Takes the text after the last decoded separator in the file name and puts another
        // decoded string in front of it. If the separator is absent, lastIndexOf gives -1 and +1
        // gives 0, so the whole name is kept. An empty path or any exception returns
        // DEFAULT_SUFFIX.
        try {
            if (!TextUtils.isEmpty(filePath)) {
                val fileName = File(filePath).name
                val suffix = fileName.substring(fileName.lastIndexOf(StringUtils.decode("")) + 1)
                return StringUtils.decode("") + suffix
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DEFAULT_SUFFIX
    }

    fun openPreview(fragment: Fragment, position: Int, previews: List<String>) {
        val selectList = ArrayList<LocalMedia>()
        // Each URL's list index becomes its position, so the position argument picks the item the
        // preview opens on.
        previews.forEachIndexed { index, url ->
            selectList.add(LocalMedia().apply {
                path = url
                this.position = index
                chooseModel = 1
            })
        }
        PictureSelector.create(fragment)
            .themeStyle(style.picture_default_style)
            .imageEngine(PictureImageLoader.getInstance())
            .openExternalPreview(position, selectList)
    }

    fun pickSingleImage(fragment: Fragment, callback: (String?) -> Unit) {
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageLoader.getInstance())
            .selectionMode(PictureConfig.SINGLE)
            .isEnableCrop(true)
            .isCompress(true)
            .circleDimmedLayer(true)
            .showCropFrame(true)
            .cropImageWideHigh(512, 512)
            .withAspectRatio(1, 1)
            .isGif(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    val media = result[0]
                    LogUtils.d(media)
                    // Sends cutPath when the image was cropped and path otherwise; compressPath is
                    // not read here. result[0] expects at least one item.
                    callback(if (media.isCut) media.cutPath else media.path)
                }

                override fun onCancel() {
                    callback(null)
                }
            })
    }
}
