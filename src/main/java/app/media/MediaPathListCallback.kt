/*
 * Turns a PictureSelector result into a list of compressPath strings in selection order;
 * cancelling passes an empty list, so the lambda cannot tell a cancel from an empty result.
 */
package app.media

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class MediaPathListCallback(private val callback: (List<String>) -> Unit) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>) {
        val list = ArrayList<String>()
        for (media in result) {
            val path: String = media.compressPath
            list.add(path)
        }
        this.callback(list)
    }

    override fun onCancel() {
        this.callback(ArrayList<String>())
    }
}
