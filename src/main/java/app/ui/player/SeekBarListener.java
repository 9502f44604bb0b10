/*
 * Lets the user seek by dragging the controller's seek bar. The position loop is stopped while the
 * thumb is held, and on release the player jumps to the chosen position in milliseconds.
 */
package app.ui.player;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MediaControllerView controller;


    public SeekBarListener(MediaControllerView controller) {
        this.controller = controller;
    }


    /**
     * Progress changes during the drag are ignored; the seek happens once, on release.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        controller.handler.removeCallbacks(controller.progressUpdater);
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (AudioPlayer.instance == null) {
            AudioPlayer.instance = new AudioPlayer();
        }
        AudioPlayer.instance.mediaPlayer.seekTo(seekBar.getProgress());
        // Reposting restarts the refresh. When paused, the updater runs once and does not repost,
        // so the display still shows the new position.
        controller.handler.post(controller.progressUpdater);
    }
}
