/*
 * Binds a home intro header: a RelativeLayout root holding header containers, a separator, a logo,
 * a title and a menu button, with no variables. The constructor maps eight slots by id and
 * reorders them into HeaderBaseBinding's parameter order. It then tags the root with this binding
 * and calls invalidateAll(). executeBindings() applies nothing and only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.R;

public class HomeIntroBindingImpl extends HeaderBaseBinding {

    /**
     * Ids map to slots 1 to 7; slot 0 is the RelativeLayout root read in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerNca, 1);
        sViewsWithIds.put(R.id.headerSperator, 2);
        sViewsWithIds.put(R.id.rlHomeLogo, 3);
        sViewsWithIds.put(R.id.logoApp, 4);
        sViewsWithIds.put(R.id.text_ground, 5);
        sViewsWithIds.put(R.id.tvTitleIntro, 6);
        sViewsWithIds.put(R.id.goMenu, 7);
    }

    public HomeIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null,
                sViewsWithIds));
    }

    private HomeIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order. goMenu at slot 7 comes first, then headerNca at 1,
        // the separator at 2, logoApp at 4, rlHomeLogo at 3, text_ground at 5 and tvTitleIntro at
        // 6, matching the base constructor's parameters.
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (RelativeLayout) bindings[1],
                (View) bindings[2],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[5],
                (TextView) bindings[6]);
        // Replaced by 1 when invalidateAll() runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Set under the lock, then requestRebind() schedules the pass that resets it to 0.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
