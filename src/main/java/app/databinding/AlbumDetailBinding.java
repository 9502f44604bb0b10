/*
 * Abstract base for the album detail layout that exposes the views callers need as public final
 * fields and declares the click-listener setter that AlbumDetailFullBinding implements. The
 * listener is held in a mutable field so the subclass can store it in the setter and apply it
 * during its next binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.obnolor.ecalman.ui.components.info.ExpandableInfoView;

public abstract class AlbumDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;
  
  public final RecyclerView artistList;
  
  public final CoordinatorLayout coordinator;
  
  public final FloatingActionButton fab;
  
  public final ImageView image;
  
  public final ExpandableInfoView info;
  
  public final FrameLayout container;
  
  public final Toolbar toolbar;
  
  public final TextView date;
  
  /**
   * Not final: AlbumDetailFullBinding's setter writes it and its executeBindings reads it. It
   * stays null until set.
   */
  public View.OnClickListener clickListener;
  
  public final TextView description;
  
  /**
   * Five parameters are accepted but not stored.
   */
  public AlbumDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbarLayout, RecyclerView artistList, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinator, TextView date, TextView description, FloatingActionButton fab, TextView fakeToolbarTitle, ImageView image, ExpandableInfoView info, RelativeLayout navView, NestedScrollView nestedScrollView, FrameLayout container, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.artistList = artistList;
    this.coordinator = coordinator;
    this.date = date;
    this.description = description;
    this.fab = fab;
    this.image = image;
    this.info = info;
    this.container = container;
    this.toolbar = toolbar;
  }
  
  /**
   * In AlbumDetailFullBinding this stores the listener, marks a dirty bit and schedules a rebind
   * rather than touching the image view directly.
   */
  public abstract void setClickListener(View.OnClickListener listener);
}
