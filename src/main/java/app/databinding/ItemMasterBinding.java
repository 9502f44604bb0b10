/*
 * Binding for a master-only list layout with no variables. Its one id entry maps
 * item_master_container to slot 1, which the base constructor receives as its second FrameLayout,
 * with null in the first position. Slot 0 is the LinearLayout root, kept here as container. With
 * nothing to bind, executeBindings only clears the flag, invalidateAll sets it to 1 and schedules
 * a rebind, and hasPendingBindings reports whether the flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.R;

public class ItemMasterBinding extends FrameLayoutBaseBinding {
  public static final SparseIntArray idMap = new SparseIntArray();
  
  public final LinearLayout container;
  
  public long dirtyFlags;
  
  static {
    idMap.put(R.id.item_master_container, 1);
  }
  
  public ItemMasterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idMap));
  }
  
  private ItemMasterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, null, (FrameLayout)bindings[1]);
    this.dirtyFlags = -1L;
    this.container = (LinearLayout)bindings[0];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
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
      this.dirtyFlags = 1L;
    } 
    requestRebind();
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
