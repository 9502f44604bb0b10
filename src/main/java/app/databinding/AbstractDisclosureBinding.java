/*
 * Declares the view fields and two bindable variables of the disclosure card, and leaves to a
 * subclass how a QuizzEntity and a click handler reach the views. The constructor first hands the
 * binding component, root and field count to ViewDataBinding, then stores five of the views it
 * receives. The two setters are abstract, so DisclosureBinding decides how each records a change
 * and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.db.quizz.QuizzEntity;

public abstract class AbstractDisclosureBinding extends ViewDataBinding {
    public static final int USE_DESCENDANT_DATA_BINDING = 0;
    // views
    @NonNull
    public final TextView disclosureTitle;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final View maskView;
    @NonNull
    public final TextView subtitleText;
    @Nullable
    public View.OnClickListener mClickHandler;
    @Nullable
    public QuizzEntity mDisclosure;

    public AbstractDisclosureBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView disclosureTitle
        , @NonNull ImageView disclosure
        , @NonNull ImageView iconRight
        , @NonNull LinearLayout linearLayout
        , @NonNull View maskView
        , @NonNull TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.disclosureTitle = disclosureTitle;
        // The view passed in as disclosure is kept under the name iconLeft.
        this.iconLeft = disclosure;
        this.iconRight = iconRight;
        this.maskView = maskView;
        this.subtitleText = subtitleText;
    }
    public abstract void setDisclosure(@Nullable QuizzEntity Disclosure);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
