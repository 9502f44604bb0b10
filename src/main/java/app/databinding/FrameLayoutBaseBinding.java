/*
 * Abstract ViewDataBinding base whose constructor takes two FrameLayouts and forwards the
 * component, root and field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBaseBinding extends ViewDataBinding {
    public FrameLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout firstFrame,
                                  FrameLayout secondFrame) {
        super(bindingComponent, root, localFieldCount);
    }
}
