/*
 * Exposes the app bar, logo and toolbar of the navigationbar include to the bindings that embed
 * it, where it is held as navBar or mainAppBar. The constructor initialises ViewDataBinding, then
 * stores three of the four views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final Toolbar toolbar;

    public AbstractToolbarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppBarLayout appBar
        , @NonNull View headerSperator
        , @NonNull ImageView logoView
        , @NonNull Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.logoView = logoView;
        this.toolbar = toolbar;
    }
}
