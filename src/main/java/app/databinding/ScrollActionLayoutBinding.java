/*
 * Binds an end-question item and three click listeners onto a panel with cancel, confirm and share
 * buttons and a message. Each setter writes its field, ORs in its own bit, reports its property id
 * and schedules a rebind. executeBindings takes and clears all bits under the lock, then updates
 * only the views whose own bit, or the full-rebind bit 0x10, is set. Slots 1 to 4 are the confirm,
 * share, cancel and message views, which are not in the id map; slot 5 is the scroll view, found
 * by id; slot 0 is the root.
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

import app.utils.AppUtils;

import org.obnolor.ecalman.R;

import app.db.relation.EndQuestion;

public class ScrollActionLayoutBinding extends ScrollActionBinding {
  public static final SparseIntArray idMap = new SparseIntArray();
  
  public final RelativeLayout container;
  
  public long dirtyFlags;
  
  static {
    idMap.put(R.id.scrollView, 5);
  }
  
  public ScrollActionLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idMap));
  }
  
  private ScrollActionLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button)bindings[3], (Button)bindings[1], (ImageButton)bindings[2], (ScrollView)bindings[5], (TextView)bindings[4]);
    // Replaced by invalidateAll below, so only 0x10 is pending after construction.
    this.dirtyFlags = -1L;
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.shareButton.setTag(null);
    this.container = (RelativeLayout)bindings[0];
    this.container.setTag(null);
    this.message.setTag(null);
    root.setTag(org.obnolor.ecalman.R.id.dataBinding, this);
    invalidateAll();
  }
  
  // Dirty bits: 0x1 share listener, 0x2 item, 0x4 confirm listener, 0x8 cancel listener, 0x10 full rebind.
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    View.OnClickListener shareListener = this.shareClickListener;
    EndQuestion endQuestion = this.item;
    View.OnClickListener confirmListener = this.confirmClickListener;
    View.OnClickListener cancelListener = this.cancelClickListener;
    String imageUrl = null, text = null;
    // Each mask pairs one variable bit with 0x10. For example, dirty 0xA after setItem and
    // setCancelClickListener makes the cancel and item masks non-zero, while the share and confirm
    // masks give 0 and leave those listeners untouched.
    long shareDirty = dirty & 0x11L;
    long itemDirty = dirty & 0x12L;
    // If the item is null, both strings stay null and are still applied below, which clears the
    // image and the message.
    if (itemDirty != 0L && endQuestion != null) {
      imageUrl = endQuestion.endImageUrl;
      text = endQuestion.endText;
    } 
    long confirmDirty = dirty & 0x14L;
    if ((dirty & 0x18L) != 0L)
      this.cancelButton.setOnClickListener(cancelListener); 
    if (confirmDirty != 0L)
      this.confirmButton.setOnClickListener(confirmListener); 
    if (shareDirty != 0L)
      this.shareButton.setOnClickListener(shareListener); 
    if (itemDirty != 0L) {
      // The end image is loaded into the share button itself.
      AppUtils.loadImage(this.shareButton, imageUrl);
      TextViewBindingAdapter.setText(this.message, text);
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
      // Bit 0x10 alone is enough because every mask in executeBindings includes it.
      this.dirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
    this.confirmClickListener = confirmClickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(3);
    requestRebind();
  }
  
  @Override
  public void setItem(EndQuestion item) {
    this.item = item;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(5);
    requestRebind();
  }
  
  @Override
  public void setShareClickListener(View.OnClickListener shareClickListener) {
    this.shareClickListener = shareClickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  @Override
  public void setCancelClickListener(View.OnClickListener cancelClickListener) {
    this.cancelClickListener = cancelClickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 3, 5, 6 and 7 match the property ids the four setters report; any other id returns
    // false.
    if (3 == variableId) {
      setConfirmClickListener((View.OnClickListener) variable);
    } else if (5 == variableId) {
      setItem((EndQuestion) variable);
    } else if (6 == variableId) {
      setShareClickListener((View.OnClickListener) variable);
    } else if (7 == variableId) {
      setCancelClickListener((View.OnClickListener) variable);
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
