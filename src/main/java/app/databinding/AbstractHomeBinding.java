/*
 * Holds typed references to the home screen's views and offers a static way to inflate
 * fragment_home into a binding. A subclass resolves each view from its mapped bindings array and
 * passes it to the constructor. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then keeps seven of the views as fields. navBar is the included
 * toolbar's own binding rather than a plain view, and HomeBinding checks it for null before
 * registering it as a contained binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.ecalman.feature.home.ui.AuthorizationView;

import org.obnolor.ecalman.R;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    public static final int USE_DESCENDANT_DATA_BINDING = 0;
    // views
    @NonNull
    public final AuthorizationView authView;
    @NonNull
    public final Button btnLegalNotice;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final Button goMenu;
    @NonNull
    public final LCEEView lceeView;
    @Nullable
    public final AbstractToolbarBinding navBar;
    @NonNull
    public final TextView tvDescription;

    public AbstractHomeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AuthorizationView authView
        , @NonNull Button btnLegalNotice
        , @NonNull Button btnReset
        , @NonNull Button goMenu
        , @NonNull CardView introCard
        , @NonNull LCEEView lceeView
        , @NonNull LinearLayout llBts
        , @NonNull ImageView logoApp
        , @Nullable AbstractToolbarBinding navBar
        , @NonNull LinearLayout rlHomeLogo
        , @NonNull RelativeLayout text_ground
        , @NonNull TextView tvDescription
        , @NonNull TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.authView = authView;
        this.btnLegalNotice = btnLegalNotice;
        this.btnReset = btnReset;
        this.goMenu = goMenu;
        this.lceeView = lceeView;
        this.navBar = navBar;
        this.tvDescription = tvDescription;
    }

    /**
     * DataBindingUtil returns whichever binding class is mapped to R.layout.fragment_home. With
     * attachToRoot false, root only supplies layout parameters and the new view is not added to
     * it.
     */
    public static AbstractHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }
}
