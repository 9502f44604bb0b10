/*
 * Abstract base for a scrolling panel with confirm, cancel and share buttons that holds the
 * buttons, the message view, the end-question item and three click listeners. The scroll view is
 * accepted by the constructor but not stored. The concrete setters write the mutable fields, mark
 * a dirty bit and schedule a rebind, and the binding pass reads the fields afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.db.relation.EndQuestion;

public abstract class ScrollActionBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;
  
  public final Button cancelButton;
  
  public final Button confirmButton;
  
  public final TextView message;
  
  public final ImageButton shareButton;
  
  public EndQuestion item;
  
  public View.OnClickListener confirmClickListener;
  
  public View.OnClickListener cancelClickListener;
  
  public View.OnClickListener shareClickListener;
  
  public ScrollActionBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton, ImageButton shareButton, ScrollView scrollView, TextView message) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.shareButton = shareButton;
    this.message = message;
  }
  
  public abstract void setCancelClickListener(View.OnClickListener listener);
  
  public abstract void setConfirmClickListener(View.OnClickListener listener);
  
  public abstract void setItem(EndQuestion item);
  
  public abstract void setShareClickListener(View.OnClickListener listener);
}
