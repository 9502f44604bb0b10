/*
 * Abstract base for an info row with an icon button and a label, whose subclass applies a click
 * listener during binding. inflate() builds the binding for
 * R.layout.component_expandable_info_view through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.R;

public abstract class ImageButtonBaseBinding extends ViewDataBinding {

    public static final int defaultVariable = 0;
    public final ImageButton iconButton;
    public final TextView labelView;
    /**
     * Written by the subclass setClickListener() and read in executeBindings(); a null value is
     * passed on as is.
     */
    public View.OnClickListener clickListener;

    public ImageButtonBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageButton iconButton,
                                  TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.iconButton = iconButton;
        this.labelView = labelView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ImageButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers its type from this return type, so this layout's binding
        // must be an ImageButtonBaseBinding or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.component_expandable_info_view, root, attachToRoot);
    }
}
