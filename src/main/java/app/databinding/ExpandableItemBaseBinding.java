/*
 * Abstract ViewDataBinding base for an expandable item; its constructor takes the content,
 * indicator and title views and forwards the component, root and field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBaseBinding extends ViewDataBinding {
    public ExpandableItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView contentView,
                                     ImageButton expandIndicator, TextView title) {
        super(bindingComponent, root, localFieldCount);
    }
}
