/*
 * Keeps two public lifecycle flags for subclasses and callers. started is raised in onStart and
 * lowered when memory trimming reports the UI as hidden. resumed is raised in onResume and is
 * never lowered here.
 */
package app.base;

import android.content.ComponentCallbacks2;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStart() {
        if (!started) {
            started = true;
        }
        super.onStart();
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // Only the UI-hidden trim level clears started; every other level leaves both flags as
            // they are.
            started = false;
        }
        super.onTrimMemory(level);
    }

    // Activity state flags
    public boolean started = false;
    public boolean resumed = false;
}
