/*
 * Calls update(6) on the player when the call state is 1 (CALL_STATE_RINGING). Every state is
 * still passed on to the base listener afterwards.
 */
package j.a.a.e.audio;

import android.telephony.PhoneStateListener;

public class PhoneCallListener extends PhoneStateListener {
    public final AudioPlayer player;

    public PhoneCallListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public void onCallStateChanged(int state, String str) {
        if (state == 1) {
            this.player.update(6);
        }
        super.onCallStateChanged(state, str);
    }
}
