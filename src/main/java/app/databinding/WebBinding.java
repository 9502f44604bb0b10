/*
 * Binds the web screen layout: a LinearLayout root holding the included navigationbar toolbar and
 * a WebView, neither driven by variables. It follows the same scheme as HomeBinding. It maps three
 * slots and registers the toolbar as a contained binding. Invalidation resets both bindings, and
 * each pass clears this binding's flag and then runs the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import org.obnolor.ecalman.R;

public class WebBinding extends AbstractWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Three slots: the root at 0, the navigationbar include's binding at 1, and webView at 2,
        // found by id.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
            , new java.lang.String[] {"navigationbar"}
            , new int[] {1}
            , new int[] {R.layout.navigationbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webView, 2);
    }
    // views
    @NonNull
    public final LinearLayout root;

    public WebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates the include's binding into slot 1, which the constructor casts to
        // AbstractToolbarBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AbstractToolbarBinding) bindings[1]
            , (WebView) bindings[2]
            );
        // The cast requires the layout root to be a LinearLayout, or construction throws
        // ClassCastException. The root's lookup tag is then cleared.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Makes this binding mainAppBar's container, so the toolbar's rebind requests go through
        // it.
        if (this.mainAppBar != null) {
            setContainedBinding(this.mainAppBar);
        }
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
        // Also reports true when only the toolbar has pending work.
        if (this.mainAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. mainAppBar is reset too, before requestRebind() runs.
                dirtyFlags = 0x2L;
        }
        mainAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing here is bound, so the local pass only clears flags before executeBindingsOn(mainAppBar) runs.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(mainAppBar);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }
}
