/*
 * Abstract base for a question screen that stores an LCEEView, an action button and description,
 * count and title text views in final fields. The constructor takes the LCEEView first, ahead of
 * the button and text views, so subclasses must pass their slots in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEEView;

public abstract class QuestionBaseBinding extends ViewDataBinding {

    public static final int defaultVariable = 0;
    public final Button actionButton;
    public final TextView descriptionView;
    public final TextView questionCountView;
    public final TextView titleView;

    public QuestionBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               LCEEView recyclerView, Button actionButton,
                               TextView descriptionView, TextView questionCountView,
                               TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
        this.questionCountView = questionCountView;
        this.titleView = titleView;
    }

    /**
     * Declared after the constructor but still a final field that the constructor assigns once;
     * Java allows the assignment regardless of declaration order.
     */
    public final LCEEView recyclerView;

}
