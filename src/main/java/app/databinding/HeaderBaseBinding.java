/*
 * Abstract ViewDataBinding base for a header layout. Its constructor receives the menu button,
 * header containers, separator, logo and title views in a fixed order, and subclasses must pass
 * their mapped slots in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    public HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount, Button goMenu,
                             RelativeLayout headerNca, View headerSeparator, ImageView logoApp,
                             RelativeLayout rlHomeLogo, RelativeLayout textGround,
                             TextView tvTitleIntro) {
        super(bindingComponent, root, localFieldCount);
    }
}
