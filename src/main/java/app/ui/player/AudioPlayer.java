/*
 * Wraps one MediaPlayer on the music stream and reports preparation, completion and errors to a
 * single PlaybackListener. The constructor registers all three callbacks. Each callback reaches
 * the listener only when one is set. The static instance is the shared player that the other
 * player classes create on first use.
 */
package app.ui.player;

import android.media.AudioManager;
import android.media.MediaPlayer;

public final class AudioPlayer implements MediaPlayer.OnPreparedListener {
    public static AudioPlayer instance;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * MediaControllerView assigns itself here; while this is null, playback events update no UI.
     */
    public app.ui.player.AudioPlayer.PlaybackListener listener;

    public interface PlaybackListener {
        void showDuration();

        void showError();

        void showPaused();

        void showPlaying();
    }

    public AudioPlayer() {
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        this.mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this));
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback begins as soon as preparation finishes, then the listener is told it is playing
        // and can read the duration.
        this.mediaPlayer.start();
        if (this.listener != null) {
            this.listener.showPlaying();
        }
        if (this.listener != null) {
            this.listener.showDuration();
        }
    }
}
