/*
 * Abstract base for a layout with an LCEEView inside a RelativeLayout. The constructor stores both
 * views in final fields, and defaultVariable is the constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEEView;

public abstract class LceeBaseBinding extends ViewDataBinding {

    public static final int defaultVariable = 0;
    public final LCEEView lceeView;
    public final RelativeLayout contentLayout;

    public LceeBaseBinding(Object bindingComponent, View root, int localFieldCount,
                           LCEEView lceeView, RelativeLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.lceeView = lceeView;
        this.contentLayout = contentLayout;
    }

}
