/*
 * Polls a shared gift queue once per second and, while the loader is idle, takes the head gift and
 * either plays its SVGA animation on mAnimationView or starts a background download when its files
 * are not ready. Empty polls emit a placeholder GiftBean with id 0, which GiftValidFilter drops. A
 * sender overlay runs only when this manager's playing flag is true. mAnimationView must be
 * assigned before the first real gift arrives. An error in the loop restarts it.
 */
package app.gift.ui

import android.annotation.SuppressLint
import android.content.Context
import com.opensource.svgaplayer.SVGAImageView
import com.torletor.android.base.bean.GiftBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class GiftAnimationManager(val context: Context) {

  private val tag = "SyGiftManager"
  /**
   * Only the removal of the queue head in the poll loop is done under this lock.
   */
  val lock = Any()
  val giftQueue = mutableListOf<GiftBean>()
  val loader = GiftManager(context)
  lateinit var mAnimationView: SVGAImageView
  private val messageHolder: Lazy<GiftItemView> = lazy(MessageHolderFactory.instance)
  var disposable: Disposable? = null
  var playing: Boolean = false

  /**
   * 开启循环
   */
  fun startPlayback() {

    // Disposing a running loop first keeps a single interval active, so a second call does not
    // double the polling rate.
    if (disposable != null && !disposable!!.isDisposed) {
      disposable?.dispose()
    }

    disposable = Flowable.interval(1000L, TimeUnit.MILLISECONDS).map {
        if (giftQueue.size > 0 && !loader.playing) {
          // 队列中有小礼物，并且当前播放器无动画播放时，从队里取礼物展示
          val gift = synchronized(lock) {
            giftQueue.removeAt(0)
          }
          LogUtils.log(3, tag, "有礼物要显示 $gift")
          gift
        } else {
          // A placeholder keeps map emitting on every tick; the filter below drops it.
          GiftBean()
        }
    }.filter(GiftValidFilter).onBackpressureBuffer(100).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ gift ->
        if (gift != null) {
          // 有礼物
          // 显示礼物动效
          loader.svgaImageView = mAnimationView
          mAnimationView.callback = loader.svgaCallback
          // Playing is set first and reset on every branch that does not reach showGift. Only an
          // actual showGift leaves the loader busy, which blocks further dequeues.
          loader.playing = true
          if (gift.id == 0) {
            loader.playing = false
          } else {
            LogUtils.log(3, loader.tag, "显示礼物: $gift")
            if (gift.animation.isEmpty()) {
              loader.playing = false
            } else {
              loader.dispose()
              // The gift is already out of the queue and is not put back, so it is skipped this
              // time while its download runs on the IO scheduler.
              if (!GiftLoader.isGiftDownloaded(gift)) {
                loader.playing = false
                LogUtils.log(3, loader.tag, "礼物特效没下载，重新下载")
                // 检查礼物地址，在IO线程下载礼物文件
                LogUtils.log(3, "GiftLoader", "checkAndDownload: $gift")
                val animation = gift.animation
                if (!animation.isNullOrEmpty()) {
                  Observable.just(gift)
                    .subscribeOn(Schedulers.io())
                    .subscribe(GiftDownloadAction(gift), DownloadErrorLogger, NoOpAction)
                }
              } else {
                loader.showGift(gift)
              }
            }
          }

          if (!playing) {
            return@subscribe
          }

          // 显示礼物信息
          val messageHolder = getMessageHolder()

          if (gift.sender.isNotBlank()) {
            // GiftShowConsumer shows the overlay on subscribe. Zipping the single gift with a 2000
            // ms interval delays its emission about two seconds, and then GiftHideConsumer runs.
            // Storing the disposable on the holder lets later code cancel a pending hide.
            messageHolder.disposable = Flowable.just(gift)
              .onBackpressureDrop()
              .doOnSubscribe(GiftShowConsumer(messageHolder, gift))
              .subscribeOn(AndroidSchedulers.mainThread())
              .onBackpressureDrop()
              .zipWith(Flowable.interval(2000L, TimeUnit.MILLISECONDS), GiftBeanCombiner)
              .subscribeOn(Schedulers.io())
              .onBackpressureDrop()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(GiftHideConsumer(messageHolder), GiftErrorConsumer(messageHolder))
          }
        }
      }, { t ->
        t.printStackTrace()

        // The failed subscription has already ended, so the whole loop is started again.
        startPlayback()
      })
  }

  fun getMessageHolder(): GiftItemView {
    return messageHolder.value
  }
}
