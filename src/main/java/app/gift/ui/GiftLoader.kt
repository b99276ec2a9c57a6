/*
 * Manages gift animations on disk under externalFilesDir/animation/<id>/, with the archive named
 * after the URL's last path segment. The extracted state is a boolean in MmkvStore.userStore keyed
 * by the directory path. unzipGiftFile copies the needed media entries, sets that flag, and posts
 * GiftDownloadedEvent.
 */
package app.gift.ui

import gift.event.GiftDownloadedEvent
import app.storage.secure.MmkvStore
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.GiftBean
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedHashMap
import java.util.zip.ZipFile

object GiftLoader {

  private val map = LinkedHashMap<String, Boolean>()

  // 删除文件夹及内部内容
  fun deleteRecursively(file: File) {
    // Children go first because File.delete does not remove a non-empty directory.
    if (file.isDirectory) for (child in file.listFiles()) deleteRecursively(child)
    file.delete()
  }

  // 获取一个礼物对应的文件夹
  fun getGiftDir(giftBean: GiftBean, autoCreate: Boolean = true): File {
    val externalFilesDir = BaseApplication.instance.getExternalFilesDir(null)
    // Example: id 42 gives ".../animation/42/".
    val giftDir = File("${externalFilesDir?.path}/animation/${giftBean.id}/")
    if (!giftDir.exists() && autoCreate) {
      giftDir.mkdirs()
    }
    return giftDir
  }

  // 获取一个礼物对应的文件
  fun getGiftFile(bean: GiftBean): File {
    val giftDir = getGiftDir(bean)
    // Uses the auto-creating getGiftDir, so even an existence check creates the directory.
    return File("${giftDir.path}/${getFileName(bean.animation)}")
  }

  fun getFileName(animation: String): String {
    return if (animation.contains("?")) {
      val index = animation.indexOf("?")
      val src = animation.substring(0, index)
      src.substring(src.lastIndexOf("/") + 1)
    } else {
      animation.substring(animation.lastIndexOf("/") + 1)
    }
  }

  // 是否已经解压完毕的判断，看files.size > 1 并且已记录解压完成标记
  fun isGiftDownloaded(giftBean: GiftBean): Boolean {
    if (giftBean.animation.isNullOrEmpty()) return false
    if (!getGiftFile(giftBean).exists()) return false
    val fileParent = getGiftDir(giftBean, false)
    val files = fileParent.listFiles()
    // More than one entry means the archive plus at least one extracted file, and the stored flag
    // must also be true.
    if (files.size > 1 && MmkvStore.userStore.decodeBool(fileParent.path)) {
      return true
    }
    return false
  }

  fun unzipGiftFile(bean: GiftBean) {
    try {
      LogUtils.log(3, "GiftLoader", "unzipGiftFileSync: $bean")
      val zipFile = ZipFile(getGiftFile(bean))
      val entries = zipFile.entries()
      var size = 0
      val buffer = ByteArray(1024)
      while (entries.hasMoreElements()) {
        val entry = entries.nextElement()
        if (entry.isDirectory && entry.name.startsWith("_")) {
          continue
        }
        if (entry.name.endsWith(".png") || // 跳过其他文件
          entry.name.endsWith(".jpg") || // 跳过其他文件
          entry.name.endsWith(".svga") || // 跳过其他文件
          entry.name.endsWith(".mp3")) { // 跳过其他文件
          // 排除dir , 排除系统文件
          if (entry.name.startsWith("_")) {
            continue
          }
          // "x/a.png" becomes "/a.png", which drops the top folder so the file lands in the gift
          // directory root.
          val fileName = if (entry.name.contains("/")) {
            entry.name.substring(entry.name.indexOf("/"))
          } else {
            entry.name
          }
          val giftDir = getGiftDir(bean)
          val file = File("${giftDir.path}/$fileName")
          // Skips any entry whose resolved path falls outside the gift directory, for example
          // through "..".
          if (!file.canonicalPath.startsWith(giftDir.canonicalPath + File.separator)) {
            continue
          }
          val bos = BufferedOutputStream(FileOutputStream(file))
          val bis = BufferedInputStream(zipFile.getInputStream(entry))
          while (true) {
            try {
              size = bis.read(buffer, 0, buffer.size)
              if (size == -1) break
              bos.write(buffer, 0, size)
            } catch (e: Exception) {
              // A read failure stops copying this entry; the partial file remains and extraction
              // continues.
              break
            }
          }
          bis.close()
          bos.close()
        }
      }
      // Any exception above skips both the flag and the event, so the gift keeps counting as not
      // downloaded.
      MmkvStore.userStore.encode(getGiftDir(bean, false).path, true)
      zipFile.close()
      EventBus.getDefault().post(GiftDownloadedEvent(bean))
    } catch (e: Exception) {
    }
  }
}
