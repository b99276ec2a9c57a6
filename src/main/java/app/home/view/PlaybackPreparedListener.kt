/*
 * Starts playback as soon as a MediaPlayer finishes preparing. A single shared object can serve
 * any player.
 */
package app.home.view

import android.media.MediaPlayer

object PlaybackPreparedListener :MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}
