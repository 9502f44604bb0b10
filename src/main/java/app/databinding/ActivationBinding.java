/*
 * Abstract base for the activation screen binding that keeps the root layout, the included
 * navigation bar, the progress bar and two buttons as public fields. The constructor takes eleven
 * views and stores only these five; description, image, activateLayout and title are dropped after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivationBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;
  
  public final ConstraintLayout rootLayout;
  
  public final AbstractToolbarBinding navigationBar;
  
  public final ProgressBar progress;
  
  public final Button primaryButton;
  
  public final Button secondaryButton;
  
  /**
   * Argument order matters: the subclass passes slot 5 as primaryButton and slot 8 as
   * secondaryButton.
   */
  public ActivationBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, TextView description, ImageView image, ConstraintLayout rootLayout, AbstractToolbarBinding navigationBar, ProgressBar progress, RelativeLayout activateLayout, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.navigationBar = navigationBar;
    this.progress = progress;
  }
}
