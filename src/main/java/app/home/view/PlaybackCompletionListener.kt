package app.home.view

import android.media.MediaPlayer

class PlaybackCompletionListener (private val owner: UserInfoFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        // Reading the lateinit binding fails if it was never set
        val binding = owner.topBinding
    }

}
