/*
 * Forwards every MediaPlayer error to the listener as showError, whatever the what and extra codes
 * are.
 */
package app.ui.player;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    public final AudioPlayer player;


    public PlaybackErrorListener(AudioPlayer player) {
        this.player = player;
    }


    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AudioPlayer.PlaybackListener listener = player.listener;
        if (listener != null) {
            listener.showError();
        }
        // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
        // listener as well.
        return false;
    }
}
