/*
 * Drives an audio player UI made of a play/pause button, a seek bar, elapsed and total time text,
 * an error text and a loading spinner, all backed by the shared AudioPlayer.instance. The
 * constructor makes this view the player's listener and shows the loading state. When preparation
 * ends, showPlaying and showDuration reveal the controls, size the seek bar and start a Handler
 * loop that refreshes the position every 15 ms while audio plays. showPaused and the start of a
 * seek drag stop that loop, and SeekBarListener restarts it after the seek.
 */
package app.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

import org.obnolor.ecalman.R;

public final class MediaControllerView implements View.OnClickListener, AudioPlayer.PlaybackListener {
    /**
     * A no-argument Handler posts to the looper of the thread that builds this view, so
     * progressUpdater runs on that thread.
     */
    public final Handler handler = new Handler();
    public final View layout;
    public ImageButton playPauseButton;
    public SeekBar positionBar;
    public TextView durationText;
    public TextView errorText;
    public RelativeLayout contentLayout;
    public TextView positionText;
    public ProgressBar progressBar;

    /**
     * Reads the player position in milliseconds, moves the seek bar and writes mm:ss. It reposts
     * itself after 15 ms only while the player is playing, so the loop ends by itself once
     * playback stops.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (AudioPlayer.instance == null) {
                AudioPlayer.instance = new AudioPlayer();
            }
            int currentPosition = AudioPlayer.instance.mediaPlayer.getCurrentPosition();
            SeekBar seekBar = MediaControllerView.this.positionBar;
            seekBar.setProgress(currentPosition);
            TextView textView = MediaControllerView.this.positionText;

            // 125,300 ms gives 125 s, shown as "02:05". Minutes are not capped, so 3,600,000 ms
            // shows "60:00".
            String format = String.format(

                    Locale.getDefault(),
                    "%02d:%02d",

                    Arrays.copyOf(
                            new Object[] {
                                    Integer.valueOf((currentPosition / 1000) / 60),
                                    Integer.valueOf((currentPosition / 1000) % 60)
                            }, 2));

            textView.setText(format);
            if (AudioPlayer.instance == null) {
                AudioPlayer.instance = new AudioPlayer();
            }
            if (AudioPlayer.instance.mediaPlayer.isPlaying()) {
                MediaControllerView.this.handler.postDelayed(this, 15);
            }
        }
    };

    /**
     * The given view must contain mediaControllerLayout. playPauseButton and positionBar are
     * dereferenced without a null check, so they must be present; the other three views may be
     * absent.
     */
    public MediaControllerView(View view, Context context) {
        this.layout = view.findViewById(R.id.mediaControllerLayout);
        this.playPauseButton = (ImageButton) this.layout.findViewById(R.id.playPauseButton);
        this.positionBar = (SeekBar) this.layout.findViewById(R.id.mediaPlayerPosition);
        this.durationText = (TextView) this.layout.findViewById(R.id.durationText);
        this.errorText = (TextView) this.layout.findViewById(R.id.error);
        this.contentLayout = (RelativeLayout) this.layout.findViewById(R.id.playerContent);
        this.positionText = (TextView) this.layout.findViewById(R.id.currentPositionText);
        this.progressBar = (ProgressBar) this.layout.findViewById(R.id.progressBar);
        if (AudioPlayer.instance == null) {
            AudioPlayer.instance = new AudioPlayer();
        }
        // Replaces any earlier listener, so only the most recently built controller receives
        // player events.
        AudioPlayer.instance.listener = this;
        ImageButton imageButton = this.playPauseButton;
        imageButton.setOnClickListener(this);
        SeekBar seekBar = this.positionBar;
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        ProgressBar progressBar = this.progressBar;
        // Starting state: spinner visible, error and controls hidden, until showControls or
        // showError changes it.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        TextView textView = this.errorText;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout = this.contentLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Ready state: controls shown, error and spinner hidden. Missing views are skipped.
     */
    public final void showControls() {
        TextView textView = this.errorText;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout = this.contentLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final void showDuration() {
        showControls();
        if (AudioPlayer.instance == null) {
            AudioPlayer.instance = new AudioPlayer();
        }
        // Duration is converted from ms to whole seconds. 95,000 ms gives "01:35". This format
        // call uses the default format locale rather than an explicit one.
        int duration = AudioPlayer.instance.mediaPlayer.getDuration() / 1000;
        TextView textView = this.durationText;

        String format = String.format(

                "%02d:%02d",Arrays.copyOf(

                new Object[] {
                        Integer.valueOf(duration / 60), Integer.valueOf(duration % 60)
                }, 2));

        textView.setText(format);
    }

    @Override
    public final void showPlaying() {
        SeekBar seekBar = this.positionBar;
        // The max is set only while it is still 0, in the same millisecond units the updater feeds
        // into setProgress.
        if (seekBar.getMax() == 0) {
            if (AudioPlayer.instance == null) {
                AudioPlayer.instance = new AudioPlayer();
            }
            seekBar.setMax(AudioPlayer.instance.mediaPlayer.getDuration());
        }
        ImageButton imageButton = this.playPauseButton;
        imageButton.setImageResource(android.R.drawable.ic_media_pause);
        // Starts the position loop; progressUpdater keeps it going while playback continues.
        this.handler.post(this.progressUpdater);
    }

    @Override
    public final void showPaused() {
        ImageButton imageButton = this.playPauseButton;
        imageButton.setImageResource(android.R.drawable.ic_media_play);
        // Dropping the pending runnable halts position updates while paused.
        this.handler.removeCallbacks(this.progressUpdater);
    }

    @Override
    public final void showError() {
        // Error state: error text shown, controls and spinner hidden.
        TextView textView = this.errorText;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        RelativeLayout relativeLayout = this.contentLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the play/pause button is handled; clicks from other views do nothing.
        if (view.getId() == R.id.playPauseButton) {
            showControls();
            if (AudioPlayer.instance == null) {
                AudioPlayer.instance = new AudioPlayer();
            }
            // Toggles playback. If audio is playing it pauses, otherwise it starts. Either way the
            // listener, normally this view, updates the icon and the loop.
            if (AudioPlayer.instance.mediaPlayer.isPlaying()) {
                if (AudioPlayer.instance == null) {
                    AudioPlayer.instance = new AudioPlayer();
                }
                AudioPlayer audioPlayer = AudioPlayer.instance;
                audioPlayer.mediaPlayer.pause();
                if (audioPlayer.listener != null) {
                    audioPlayer.listener.showPaused();
                    return;
                }
                return;
            }
            if (AudioPlayer.instance == null) {
                AudioPlayer.instance = new AudioPlayer();
            }
            AudioPlayer audioPlayer = AudioPlayer.instance;
            audioPlayer.mediaPlayer.start();
            if (audioPlayer.listener != null) {
                audioPlayer.listener.showPlaying();
            }
        }
    }
}
