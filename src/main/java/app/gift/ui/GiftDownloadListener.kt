/*
 * Download callbacks for one gift; only finish and error act.
 */
package app.gift.ui

import cn.aigestudio.downloader.interfaces.IDListener
import com.torletor.android.base.bean.GiftBean
import com.blankj.utilcode.util.LogUtils
import java.io.File

class GiftDownloadListener(private val gift: GiftBean) : IDListener {

  override fun onStart(url: String?, path: String?, start: Int) {
  }

  override fun onPrepare() {
  }

  override fun onProgress(progress: Int) {
  }

  override fun onFinish(file: File?) {
    val giftFile = GiftLoader.getGiftFile(gift)
    // The temp file is moved to the archive path that getGiftFile expects before unzipping. If
    // file is null, the unzip fails inside its own catch.
    file?.renameTo(giftFile)
    GiftLoader.unzipGiftFile(gift)
  }

  override fun onError(status: Int, error: String?) {
    // No retry; the gift stays undownloaded.
    LogUtils.log(3, "GiftLoader", "downloadGiftFile error: $gift")
  }

  override fun onStop(progress: Int) {
  }
}
