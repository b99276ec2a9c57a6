/*
 * Routes clicks on the voice screen to one MineVoiceFragment, and the int given at construction
 * picks the branch. Type 0 asks for a random tip, type 1 either stops playback of an existing
 * recording or starts the shared audio player, and type 2 drops the recording and resets the
 * record state.
 */
package unnamed;

import android.view.View;

import j.a.a.e.audio.AudioPlayer;
import app.mine.ui.MineVoiceFragment;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which view of the voice screen this listener handles.
    public final int type;
    public final Object target;

    public ActivityClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            MineVoiceFragment mineVoiceFragment = (MineVoiceFragment) this.target;
            int requestCode = MineVoiceFragment.REQUEST_CODE;
            mineVoiceFragment.showRandomTip();
        } else if (i == 1) {
            // When a recorded file exists, the click stops the shared player and the fragment's
            // timer before switching to the recorded UI, then returns so the player is not
            // restarted.
            if (((MineVoiceFragment) this.target).voiceFile != null) {
                String tag = AudioPlayer.TAG;
                AudioPlayer.Holder.INSTANCE.stop();
                ((MineVoiceFragment) this.target).cancelTimer();
                MineVoiceFragment.showRecordedUi((MineVoiceFragment) this.target);
                return;
            }
            String tag2 = AudioPlayer.TAG;
            AudioPlayer.Holder.INSTANCE.start(5);
        } else if (i == 2) {
            MineVoiceFragment mineVoiceFragment2 = (MineVoiceFragment) this.target;
            mineVoiceFragment2.voiceFile = null;
            MineVoiceFragment.resetRecord(mineVoiceFragment2);
        } else {
            // Any type other than 0 to 2 throws a NullPointerException on click.
            throw null;
        }
    }
}
