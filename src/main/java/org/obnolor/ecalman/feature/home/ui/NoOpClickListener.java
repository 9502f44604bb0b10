/*
 * A shared, stateless dialog listener that does nothing, so its button just dismisses the dialog.
 */
package org.obnolor.ecalman.feature.home.ui;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
