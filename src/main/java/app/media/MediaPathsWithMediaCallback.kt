/*
 * Passes a PictureSelector result to a lambda as two parallel lists: each compressPath sits at the
 * same index as the LocalMedia it came from. Cancelling passes two empty lists, which looks the
 * same as an empty selection.
 */
package app.media

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class MediaPathsWithMediaCallback(private val pairCallback: (List<String>, List<LocalMedia>) -> Unit) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>) {
        val mediaList = result
        val pathList = ArrayList<String>()
        for (media in mediaList) {
            val path: String = media.compressPath
            pathList.add(path)
        }

        this.pairCallback.invoke(pathList, mediaList)
    }

    override fun onCancel() {
        pairCallback.invoke(ArrayList<String>(), ArrayList<LocalMedia>())
    }
}
