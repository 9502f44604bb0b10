/*
 * Binds the quiz pager layout: a root RelativeLayout, an included navigation bar, a progress bar,
 * a progress text and a custom view pager. The static tables tell mapBindings which slot of the
 * bindings array each view lands in. The constructor hands slots 1 to 4 to the base binding and
 * keeps slot 0 as rootLayout. The dirty flags are shared by invalidateAll, hasPendingBindings and
 * executeBindings, which touch them under the instance lock and then pass the call on to the
 * navigation bar's binding. No variables or observable fields are bound, so executeBindings only
 * clears flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.ui.components.CustomViewPager;

public class QuizzPagerBindingImpl extends ProgressBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Bit set of pending rebind work. The three binding methods read and write it under the
     * instance lock.
     */
    public long mDirtyFlags;

    static {
        // Five slots: the root at 0, the included navigationbar at 1, and the views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"navigationbar"},
                new int[]{1},
                new int[]{R.layout.navigationbar});

        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view takes in the array that the constructor reads; for
        // example, quizzProgressBar lands in slot 2 and is cast to ProgressBar there.
        sViewsWithIds.put(R.id.quizzProgressBar, 2);
        sViewsWithIds.put(R.id.tvProgressionBar, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public QuizzPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a five-slot array by these tables, and the
        // private constructor takes that array apart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor
    private QuizzPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AbstractToolbarBinding) bindings[1],
                (ProgressBar) bindings[2],
                (TextView) bindings[3],
                (CustomViewPager) bindings[4]);
        // Replaced by 2 when invalidateAll() runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the navigation bar binding a child of this one, but only when that binding
        // is present.
        ViewDataBinding dataBinding = this.navigationBar;
        if (dataBinding != null) {
            setContainedBinding(dataBinding);
        }
        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the call goes on to the navigation bar binding.
        executeBindingsOn(this.navigationBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the navigation bar counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.navigationBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces any pending bits; the navigation bar is marked through its own invalidateAll().
            this.mDirtyFlags = 2;
        }
        this.navigationBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused and false tells the caller nothing was
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a change never leads to a rebind.
        return false;
    }
}
