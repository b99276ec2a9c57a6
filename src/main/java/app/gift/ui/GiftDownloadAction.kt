/*
 * Handles one gift on the IO scheduler. It unzips the archive, announces the gift, or downloads
 * it, depending on whether the archive exists and whether the extracted flag is set. The accepted
 * value t is ignored; the constructor's gift is used.
 */
package app.gift.ui

import android.annotation.SuppressLint
import gift.event.GiftDownloadedEvent
import app.storage.secure.MmkvStore
import cn.aigestudio.downloader.bizs.DLManager
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.GiftBean
import io.reactivex.rxjava3.functions.Consumer
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus

// 已下载时解压或发送`GiftDownloadedEvent`，否则下载礼物文件
class GiftDownloadAction(private val gift: GiftBean) : Consumer<GiftBean> {

  @SuppressLint("CheckResult")
  override fun accept(t: GiftBean) {

    GiftLoader.run {
      if (getGiftFile(gift).exists()) {
        if (!isGiftDownloaded(gift)) {
          unzipGiftFile(gift)
        } else {
          EventBus.getDefault().post(GiftDownloadedEvent(gift))
        }
      } else {
        LogUtils.log(3, "GiftLoader", "downloadGiftFile: $gift")
        val url = gift.animation
        // A leftover directory is cleared and the extracted flag for its path is reset to false.
        // isGiftDownloaded then stays false until unzip finishes.
        deleteRecursively(getGiftDir(gift, false))
        val path = getGiftDir(gift).path
        MmkvStore.userStore.encode(path, false)

        // The file is written as "<name>.temp" in the gift directory, and GiftDownloadListener
        // renames it on finish; setMaxTask(5) is applied on each call.
        DLManager
          .getInstance(BaseApplication.instance)
          .setMaxTask(5)
          .dlStart(url, path, "${getFileName(url)}.temp", GiftDownloadListener(gift))
      }
    }
  }
}
