/*
 * Binds a question screen: a RelativeLayout root with an action button, title, description,
 * question count and an LCEEView list, with no variables. The constructor maps six slots and
 * reorders them into QuestionBaseBinding's parameters. It then tags the root with this binding and
 * calls invalidateAll(). executeBindings() snapshots and clears the flags, and when bit 2 is
 * present it sets the button's click listener to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.ecalman.R;

public class QuestionFragmentBindingImpl extends QuestionBaseBinding {

    /**
     * Ids map to slots 2 to 5; slot 0 is the root and slot 1 the action button, both read without
     * an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvNbQuestion, 4);
        sViewsWithIds.put(R.id.lceeRecyclerView, 5);
    }

    public QuestionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                sViewsWithIds));
    }

    private QuestionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: the LCEEView from slot 5, the button from 1,
        // tvDescription from 2, tvNbQuestion from 4 as the count view and tvTitle from 3 as the
        // title.
        super(bindingComponent, root, 0,
                (LCEEView) bindings[5],
                (Button) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        // Replaced by 2 when invalidateAll() runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // actionButton was assigned by the super constructor, so it is available here.
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and reset under the lock, so flags set after this point wait for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 matches bit 2 set by invalidateAll(), so every pass after invalidateAll() sets the button's click
        // listener to null.
        if ((dirtyFlags & 3L) != 0) {
            this.actionButton.setOnClickListener(null);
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
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
