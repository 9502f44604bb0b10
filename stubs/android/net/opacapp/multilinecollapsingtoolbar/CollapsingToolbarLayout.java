// Stand-in for net.opacapp's multiline-collapsingtoolbar (not served by any registry reached here):
// hands on to Material's CollapsingToolbarLayout, which has the members the app calls.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
