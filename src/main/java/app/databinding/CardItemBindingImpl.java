/*
 * Data-binding class for a card that shows one artist. setContent and setClickListener store a
 * value, set a dirty bit and request a rebind; executeBindings later takes the pending bits and
 * pushes only the affected values into the views. The constructor maps the tagged image, title and
 * root layout plus the cardView id, clears their tags, registers itself on the root view and
 * invalidates everything, so the first pass fills every view. setVariable is the generic entry
 * point that routes the two variable ids to these setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.cache.artistartwork.ArtistEntity;
import app.utils.AppUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import org.obnolor.ecalman.R;

/**
 * Binds an ArtistEntity and a click listener into the card item layout; executeBindings() refreshes only the
 * views whose dirty bits are set.
 */
public class CardItemBindingImpl extends CardItemBinding  {

    /**
     * Lists only views found by id rather than by binding tag, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // cardView is found by id at index 3; indices 0–2 are tagged views, so mapBindings needs
        // an array of 4.
        viewIdMap.put(R.id.cardView, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total slot count, covering the three tagged views and cardView. null means the
        // layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the layout tag mapBindings used to find this view, as for the other tagged views
        // below.
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so the root can be
        // mapped back to it.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is assigned, so the pass it schedules never sees an
        // unassigned field.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use for dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending 0x1 or 0x2 bits are dropped, but 0x4 falls
                // inside both masks executeBindings() tests (0x5 and 0x6), so every view is refreshed anyway.
                dirtyFlags = 0x4L;
        }
        // Called outside the lock. requestRebind schedules a later executeBindings pass rather
        // than running one here.
        requestRebind();
    }

    @Override
    public void setContent(@Nullable ArtistEntity Content) {
        this.content = Content;
        synchronized(this) {
            // Bit 0x2 marks content; executeBindings() tests it through mask 0x6.
            dirtyFlags |= 0x2L;
        }
        // 2 is the content id that setVariable also accepts. Notifying it tells observers of this
        // binding that the value changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener; executeBindings() tests it through mask 0x5.
            dirtyFlags |= 0x1L;
        }
        // 4 is the click listener id that setVariable also accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contentFullName = null;
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        ArtistEntity content = this.content;
        java.lang.String contentMediumImageUrl = null;

        // Example: after only setContent, the flags are 0x2. Then 0x2 & 0x6 is non-zero and 0x2 &
        // 0x5 is zero, so the image and title update but the listener is not set again.
        long dirtyFlagsAnd = dirtyFlags & 0x5L;
        long dirtyFlagsAndDirtyFlags = dirtyFlags & 0x6L;
        if (dirtyFlagsAndDirtyFlags != 0) {

            // With null content, the URL and title stay null and are still passed to the views
            // below.
            if (content != null) {
                // read content.fullName
                contentFullName = content.getFullName();
                // read content.mediumImageUrl
                contentMediumImageUrl = content.mediumImageUrl;
            }
        }

        if (dirtyFlagsAndDirtyFlags != 0) {

            // The image and title share mask 0x6, so they always refresh together.
            AppUtils.loadImage(this.image, contentMediumImageUrl);
            TextViewBindingAdapter.setText(this.title, contentFullName);
        }
        if (dirtyFlagsAnd != 0) {

            // The root layout receives the listener, so a tap on the card root reaches it. Passing
            // null removes any earlier listener.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 4 match the ones the setters notify. A value of the wrong type for a known id
        // throws ClassCastException at the cast, and an unknown id returns false.
        if (2 == variableId) {
            setContent((ArtistEntity) variable);
        } else if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
