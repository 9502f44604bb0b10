/*
 * Stand-in for net.opacapp:multiline-collapsingtoolbar, which no registry here serves: Material's
 * CollapsingToolbarLayout, which has the members the app calls (setTitle, get/setExpandedTitleTypeface),
 * under the name the app uses. The title is not drawn on several lines.
 */
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
