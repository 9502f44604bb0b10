/*
 * Abstract base for a two-line text item that stores a title and a subtitle text view as public
 * final fields; ItemStatusBinding supplies its status view as the subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTwoTextBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;
  
  public final TextView subtitle;
  
  public final TextView title;
  
  public ItemTwoTextBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
  }
}
