/*
 * Binds the home layout, whose only dynamic part is the included navigationbar toolbar, held as
 * navBar. Construction maps fourteen view slots, casts them into the parent's fields, registers
 * navBar as a contained binding and invalidates both bindings. No variables are declared, so a
 * rebind pass only clears this binding's flag and then runs the toolbar's. Pending state counts
 * this binding's own flag and the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.ecalman.R;
import org.obnolor.ecalman.feature.home.ui.AuthorizationView;

public class HomeBinding extends AbstractHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0, the root, holds one include, the navigationbar layout. That include's binding
        // goes into slot 1 of a fourteen-slot array.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0
            , new java.lang.String[] {"navigationbar"}
            , new int[] {1}
            , new int[] {R.layout.navigationbar});
        // Views found by id fill slots 2 to 13. With the root at slot 0 and the include at slot 1,
        // this covers all fourteen slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rlHomeLogo, 2);
        viewIdMap.put(R.id.logoApp, 3);
        viewIdMap.put(R.id.text_ground, 4);
        viewIdMap.put(R.id.introCard, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.tvDescription, 7);
        viewIdMap.put(R.id.authView, 8);
        viewIdMap.put(R.id.goMenu, 9);
        viewIdMap.put(R.id.llBts, 10);
        viewIdMap.put(R.id.btnLegalNotice, 11);
        viewIdMap.put(R.id.btnReset, 12);
        viewIdMap.put(R.id.lceeView, 13);
    }
    // views
    @NonNull
    public final RelativeLayout root;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the fourteen slots and, as includes describes, puts the navigationbar
        // binding into slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the slot numbers set in viewIdMap and includes, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 1
            , (AuthorizationView) bindings[8]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[9]
            , (CardView) bindings[5]
            , (LCEEView) bindings[13]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[3]
            , (AbstractToolbarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // The root is kept as a typed field, and its lookup tag is cleared.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Makes this binding navBar's container, so rebinds that navBar requests are routed
        // through this binding.
        if (this.navBar != null) {
            setContainedBinding(this.navBar);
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
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag here. The navBar binding is reset as well, before requestRebind() runs.
                dirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so clearing the flags is the whole local pass before
        // executeBindingsOn(navBar) runs.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist here, so every id is reported as not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no change is ever handled.
        return false;
    }
}
