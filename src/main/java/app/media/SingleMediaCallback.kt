/*
 * Logs the first picked item and sends its compressPath to the lambda, or null on cancel;
 * result[0] throws on an empty list.
 */
package app.media

import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class SingleMediaCallback(private val callback: (String?) -> Unit) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>) {
        val media = result[0]
        LogUtils.d(media)
        this.callback(media.compressPath)
    }

    override fun onCancel() {
        this.callback(null)
    }
}
