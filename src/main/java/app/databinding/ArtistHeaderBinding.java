/*
 * Concrete collapsing-header binding for an artist screen that maps eleven slots and attaches one
 * click listener to the header image. setClickListener stores the listener, sets bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2. executeBindings clears both bits under the
 * lock and then applies the listener outside it. The flow is the same as in
 * AlbumDetailFullBinding, so a change to the bit layout in one of them does not carry over to the
 * other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.obnolor.ecalman.R;

public class ArtistHeaderBinding extends CollapsingHeaderBinding {
  /**
   * Slots 2 to 10 are found by id; slot 0 (the FrameLayout container) and slot 1 (the image) have
   * no entry here.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  
  public long dirtyFlags;
  
  static {
    idMap.put(R.id.coordinator, 2);
    idMap.put(R.id.appbar_layout, 3);
    idMap.put(R.id.collapsingToolbarLayout, 4);
    idMap.put(R.id.navView, 5);
    idMap.put(R.id.fakeToolbarTitle, 6);
    idMap.put(R.id.toolbar, 7);
    idMap.put(R.id.nested_scroll_view, 8);
    idMap.put(R.id.birthdayDead, 9);
    idMap.put(R.id.description, 10);
  }
  
  public ArtistHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, idMap));
  }
  
  private ArtistHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout)bindings[3], (TextView)bindings[9], (CollapsingToolbarLayout)bindings[4], (CoordinatorLayout)bindings[2], (TextView)bindings[10], (TextView)bindings[6], (ImageView)bindings[1], (RelativeLayout)bindings[5], (NestedScrollView)bindings[8], (FrameLayout)bindings[0], (Toolbar)bindings[7]);
    // Overwritten by invalidateAll below, so only bit 0x2 is pending after construction.
    this.dirtyFlags = -1L;
    this.image.setTag(null);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    View.OnClickListener onClickListener = this.clickListener;
    // Either bit triggers the update. A listener set before the first pass leaves the flags at 3,
    // so it is applied in that first pass.
    if ((dirty & 0x3L) != 0L)
      this.image.setOnClickListener(onClickListener); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Id 8 is also the only id that setVariable accepts.
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (8 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
