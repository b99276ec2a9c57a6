/*
 * Logs the message of any error from a gift download stream, at level 3 under the "GiftLoader"
 * tag.
 */
package app.gift.ui

import io.reactivex.rxjava3.functions.Consumer
import com.blankj.utilcode.util.LogUtils

object DownloadErrorLogger : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    LogUtils.log(3, "GiftLoader", t.message)
  }
}
