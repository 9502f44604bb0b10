/*
 * Abstract base for the answer card binding that holds six views, the current answer item and two
 * click listeners. The item and listener fields are plain mutable fields: the concrete setters
 * write them and mark them dirty, and the binding pass reads them later. A value assigned to a
 * field directly is not applied until a later pass whose dirty bits cover that view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.cache.answer.AnswerEntity;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;
  
  public final ImageButton actionButton;
  
  public final CardView card;
  
  public final LinearLayout contentLayout;
  
  public final ImageButton iconButton;
  
  public final TextView subtitleView;
  
  public final TextView titleView;
  
  public AnswerEntity item;
  
  public View.OnClickListener cardClickListener;
  
  public View.OnClickListener buttonClickListener;
  
  public ItemAnswerBinding(Object bindingComponent, View root, int localFieldCount, ImageButton iconButton, CardView card, LinearLayout contentLayout, ImageButton actionButton, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.iconButton = iconButton;
    this.card = card;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
  
  public abstract void setButtonClickListener(View.OnClickListener listener);
  
  public abstract void setCardClickListener(View.OnClickListener listener);
  
  public abstract void setItem(AnswerEntity item);
}
