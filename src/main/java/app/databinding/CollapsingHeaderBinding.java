/*
 * Abstract base for a collapsing-toolbar header screen, extended by ArtistHeaderBinding. It
 * exposes six of its eleven constructor views as public fields and declares a click-listener
 * setter. The app bar, collapsing toolbar, fake toolbar title, nav view and nested scroll view are
 * passed to the constructor but not kept.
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

import com.google.android.material.appbar.AppBarLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;
  public final CoordinatorLayout coordinator;
  
  public final TextView description;
  
  public final TextView birthdayDead;
  
  public final FrameLayout container;
  
  public final ImageView image;
  
  public final Toolbar toolbar;
  
  /**
   * Mutable, unlike the views: the subclass setter writes it and the subclass binding pass reads
   * it. It is null until set.
   */
  public View.OnClickListener clickListener;
  
  public CollapsingHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbarLayout, TextView birthdayDead, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinator, TextView description, TextView fakeToolbarTitle, ImageView image, RelativeLayout navView, NestedScrollView nestedScrollView, FrameLayout container, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.birthdayDead = birthdayDead;
    this.coordinator = coordinator;
    this.description = description;
    this.image = image;
    this.container = container;
    this.toolbar = toolbar;
  }
  
  public abstract void setClickListener(View.OnClickListener listener);
}
