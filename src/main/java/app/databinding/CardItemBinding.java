/*
 * Abstract binding for an artist list card. It holds the image and title views, plus content and
 * click-listener fields that a subclass applies. inflate builds the binding through
 * DataBindingUtil from the list_item_artist layout, so the instance it returns is the concrete
 * binding the library has registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.artistartwork.ArtistEntity;

import org.obnolor.ecalman.R;

public abstract class CardItemBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;
  
  public final ImageView image;
  
  public final TextView title;
  
  public ArtistEntity content;
  
  public View.OnClickListener clickListener;
  
  /**
   * The card view is accepted but not stored.
   */
  public CardItemBinding(Object bindingComponent, View root, int localFieldCount, CardView card, ImageView image, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.title = title;
  }
  
  public abstract void setClickListener(View.OnClickListener listener);
  
  public abstract void setContent(ArtistEntity content);

  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.list_item_artist, root, attachToRoot);
  }
}
