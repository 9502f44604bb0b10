/*
 * Binds a CoordinatorLayout root that holds one FrameLayout, with no variables and no observed
 * fields. The constructor maps the inflated views into slots, hands the FrameLayout to
 * FrameBaseBinding, tags the root with this binding and calls invalidateAll(), which sets
 * mDirtyFlags and schedules a pass. executeBindings() has nothing to apply, so a pass only clears
 * the flag that hasPendingBindings() reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.R;

public class CoordinatorFrameBindingImpl extends FrameBaseBinding {

    /**
     * Maps R.id.frameLayout to slot 1 of the bindings array; slot 0 is read as the
     * CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout coordinatorLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
    }

    public CoordinatorFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: the root at 0 and the id-mapped frame at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                sViewsWithIds));
    }

    private CoordinatorFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second FrameLayout is passed as null, so itemMasterContainer is null for this
        // layout.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1], null);
        // Replaced by 1 when invalidateAll() runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
