/*
 * Wraps the LinearLayout root of a progress state; no child views are looked up.
 */
package app.binding;

import android.widget.LinearLayout;

public final class ProgressBinding {
    public final LinearLayout root;

    public ProgressBinding(LinearLayout rootView) {
        this.root = rootView;
    }
}
