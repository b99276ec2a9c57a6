package app.audio

import android.net.Uri

/**
 * What a voice playback reports: it started, finished, or failed.
 */
interface AudioPlayListener {
    fun onPlayStarted(uri: Uri?)
    fun onPlayFinished(uri: Uri?)
    fun onPlayError(uri: Uri?)
}
