package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEERecyclerView;

/**
 * Base for a layout whose RelativeLayout root holds an LCEERecyclerView; both are kept as fields.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public static final int USE_DESCENDANT_DATA_BINDING = 0;
    // views
    @NonNull
    public final LCEERecyclerView rvRecord;
    @NonNull
    public final RelativeLayout rvRecyclerLayout;

    public AbstractRecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull LCEERecyclerView rvRecord
        , @NonNull RelativeLayout rvRecyclerLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rvRecord = rvRecord;
        this.rvRecyclerLayout = rvRecyclerLayout;
    }
}
