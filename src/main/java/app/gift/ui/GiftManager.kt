/*
 * Plays a downloaded gift from its directory on svgaImageView, and plays its mp3 in parallel if
 * there is one. showGift checks for an .svga file first. If there is one, SVGAParser and
 * SvgaParseCallback take over and the stream ends with StopSignal. Otherwise the .png files are
 * shown one at a time in name order. The playing flag and the view's visibility are shared with
 * GiftPlayCallback and SvgaParseCallback, which reset them when an svga ends or fails.
 * svgaImageView must be set before showGift, because every use of it is a safe call and nothing is
 * drawn while it is null.
 */
package app.gift.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.audio.AudioPlayer
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.torletor.android.base.bean.GiftBean
import gift.event.GiftDownloadedEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftManager(private val context: Context) {

    val tag = "SyGiftManager"
    /**
     * 礼物特效
     */
    private val svgaParser: Lazy<SVGAParser> = lazy { SVGAParser(context) }
    /**
     * 音频播放器
     */
    val audioPlayer: AudioPlayer = AudioPlayer(context)
    var svgaImageView: SVGAImageView? = null
    /**
     * Holds the subscription from the most recent showGift call, and dispose() cancels only that
     * one.
     */
    private var disposable: Disposable? = null
    /**
     * When an svga finishes, this callback clears playing, hides svgaImageView and releases the
     * audio player.
     */
    val svgaCallback: SVGACallback = GiftPlayCallback(this)

    /**
     * Set when the stream is subscribed, and cleared on completion, on a non-StopSignal error, in
     * the parse catch block, or by either callback.
     */
    var playing = false

    /**
     * svga交给SVGAParser播放后抛出，用来结束后续的png帧流
     */
    internal class StopSignal : Throwable()

    fun dispose() {
        /**
         * Skips the call when there is no subscription yet or it is already disposed.
         */
        if (disposable != null && disposable?.isDisposed != true) {
            disposable?.dispose()
        }
    }

    /**
     * 播放礼物：有svga文件时交给SVGAParser，否则按文件名顺序逐帧显示png
     */
    @SuppressLint("CheckResult")
    fun showGift(bean: GiftBean) {
        // The .svga, .mp3 and .png files in this directory drive all of the playback below.
        val giftDir: File = GiftLoader.getGiftDir(bean, false)
        // The directory listing and audio setup run on the main thread. The png names are then
        // zipped with a 100 ms interval tick, so 30 frames take about 3 s. Each side of the zip
        // buffers up to 500 items, and each frame is set on the main thread.
        disposable = Flowable.just(giftDir)
            .onBackpressureDrop()
            .doOnSubscribe {
                // This runs before any file is read: it shows the view, clears the last frame and
                // marks playback active.
                svgaImageView?.visibility = View.VISIBLE
                svgaImageView?.setImageBitmap(null)
                playing = true
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            // 解析文件夹下的文件
            .map(Function<File, List<File>> {
                val files = it.listFiles()
                // If there are several matches, only the last .svga and the last .mp3 in listing
                // order are kept.
                var svgaFile: File? = null
                var audioFile: File? = null
                for (f in files) {
                    if (f.name.endsWith(".svga")) {
                        svgaFile = f
                    }
                    if (f.name.endsWith(".mp3")) {
                        audioFile = f
                    }
                }
                // 如果礼物有声音就播放声音
                val audioPath = audioFile?.absolutePath
                if (audioFile != null && !TextUtils.isEmpty(audioPath)) {
                    try {
                        if (audioPlayer.player == null) {
                            audioPlayer.prepare()
                        }
                        // With loading set, the existing player is prepared and started at once.
                        // Otherwise it is reset, given this mp3 and prepared asynchronously, and
                        // nothing here starts it.
                        if (audioPlayer.loading) {
                            audioPlayer.player!!.prepare()
                            audioPlayer.player!!.start()
                            audioPlayer.loading = false
                        } else {
                            audioPlayer.player!!.reset()
                            audioPlayer.player!!.setDataSource(audioPath)
                            audioPlayer.player!!.prepareAsync()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // 如果svga文件不存在，按照照片名字排序
                if (svgaFile == null) {
                    // All entries are relisted and sorted by name, and the filter downstream drops
                    // anything that is not a png. The sort is plain string order, so frame10.png
                    // comes before frame2.png.
                    return@Function it.listFiles().sortedWith(FileNameComparator())
                }
                // 解析svga文件，转换成动画
                val inputStream = FileInputStream(svgaFile)
                try {
                    svgaParser.value.parse(inputStream, "", SvgaParseCallback(this, inputStream), false)
                } catch (e: Exception) {
                    playing = false
                    svgaImageView?.visibility = View.GONE
                    inputStream.close()
                    audioPlayer.release()
                }
                // This is thrown after the svga is handed off, whether parsing succeeded or not,
                // so no png frames are emitted.
                throw StopSignal()
            })
            // 把文件列表转换成文件列表中每个文件的流
            .flatMap { Flowable.fromIterable(it) }
            // 只保留png帧
            .filter { file -> file.name.endsWith(".png") }
            .observeOn(Schedulers.io())
            // 缓存
            .onBackpressureBuffer(500)
            // 每100毫秒发出一帧
            .zipWith(Flowable.interval(100, TimeUnit.MILLISECONDS), BiFunction<File, Long, File> { file, _ -> file })
            .onBackpressureBuffer(500)
            // 动画显示安排在UI线程中做
            .observeOn(AndroidSchedulers.mainThread())
            // 逐个显示每个png的动画
            .subscribe({ it -> svgaImageView?.setImageURI(Uri.fromFile(it)) }, {
                // A StopSignal marks the svga path, so state is left to the svga callbacks. Any
                // other error ends playback and hides the view here.
                if (it !is StopSignal) {
                    playing = false
                    svgaImageView?.visibility = View.GONE
                    it.printStackTrace()
                }
            }, {
                // This runs after the last png frame has been shown: it ends playback, hides the
                // view and releases the audio player.
                playing = false
                svgaImageView?.visibility = View.GONE
                audioPlayer.release()
            })
    }

    /**
     * EventBus delivers this on the main thread. Each event starts a new playback, even while
     * another one is still playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftDownloadedEvent(event: GiftDownloadedEvent) {
        showGift(event.giftBean)
    }
}
