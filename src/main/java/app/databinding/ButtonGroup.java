/*
 * A plain holder, not a data binding, for a card with a content layout and an action button, and
 * each field is assigned once by the constructor. rootLayout takes the last argument, layout.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class ButtonGroup {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout rootLayout;

  public ButtonGroup(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout contentLayout, @NonNull Button actionButton,
      @NonNull LinearLayout layout) {
    this.rootLayout = layout;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
  }

}
