/*
 * Data-binding class for the main screen layout. It maps the app bar, title, view pager, bottom
 * navigation and separator views, plus the included navigationbar binding, into the fields of
 * AbstractMainBinding. It has no variables of its own, so setVariable accepts none.
 * executeBindings only clears the flag and forwards to the included binding, and the invalidation
 * and pending checks combine this binding's flag with the included binding's state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.obnolor.ecalman.R;

/**
 * Binding for the main screen, with the navigationbar layout included at slot 1.
 */
public class MainHomeBindingImpl extends AbstractMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Seven slots: 0 is the root, 1 the included navigationbar layout, and 2 to 6 the views
        // found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"navigationbar"},
                new int[]{1},
                new int[]{R.layout.navigationbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.bottom_navigation, 5);
        sViewsWithIds.put(R.id.headerSperator, 6);
    }

    public MainHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 matches the slot count in sIncludes. The included layout at slot 1 is built as its own
        // binding and placed in that slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor
    private MainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count passed to the base class, yet onFieldChange returns false for
        // every field.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[2],
                (BottomNavigationView) bindings[5],
                (View) bindings[6],
                (AbstractToolbarBinding) bindings[1],
                (TextView) bindings[3],
                (ViewPager) bindings[4]);
        // All bits set for now; invalidateAll() at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1L;
        // Slot 0 is the layout root; its tag is cleared once mapping has used it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included binding a child of this one, but only when that binding is
        // present.
        ViewDataBinding dataBinding = this.mainAppBar;
        if (dataBinding != null) {
            setContainedBinding(dataBinding);
        }
        // Lets the root view be mapped back to this binding through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole local work, because this layout pushes no variables
            // into its views.
            this.mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first, then the call goes on to the included
        // binding.
        executeBindingsOn(this.mainAppBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Counts as pending if either this binding or the included one has flags set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, so the included binding reads its own flags under
        // its own synchronization.
        return this.mainAppBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits become just 2. The included binding is
            // then marked through its own invalidateAll().
            this.mDirtyFlags = 2;
        }
        // Marks the included binding dirty first, then schedules this binding, whose
        // executeBindings reaches the child through executeBindingsOn.
        this.mainAppBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind here.
        return false;
    }
}
