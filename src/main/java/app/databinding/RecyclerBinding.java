/*
 * Binds the list layout, which has no variables or expressions, so the binding only holds its two
 * views and tracks a single flag. Construction maps two slots, clears the root's lookup tag,
 * registers itself on the root and invalidates. Each later pass just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.ecalman.R;

public class RecyclerBinding extends AbstractRecyclerBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The LCEEView is found by the id lceeRecyclerView and goes to slot 1. The root, slot 0,
        // is found by its tag.
        viewIdMap.put(R.id.lceeRecyclerView, 1);
    }

    public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout root and becomes rvRecyclerLayout, so that field and the root are
        // the same view.
        super(bindingComponent, root, 0
            , (LCEEView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.rvRecyclerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, and setting it keeps hasPendingBindings true until the
                // next pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so zeroing the mask is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
