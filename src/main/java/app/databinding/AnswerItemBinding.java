/*
 * Binds one answer entity and two click listeners onto a card layout. Each setter stores its value
 * in the base-class field, ORs in its own dirty bit and schedules a rebind. executeBindings then
 * takes the flags and updates only the views whose own bit, or the full-rebind bit, is set. The
 * constructor fills seven slots: 0 is the container, 1 to 4 are the card, title, subtitle and
 * action button, which are not in the id map, and 5 and 6 are the icon button and content layout,
 * mapped by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.utils.AppUtils;

import org.obnolor.ecalman.R;

import app.cache.answer.AnswerEntity;

public class AnswerItemBinding extends ItemAnswerBinding {
  public static final SparseIntArray idMap = new SparseIntArray();
  
  public final LinearLayout container;
  
  public long dirtyFlags;
  
  static {
    idMap.put(R.id.answerIcon, 5);
    idMap.put(R.id.content, 6);
  }
  
  public AnswerItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idMap));
  }
  
  private AnswerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton)bindings[5], (CardView)bindings[1], (LinearLayout)bindings[6], (ImageButton)bindings[4], (TextView)bindings[2], (TextView)bindings[3]);
    // Replaced right away by invalidateAll, which leaves only the full-rebind bit 0x8.
    this.dirtyFlags = -1L;
    this.card.setTag(null);
    this.actionButton.setTag(null);
    this.container = (LinearLayout)bindings[0];
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  // Dirty bits: 0x1 item, 0x2 card listener, 0x4 button listener, 0x8 full rebind.
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    AnswerEntity answerEntity = this.item;
    View.OnClickListener cardListener = this.cardClickListener;
    View.OnClickListener buttonListener = this.buttonClickListener;
    String url = null, title = null, content = null;
    // Mask 0x9 means item or full rebind. For example, dirty 0x1 after setItem alone gives 0x1
    // here, so the text and image update, while the listener masks 0xA and 0xC give zero and both
    // listeners stay as they are.
    long itemDirty = dirty & 0x9L;
    // With a null item the three strings stay null and are still applied below, so the title,
    // subtitle and image are cleared.
    if (itemDirty != 0L && answerEntity != null) {
      url = answerEntity.originalUrl;
      title = answerEntity.title;
      content = answerEntity.content;
    } 
    long buttonDirty = dirty & 0xCL;
    if ((dirty & 0xAL) != 0L)
      this.card.setOnClickListener(cardListener); 
    if (buttonDirty != 0L)
      this.actionButton.setOnClickListener(buttonListener); 
    if (itemDirty != 0L) {
      // The url is loaded into the action button at slot 4, not into the icon button at slot 5.
      AppUtils.loadImage(this.actionButton, url);
      TextViewBindingAdapter.setText(this.titleView, title);
      TextViewBindingAdapter.setText(this.subtitleView, content);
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
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public void setButtonClickListener(View.OnClickListener buttonClickListener) {
    this.buttonClickListener = buttonClickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  @Override
  public void setCardClickListener(View.OnClickListener cardClickListener) {
    this.cardClickListener = cardClickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(4);
    requestRebind();
  }
  
  @Override
  public void setItem(AnswerEntity item) {
    this.item = item;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 1, 4 and 6 match the notifyPropertyChanged ids used by the three setters; any other id
    // returns false.
    if (1 == variableId) {
      setItem((AnswerEntity) variable);
    } else if (4 == variableId) {
      setCardClickListener((View.OnClickListener) variable);
    } else if (6 == variableId) {
      setButtonClickListener((View.OnClickListener) variable);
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
