/*
 * Declares the main screen's bottom navigation, view pager and included app bar binding for a
 * subclass to fill. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores three of the six views it receives. mainAppBar may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AbstractMainBinding extends ViewDataBinding {
    public static final int USE_DESCENDANT_DATA_BINDING = 0;
    // views
    @NonNull
    public final BottomNavigationView bottomNav;
    /**
     * A toolbar binding rather than a view, so its appBar, logoView and toolbar are reached
     * through it.
     */
    @Nullable
    public final AbstractToolbarBinding mainAppBar;
    @NonNull
    public final ViewPager viewPager;

    public AbstractMainBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout llAppBarMain
        , @NonNull BottomNavigationView bottomNav
        , @NonNull View headerSperator
        , @Nullable AbstractToolbarBinding mainAppBar
        , @NonNull TextView title
        , @NonNull ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNav = bottomNav;
        this.mainAppBar = mainAppBar;
        this.viewPager = viewPager;
    }
}
