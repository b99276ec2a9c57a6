/*
 * When playback ends, cancels the view's pending progress updates and resets its progress bar to
 * zero.
 */
package app.mine.widgets

import android.media.MediaPlayer
import com.torletor.android.mine.widget.MineEditVoicePlayView

class VoicePlayCompletionListener(private val view: MineEditVoicePlayView) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {

        view.cancelPending()
        MineEditVoicePlayView.progressOf(view).progress = 0
    }
}
