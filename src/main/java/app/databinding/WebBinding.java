package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.binding.BindingComponent;
import org.obnolor.ecalman.R;

/**
 * Web screen binding with no bound variables. Its passes only clear flags and involve the included
 * mainAppBar binding.
 */
public class WebBinding extends AbstractWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Three slots: 0 is the root, 1 the included navigationbar layout, 2 the webView.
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

    public WebBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // The size 3 matches IncludedLayouts(3) and the highest index, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private WebBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AbstractToolbarBinding) bindings[1]
            , (WebView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        if (this.mainAppBar != null) {
            this.mainAppBar.i = this;
        }
        root.setTag(R.id.dataBinding, this);
        h();
    }
    @Override
    public boolean f() {
        // Dirty if this binding or mainAppBar has pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.mainAppBar.f()) {
            return true;
        }
        return false;
    }
    @Override
    public void h() {
        synchronized(this) {
                // 0x2 is the only flag. mainAppBar is reset too, before m() runs.
                dirtyFlags = 0x2L;
        }
        mainAppBar.h();
        m();
    }

    @Override
    public void c() {
        // Nothing here is bound, so the local pass only clears flags before mainAppBar.d() runs.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        mainAppBar.d();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
