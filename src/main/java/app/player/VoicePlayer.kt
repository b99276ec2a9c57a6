/*
 * play always stops and releases the previous MediaPlayer before preparing the new clip
 * asynchronously. Completion, error and a setup exception each go through stop before the callback
 * hears of it.
 */
package app.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

/** Plays one voice clip at a time and tells the callback when it starts, ends or fails. */
class VoicePlayer private constructor() {
    private var player: MediaPlayer? = null

    fun play(context: Context, uri: Uri, callback: PlayerCallbacker) {
        stop()
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setDataSource(context, uri)
            // Playback starts only once asynchronous preparation finishes, so onStart reports a
            // real start.
            mp.setOnPreparedListener {
                it.start()
                callback.onStart(uri)
            }
            mp.setOnCompletionListener {
                stop()
                callback.onComplete(uri)
            }
            mp.setOnErrorListener { _, _, _ ->
                stop()
                callback.onError(uri)
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            stop()
            callback.onError(uri)
        }
    }

    fun stop() {
        player?.run {
            try {
                // isPlaying can throw in some states; the catch lets release still run.
                if (isPlaying) stop()
            } catch (ignored: IllegalStateException) {
            }
            release()
        }
        player = null
    }

    companion object {
        @JvmStatic
        val instance = VoicePlayer()
    }
}
