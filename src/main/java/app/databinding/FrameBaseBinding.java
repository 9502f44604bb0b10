/*
 * Abstract ViewDataBinding base that exposes itemMasterContainer, taken from the last constructor
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    /**
     * Null when a subclass passes null, as CoordinatorFrameBindingImpl does.
     */
    public final FrameLayout itemMasterContainer;

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount,
                            FrameLayout frameLayout, FrameLayout itemMasterContainer) {
        super(bindingComponent, root, localFieldCount);
        this.itemMasterContainer = itemMasterContainer;
    }

}
