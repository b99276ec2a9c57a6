package app.audio

import android.media.AudioManager
import j.a.a.e.audio.AudioPlayer

/** Ends a voice recording when another app takes the audio focus for good. */
class AudioFocusChangeListener(private val recorder: AudioPlayer) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) recorder.update(5)
    }
}
