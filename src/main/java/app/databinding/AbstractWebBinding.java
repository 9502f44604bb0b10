/*
 * Declares the web screen's WebView and its embedded toolbar binding for WebBinding to fill from
 * its mapped views. The constructor initialises ViewDataBinding, then stores both references.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebBinding extends ViewDataBinding {
    public static final int USE_DESCENDANT_DATA_BINDING = 0;
    // views
    @NonNull
    public final AbstractToolbarBinding mainAppBar;
    @NonNull
    public final WebView webView;

    public AbstractWebBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @Nullable AbstractToolbarBinding mainAppBar
        , @NonNull WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mainAppBar = mainAppBar;
        this.webView = webView;
    }
}
