/*
 * Binds the activation screen layout, which embeds an included navigation bar layout, to the
 * fields of its abstract base class. The static block registers the include at slot 1 and the view
 * ids at slots 2 to 8. The public constructor maps the inflated tree into a nine-slot array, and
 * the private constructor hands those views to the base class. The screen has no variables, so
 * each binding pass only clears its own flags and then runs the navigation bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.obnolor.ecalman.R;

public class ActivateScreenBinding extends ActivationBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  public static final SparseIntArray idMap = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  static {
    // Nine slots: slot 0 is the root layout, slot 1 is the included bar and slots 2 to 8 are the
    // views listed below.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    includedLayouts = includes;
    // Records that, under the root at slot 0, the "navigationbar" layout fills slot 1 using the
    // navigationbar layout resource.
    includes.setIncludes(0, new String[] { "navigationbar" }, new int[] { 1 }, new int[] { R.layout.navigationbar });
    idMap.put(R.id.title, 2);
    idMap.put(R.id.image, 3);
    idMap.put(R.id.rlActivate, 4);
    idMap.put(R.id.btActivate, 5);
    idMap.put(R.id.progress, 6);
    idMap.put(R.id.description, 7);
    idMap.put(R.id.btnIgnore, 8);
  }
  
  public ActivateScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, idMap));
  }
  
  private ActivateScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Button)bindings[5], (Button)bindings[8], (TextView)bindings[7], (ImageView)bindings[3], (ConstraintLayout)bindings[0], (AbstractToolbarBinding)bindings[1], (ProgressBar)bindings[6], (RelativeLayout)bindings[4], (TextView)bindings[2]);
    this.rootLayout.setTag(null);
    AbstractToolbarBinding abstractToolbarBinding = this.navigationBar;
    // Links the included binding to this one so that it is treated as part of it.
    if (abstractToolbarBinding != null)
      setContainedBinding(abstractToolbarBinding); 
    root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind flag so the first pass runs even though no setter has been called.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    // The included bar keeps its own dirty state, so it has to be run here for its bindings to be
    // applied.
    executeBindingsOn(this.navigationBar);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.navigationBar.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    this.navigationBar.invalidateAll();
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
