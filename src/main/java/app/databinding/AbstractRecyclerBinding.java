/*
 * Gives a list screen typed access to its container and its LCEEView, plus a static way to inflate
 * fragment_list_home into a binding. A subclass supplies both views from its mapped bindings
 * array, and the constructor initialises ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEEView;

import org.obnolor.ecalman.R;

/**
 * Base for a layout whose RelativeLayout root holds an LCEEView; both are kept as fields.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public static final int USE_DESCENDANT_DATA_BINDING = 0;
    // views
    @NonNull
    public final LCEEView rvRecord;
    @NonNull
    public final RelativeLayout rvRecyclerLayout;

    public AbstractRecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull LCEEView rvRecord
        , @NonNull RelativeLayout rvRecyclerLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rvRecord = rvRecord;
        this.rvRecyclerLayout = rvRecyclerLayout;
    }

    /**
     * The generic return is cast to this type, so fragment_list_home must map to a subclass of it
     * or the call fails with ClassCastException.
     */
    public static AbstractRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_list_home, root, attachToRoot);
    }
}
