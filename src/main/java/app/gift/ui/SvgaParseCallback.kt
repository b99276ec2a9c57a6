/*
 * Receives the result of parsing a gift's svga stream. On success, it wraps the parsed entity in a
 * drawable, shows it on the manager's view and starts the animation. On error, it clears playing,
 * hides the view and releases the audio. Both paths close the stream.
 */
package app.gift.ui

import android.view.View
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.FileInputStream

/**
 * svga解析回调
 **/
class SvgaParseCallback internal constructor(private val manager: GiftManager, private val stream: FileInputStream) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val springDrawable = SVGADrawable(videoItem)
        manager.svgaImageView?.setImageDrawable(springDrawable)
        manager.svgaImageView?.startAnimation()
        stream.close()
    }

    override fun onError() {
        manager.playing = false
        manager.svgaImageView?.visibility = View.GONE
        stream.close()
        manager.audioPlayer.release()
    }
}
