/*
 * Concrete album detail binding that maps a fourteen-slot view array and attaches one click
 * listener to the image. setClickListener stores the listener, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, then sets the image listener if either bit was set. These two bits are the state shared by
 * the setter, invalidation and the binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.ui.components.info.ExpandableInfoView;

public class AlbumDetailFullBinding extends AlbumDetailBinding {
  /**
   * Maps view ids to slot indexes; slot 0 (container) and slot 1 (image) have no entry here.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  
  public long dirtyFlags;
  
  static {
    idMap.put(R.id.coordinator, 2);
    idMap.put(R.id.appbar_layout, 3);
    idMap.put(R.id.collapsingToolbarLayout, 4);
    idMap.put(R.id.navView, 5);
    idMap.put(R.id.fakeToolbarTitle, 6);
    idMap.put(R.id.info, 7);
    idMap.put(R.id.toolbar, 8);
    idMap.put(R.id.nested_scroll_view, 9);
    idMap.put(R.id.date, 10);
    idMap.put(R.id.description, 11);
    idMap.put(R.id.artistList, 12);
    idMap.put(R.id.fab, 13);
  }
  
  public AlbumDetailFullBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, idMap));
  }
  
  private AlbumDetailFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout)bindings[3], (RecyclerView)bindings[12], (CollapsingToolbarLayout)bindings[4], (CoordinatorLayout)bindings[2], (TextView)bindings[10], (TextView)bindings[11], (FloatingActionButton)bindings[13], (TextView)bindings[6], (ImageView)bindings[1], (ExpandableInfoView)bindings[7], (RelativeLayout)bindings[5], (NestedScrollView)bindings[9], (FrameLayout)bindings[0], (Toolbar)bindings[8]);
    // Overwritten at once by invalidateAll below, which leaves only the full-rebind bit set.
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
      // Reading and clearing in one locked step means a bit set by a concurrent setter stays set
      // for the next pass instead of being lost.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    View.OnClickListener onClickListener = this.clickListener;
    // Mask 0x3 covers the listener bit and the full-rebind bit. On the first pass the flags are 2,
    // so the listener is applied even if it is still null.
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
    // Property id 8 is the same id that setVariable accepts for this listener.
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, meaning this binding has no such variable.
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
