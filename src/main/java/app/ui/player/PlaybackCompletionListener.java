/*
 * When the MediaPlayer finishes, switches the listener to the paused state. In
 * MediaControllerView, that swaps the icon to play and stops the position loop.
 */
package app.ui.player;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioPlayer player;


    public PlaybackCompletionListener(AudioPlayer player) {
        this.player = player;
    }


    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayer.PlaybackListener listener = player.listener;
        if (listener != null) {
            listener.showPaused();
        }
    }
}
