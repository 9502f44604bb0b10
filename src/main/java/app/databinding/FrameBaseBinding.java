package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base keeping one FrameLayout reference, taken from the last constructor argument.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount,
                            FrameLayout coordinatorLayout, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

}
