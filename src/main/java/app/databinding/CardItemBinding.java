package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.cache.artistartwork.ArtistEntity;

/**
 * Base for artist card items. The card view is accepted but not stored.
 */
public abstract class CardItemBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;
  
  public final ImageView image;
  
  public final TextView title;
  
  /**
   * Assigning these directly marks nothing dirty. The views update only through the abstract
   * setters.
   */
  public ArtistEntity content;
  
  public View.OnClickListener clickListener;
  
  public CardItemBinding(Object bindingComponent, View root, int localFieldCount, CardView card, ImageView image, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.title = title;
  }
  
  public abstract void setClickListener(View.OnClickListener listener);
  
  public abstract void setContent(ArtistEntity content);
}
