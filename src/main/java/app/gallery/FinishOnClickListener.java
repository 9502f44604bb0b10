/*
 * Finishes the held activity on any click and ignores the clicked view. MediaGalleryFragment
 * installs it as the toolbar navigation listener, so the up arrow closes the whole gallery
 * activity.
 */
package app.gallery;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Click listener that finishes the given activity. */
public final class FinishOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View it) {
        this.activity.finish();
    }

    public FinishOnClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final AppCompatActivity activity;
}
