package j.a.a.e.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.audio.AudioPlayListener;

/**
 * Plays one voice message at a time with audio focus; losing the focus or an incoming phone call
 * stops it (changeState(STATE_INTERRUPTED)). The listener hears when it starts, ends or fails.
 */
public class AudioPlayer {
    public static final String TAG = "AudioPlayer";
    public static final int STATE_STOPPED = 5;
    public static final int STATE_INTERRUPTED = 6;
    public static final int STATE_COMPLETED = 7;
    public static final int STATE_ERROR = 8;

    public static final AudioPlayer instance = new AudioPlayer();

    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusChangeListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private AudioPlayListener listener;
    private Uri uri;

    public void play(Context context, Uri uri, AudioPlayListener listener) {
        stop();
        this.uri = uri;
        this.listener = listener;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusChangeListener = new FocusLossListenerOne(this);
        if (audioManager != null) {
            audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(context, uri);
            player.setOnCompletionListener(mp -> changeState(STATE_COMPLETED));
            player.setOnErrorListener((mp, what, extra) -> {
                changeState(STATE_ERROR);
                return true;
            });
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (this.listener != null) this.listener.onPlayStarted(this.uri);
            });
            player.prepareAsync();
        } catch (Exception e) {
            changeState(STATE_ERROR);
        }
    }

    public void stop() {
        changeState(STATE_STOPPED);
    }

    /** Ends the playback: STATE_ERROR reports an error, every other state a finish. */
    public void changeState(int state) {
        if (player == null) return;
        try {
            player.release();
        } catch (RuntimeException ignored) {
            // already released
        }
        player = null;
        if (audioManager != null && focusChangeListener != null) {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
        focusChangeListener = null;
        AudioPlayListener l = listener;
        listener = null;
        if (l != null) {
            if (state == STATE_ERROR) l.onPlayError(uri);
            else l.onPlayFinished(uri);
        }
    }
}
