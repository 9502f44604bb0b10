/*
 * Binds a start-question screen: a RelativeLayout root with an action button, an icon button whose
 * image comes from the item, a title and a scroll view. Three variables, the icon listener, the
 * button listener and the StartQuestion item, each have a setter. Each setter stores its value,
 * sets its own flag bit (1, 2 or 4) and schedules a pass, while invalidateAll() sets 0x10 instead.
 * executeBindings() snapshots and clears the flags, then applies only the parts whose mask
 * matched, so an unchanged listener is not set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.db.relation.StartQuestion;

import org.obnolor.ecalman.R;

import app.utils.AppUtils;

public class ScrollLayoutBindingImpl extends ScrollBaseBinding {

    /**
     * Only scrollView has an id entry, at slot 4; slots 0 to 3 are read in the constructor without
     * one.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
    }

    public ScrollLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                sViewsWithIds));
    }

    private ScrollLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is the button from slot 1, the icon from slot 2, the scroll view from
        // slot 4 and the title from slot 3.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (ImageButton) bindings[2],
                (ScrollView) bindings[4],
                (TextView) bindings[3]);
        // Replaced by 16 when invalidateAll() runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // These fields were set by the super constructor, so they can be used here.
        this.actionButton.setTag(null);
        this.iconButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
        // Fields are read after the flags were cleared. A setter that runs meanwhile sets its bit
        // again, so its value is also applied on the next pass.
        View.OnClickListener iconClickListener = this.iconClickListener;
        View.OnClickListener buttonClickListener = this.buttonClickListener;
        // Stays null unless the item mask matched and item is non-null; a null item sends null to
        // loadImage and setText below.
        java.lang.String startImageUrl = null;
        StartQuestion item = this.item;
        java.lang.String startText = null;
        // Each mask pairs one variable bit with bit 0x10 from invalidateAll(): 0x11 is the icon listener, 0x12
        // the button listener, 0x14 the item. After setItem alone (flags 4), only the item work
        // runs.
        long iconClickListenerDirtyFlags = dirtyFlags & 0x11L;
        long buttonClickListenerDirtyFlags = dirtyFlags & 0x12L;
        long itemDirtyFlags = dirtyFlags & 0x14L;

        if (itemDirtyFlags != 0) {
            if (item != null) {
                // read item.startText
                startText = item.startText;
                // read item.startImageUrl
                startImageUrl = item.startImageUrl;
            }
        }
        // Example: after setButtonClickListener alone the flags are 2, so only this branch runs
        // and the icon and title are left as they were.
        if (buttonClickListenerDirtyFlags != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        if (iconClickListenerDirtyFlags != 0) {
            this.iconButton.setOnClickListener(iconClickListener);
        }
        // After invalidateAll() (flags 16) every mask matches, so both listeners and the item are
        // applied, with null for any that was never set.
        if (itemDirtyFlags != 0) {
            AppUtils.loadImage(this.iconButton, startImageUrl);
            TextViewBindingAdapter.setText(this.titleView, startText);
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
            // 16 is bit 0x10, outside the three variable bits, and every mask in executeBindings() still matches
            // it.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public void setIconClickListener(android.view.View.OnClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
        synchronized (this) {
            // Bit 1 feeds iconClickListenerDirtyFlags in executeBindings().
            this.mDirtyFlags |= 1;
        }
        // The ids 6, 10 and 11 passed to notifyPropertyChanged() are the same ones setVariable()
        // routes to each setter.
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public void setItem(StartQuestion item) {
        // Stored before the flag is set, so the pass that sees bit 4 reads this item.
        this.item = item;
        synchronized (this) {
            // Bit 4 feeds itemDirtyFlags in executeBindings().
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    public void setButtonClickListener(
            android.view.View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        synchronized (this) {
            // Bit 2 feeds buttonClickListenerDirtyFlags in executeBindings().
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setIconClickListener((View.OnClickListener) variable);
        } else if (10 == variableId) {
            // Example: setVariable(10, q) calls setItem(q), which sets bit 4; a value of the wrong
            // type throws ClassCastException from the cast.
            setItem((StartQuestion) variable);
        } else if (11 == variableId) {
            setButtonClickListener((View.OnClickListener) variable);
        } else {
            // Unknown ids change nothing and return false.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
