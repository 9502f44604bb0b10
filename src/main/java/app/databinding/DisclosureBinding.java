/*
 * Connects a QuizzEntity and an OnClickListener to the card's views through a 64-bit dirty mask.
 * Each setter stores its value, sets its bit under the object lock, notifies its property id and
 * requests a rebind. executeBindings later takes and clears the mask, reads the entity's fields
 * once, and touches only the views whose bits are set. setVariable routes ids 9 and 4 to the two
 * setters, and the constructor ends in invalidateAll so the first pass refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.db.quizz.QuizzEntity;
import app.utils.AppUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import org.obnolor.ecalman.R;

/**
 * Binds a QuizzEntity and a click handler into the disclosure card; executeBindings() refreshes only what the
 * dirty bits select.
 */
public class DisclosureBinding extends AbstractDisclosureBinding  {

    /**
     * Views found by id fill slots 5 to 7 of the bindings array. The root and the views carrying
     * expressions, slots 0 to 4, are found by their layout tags, which the constructor then
     * clears.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.maskView, 5);
        viewIdMap.put(R.id.linearLayout, 6);
        viewIdMap.put(R.id.disclosure, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CardView mboundView1;

    public DisclosureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an eight-slot array filled by tag and by
        // viewIdMap. null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private DisclosureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Each cast
        // must match the slot its view was mapped to, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (View) bindings[5]
            , (TextView) bindings[3]
            );
        // Tags used to find these views are cleared once each view is held in a field.
        this.disclosureTitle.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters write it with, so a bit set from another
        // thread is seen.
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
                // Assigns 0x4, which lies inside both masks executeBindings() tests, so every view is refreshed
                // even though earlier bits are replaced.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDisclosure(@Nullable QuizzEntity Disclosure) {
        this.mDisclosure = Disclosure;
        synchronized(this) {
            // Bit 0x2 marks the disclosure; executeBindings() tests it through mask 0x6.
            dirtyFlags |= 0x2L;
        }
        // Property id 9 is the same id setVariable routes to setDisclosure.
        notifyPropertyChanged(9);
        // Bits accumulate with |=, so one pass picks up every change made before it runs.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickHandler = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the click handler; executeBindings() tests it through mask 0x5.
            dirtyFlags |= 0x1L;
        }
        // Property id 4 matches the id setVariable routes to setClickListener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask in one locked step. A setter that runs during the pass sets a
        // fresh bit for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String disclosureTitle = null;
        java.lang.String disclosureOriginalImageUrl = null;
        // localize variables for thread safety
        QuizzEntity disclosure = mDisclosure;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String disclosureDescription = null;

        // Example: after only setClickListener the mask is 0x1. Then 0x1 & 0x5 is nonzero and 0x1
        // & 0x6 is zero, so only the listener is reapplied. After invalidateAll (0x4) both tests
        // pass.
        long dirtyFlagsAnd = dirtyFlags & 0x5L;
        long dirtyFlagsAndDirtyFlags = dirtyFlags & 0x6L;
        if (dirtyFlagsAndDirtyFlags != 0) {

            // A null entity leaves all three strings null, so the views are still bound, with null
            // text and a null image URL.
            if (disclosure != null) {
                // read disclosure.title
                disclosureTitle = disclosure.title;
                // read disclosure.originalImageUrl
                disclosureOriginalImageUrl = disclosure.originalImageUrl;
                // read disclosure.description
                disclosureDescription = disclosure.description;
            }
        }

        if (dirtyFlagsAndDirtyFlags != 0) {

            // Both texts and the image share the 0x6 test, so setting the entity refreshes all
            // three together.
            TextViewBindingAdapter.setText(this.disclosureTitle, disclosureDescription);
            AppUtils.loadImage(this.iconRight, disclosureOriginalImageUrl);
            TextViewBindingAdapter.setText(this.subtitleText, disclosureTitle);
        }
        if (dirtyFlagsAnd != 0) {

            // A null handler clears the card's click listener.
            this.mboundView1.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): disclosure
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two known ids, so a caller can tell an applied variable from
        // an unknown one. A value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setDisclosure((QuizzEntity) variable);
        } else if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}
