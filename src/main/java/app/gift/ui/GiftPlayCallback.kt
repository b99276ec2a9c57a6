/*
 * Resets the manager when an svga animation finishes: it clears playing, hides the image view and
 * releases the audio. Step and pause events do nothing.
 */
package app.gift.ui

import android.view.View
import com.opensource.svgaplayer.SVGACallback

/**
 * svga回调
 **/
class GiftPlayCallback internal constructor(private val manager: GiftManager) : SVGACallback {
    override fun onStep(frame: Int, percentage: Double) {

    }

    override fun onPause() {

    }

    override fun onFinished() {
        manager.playing = false
        manager.svgaImageView?.visibility = View.GONE
        manager.audioPlayer.release()
    }
}
