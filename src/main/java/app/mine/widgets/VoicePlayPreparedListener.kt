/*
 * Starts playback once the player is prepared and clears pending work through cancelPending. It
 * then stores in view.disposable a new interval that ticks every 333 ms on the main thread. Each
 * tick goes to VoicePlayProgressUpdater, and any error goes to ErrorPrinter.
 */
package app.mine.widgets

import android.media.MediaPlayer
import com.torletor.android.mine.widget.MineEditVoicePlayView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

class VoicePlayPreparedListener(private val view: MineEditVoicePlayView) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()

        view.cancelPending()
        view.disposable = Observable.interval(333, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                VoicePlayProgressUpdater(view),
                ErrorPrinter,
                Functions.EMPTY_ACTION
            )

    }
}
