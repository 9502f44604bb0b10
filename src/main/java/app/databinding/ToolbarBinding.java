/*
 * Binds the navigationbar layout that the home and web bindings include. It declares no variables,
 * so it only holds its views and one dirty flag. Construction maps four slots, with the
 * AppBarLayout root at slot 0, then clears the root's tag, registers the binding on the root and
 * invalidates. The containing binding drives it through invalidateAll and executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import org.obnolor.ecalman.R;

public class ToolbarBinding extends AbstractToolbarBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // toolbar, ivLogo and headerSperator take slots 1 to 3. ivLogo becomes the logoView field.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.ivLogo, 2);
        viewIdMap.put(R.id.headerSperator, 3);
    }

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.appBar.setTag(null);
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
                // Setting 0x1 makes this binding's hasPendingBindings report true, and through it
                // the container's check as well.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the mask, because nothing in the toolbar is bound to data.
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
        // No variables are declared, so setVariable always declines.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }
}
