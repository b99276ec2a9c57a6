package app.audio;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

/**
 * A class for playing audio.
 * <p>
 * This class wraps the underlying MediaPlayer. It manages the MediaPlayer's
 * lifecycle and handles audio focus requests.
 */
public class AudioPlayer {

    /** The underlying MediaPlayer instance. */
    public MediaPlayer player;

    /** Flag indicating if audio is currently loading. */
    public boolean loading = false;

    /** The context used to reach the audio service. */
    public Context context;

    /** The focus request made by prepare() on API 26 and later. */
    private AudioFocusRequest focusRequest;

    /**
     * Constructs a new AudioPlayer.
     *
     * @param context The context.
     */
    public AudioPlayer(Context context) {
        // prepare() uses this context to reach the audio service, and the player keeps it as long
        // as it lives.
        this.context = context;
    }

    /**
     * The listener for audio focus changes.
     * This listener is triggered when the audio focus state changes, for example,
     * when another app requests audio focus. It ducks, pauses, stops or restores
     * the player accordingly.
     */
    public AudioManager.OnAudioFocusChangeListener afChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Only focus gain creates a player. Every other case acts only on one that
                    // already exists.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            if (player == null)
                                player = new MediaPlayer();
                            else if (!player.isPlaying()) player.start();
                            // Restores full volume. This undoes both the 0.1 duck below and the
                            // 0.5 set by prepare().
                            player.setVolume(1.0f, 1.0f);
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            if (player != null) {
                                if (player.isPlaying()) player.stop();
                                // Permanent loss frees the native player. Nulling the field makes
                                // the next prepare() build a fresh one.
                                player.release();
                                player = null;
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            if (player != null && player.isPlaying()) {
                                // Transient loss pauses rather than releases, so a later gain can
                                // resume with start().
                                player.pause();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            // Lowers playback to a tenth of full volume while another source plays
                            // briefly.
                            if (player != null && player.isPlaying())
                                player.setVolume(0.1f, 0.1f);
                            break;
                    }
                }
            };

    /**
     * Prepares the audio player.
     * <p>
     * This method initializes the MediaPlayer if it is not already initialized,
     * sets its volume, and requests audio focus. It also sets up a listener to
     * start playback when the audio is ready.
     */
    public void prepare() {
        // An existing player is reused, so only a released or never-created one is replaced.
        if (player == null)
            player = new MediaPlayer();
        // Half volume on each channel until a focus gain raises it to full.
        player.setVolume(0.5f, 0.5f);
        player.setLooping(false);

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // AudioFocusRequest exists only from API 26; older releases use the listener-based
        // overload.
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setOnAudioFocusChangeListener(afChangeListener)
                    .build();
            mAudioFocusRequest.acceptsDelayedFocusGain();
            focusRequest = mAudioFocusRequest;
            audioManager.requestAudioFocus(mAudioFocusRequest);
        } else {
            audioManager.requestAudioFocus(afChangeListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN);
        }

        // Playback starts only once the caller has set a source and preparation finishes. loading
        // is cleared at that point.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                player.start();
                loading = false;
            }
        });
    }

    /**
     * Releases the underlying MediaPlayer resources.
     */
    public void release() {
        // After the first call the field is null, so a repeat call does nothing.
        if (player != null) {
            if (player.isPlaying()) player.stop();
            player.reset();
            player.release();
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= 26 && focusRequest != null)
                audioManager.abandonAudioFocusRequest(focusRequest);
            else
                audioManager.abandonAudioFocus(afChangeListener);
            player = null;
        }
    }
}
