package app.player

import android.net.Uri

/** Hears how a VoicePlayer playback goes. */
interface PlayerCallbacker {
    fun onStart(uri: Uri?)

    fun onComplete(uri: Uri?)

    fun onError(uri: Uri?)
}
