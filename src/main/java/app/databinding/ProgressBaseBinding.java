/*
 * Abstract base for a paged progress screen. It stores a navigation bar binding, a ProgressBar, a
 * progression TextView and a CustomViewPager in final fields, which the constructor sets once for
 * subclasses and callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.ui.components.CustomViewPager;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public static final int defaultVariable = 0;
    public final AbstractToolbarBinding navigationBar;
    public final ProgressBar progressBar;
    public final TextView progressionText;
    public final CustomViewPager viewPager;

    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               AbstractToolbarBinding navigationBar, ProgressBar progressBar,
                               TextView progressionText, CustomViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.navigationBar = navigationBar;
        this.progressBar = progressBar;
        this.progressionText = progressionText;
        this.viewPager = viewPager;
    }

}
