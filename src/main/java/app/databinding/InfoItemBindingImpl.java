/*
 * Binds an info row: a LinearLayout container holding a RelativeLayout row with an icon button and
 * a label, plus one variable, the click listener. setClickListener() or setVariable(4, ...) stores
 * the listener, sets flag bit 1 and schedules a pass, while invalidateAll() sets bit 2.
 * executeBindings() snapshots and clears the flags, then gives the stored listener to both the
 * icon and the row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.R;

public class InfoItemBindingImpl extends ImageButtonBaseBinding {

    /**
     * Only R.id.info has an id entry, at slot 3; slots 0, 1 and 2 are read in the constructor
     * without one.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final RelativeLayout rowLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 3);
    }

    public InfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private InfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageButton) bindings[1],
                (TextView) bindings[3]);
        // Replaced by 2 when invalidateAll() runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // iconButton is already assigned by the super constructor, so it can be used here.
        this.iconButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[2];
        this.rowLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(org.obnolor.ecalman.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the flags were cleared. A listener set concurrently is applied now and again
        // on the next pass, since its setter marks bit 1 again.
        View.OnClickListener clickListener = this.clickListener;
        // Bit 1 comes from setClickListener and bit 2 from invalidateAll(). Either one sends the current
        // listener to both the icon and the row, so after each such pass they share it.
        if ((dirtyFlags & 3L) != 0) {
            this.iconButton.setOnClickListener(clickListener);
            this.rowLayout.setOnClickListener(clickListener);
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
            // Replaces pending bits with 2, which mask 3 in executeBindings() matches.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set, so the pass that sees bit 1 reads this value.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 4 is the same id that setVariable() accepts for this listener.
        notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Example: setVariable(4, listener) sets bit 1, so the next pass matches mask 3 and
            // both views get the listener. A value that is not a View.OnClickListener throws
            // ClassCastException.
            setClickListener((View.OnClickListener) variable);
        } else {
            // Any other id is rejected with false and changes nothing.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
