package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.R;

/**
 * Binding with a RelativeLayout root and a toolbar at slot 1. It has no variables, so c() only
 * clears the flags.
 */
public class ToolbarLayoutBindingImpl extends ToolbarBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ToolbarLayoutBindingImpl(l.k.c bindingComponent, View root) {
        // Two slots: the root at 0 and the toolbar at 1.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, (ViewDataBinding.c) null,
                sViewsWithIds));
    }

    private ToolbarLayoutBindingImpl(l.k.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Toolbar) bindings[1]);
        // Replaced by 1 when h() runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.m();
    }

}
