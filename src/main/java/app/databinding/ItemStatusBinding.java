/*
 * Binding for a two-line status row with no variables. It finds the title and status text views by
 * id and hands them to ItemTwoTextBinding, where the status view becomes the subtitle field. Slot
 * 0 is the RelativeLayout root, kept as container. Callers set text through the public fields;
 * executeBindings only clears the flag that invalidateAll sets to 1, and setVariable rejects every
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.R;

public class ItemStatusBinding extends ItemTwoTextBinding {
  public static final SparseIntArray idMap = new SparseIntArray();
  
  public final RelativeLayout container;
  
  public long dirtyFlags;
  
  static {
    idMap.put(R.id.title, 1);
    // Slot 2 is passed as the base class's subtitle argument.
    idMap.put(org.obnolor.ecalman.R.id.status, 2);
  }
  
  public ItemStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idMap));
  }
  
  private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2]);
    this.dirtyFlags = -1L;
    this.container = (RelativeLayout)bindings[0];
    this.container.setTag(null);
    root.setTag(org.obnolor.ecalman.R.id.dataBinding, this);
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
