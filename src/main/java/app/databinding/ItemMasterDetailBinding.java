/*
 * Binding for a master-detail layout with two FrameLayout panes and no variables. The id map sends
 * item_master_container to slot 1 and item_detail_container to slot 2, and the base constructor
 * takes slot 2 first and slot 1 second. The LinearLayout root at slot 0 is kept here as container.
 * No values are bound, so a binding pass only clears the flag that invalidateAll sets to 1, and
 * hasPendingBindings stays true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.R;

public class ItemMasterDetailBinding extends FrameLayoutBaseBinding {
  public static final SparseIntArray idMap = new SparseIntArray();
  
  public final LinearLayout container;
  
  public long dirtyFlags;
  
  static {
    idMap.put(R.id.item_master_container, 1);
    idMap.put(R.id.item_detail_container, 2);
  }
  
  public ItemMasterDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idMap));
  }
  
  private ItemMasterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[2], (FrameLayout)bindings[1]);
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
