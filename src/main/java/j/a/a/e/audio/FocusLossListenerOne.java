/*
 * Logs each audio focus change for an AudioPlayer. On a permanent loss (-1, AUDIOFOCUS_LOSS) it
 * abandons focus using the player's current listener, then clears that listener field. It then
 * posts update(6) to the player's handler.
 */
package j.a.a.e.audio;

import android.media.AudioManager;

import app.StringUtils;
import com.blankj.utilcode.util.LogUtils;

public class FocusLossListenerOne implements AudioManager.OnAudioFocusChangeListener {
    public final AudioPlayer player;

    public FocusLossListenerOne(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtils.d(StringUtils.decode(""), StringUtils.decode("") + focusChange);
        if (focusChange == -1) {
            AudioPlayer audioPlayer = this.player;
            AudioManager audioManager = audioPlayer.audioManager;
            AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = audioPlayer.focusChangeListener;
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);
            AudioPlayer audioPlayer2 = this.player;
            audioPlayer2.focusChangeListener = null;
            // Posting runs update(6) on the handler's thread, not in the focus callback itself.
            audioPlayer2.handler.post(new Runnable() {

                @Override
                public void run() {
                    FocusLossListenerOne.this.player.update(6);
                }
            });
        }
    }
}
