/*
 * Binds a RelativeLayout root holding an LCEEView and exposes both through LceeBaseBinding's
 * fields. The constructor maps two slots and passes the LCEEView from slot 1 and the root from
 * slot 0. It then tags the root with this binding and calls invalidateAll(). No variable or
 * observed field exists, so the flags are the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.ecalman.R;

/**
 * Binding with no variables, so executeBindings() only clears the flags.
 */
public class LceeViewBindingImpl extends LceeBaseBinding {

    /**
     * lceeView maps to slot 1; the RelativeLayout root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lceeView, 1);
    }

    public LceeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                sViewsWithIds));
    }

    private LceeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself becomes contentLayout, so there is no separate root field.
        super(bindingComponent, root, 0,
                (LCEEView) bindings[1],
                (RelativeLayout) bindings[0]);
        // Replaced by 1 when invalidateAll() runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // contentLayout is assigned by the super constructor, so it can be used here.
        this.contentLayout.setTag(null);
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
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
