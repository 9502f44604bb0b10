/*
 * On every navigation destination change, sets the host activity's support action bar back to the
 * custom back-arrow drawable, so the indicator stays in place as the user moves between
 * destinations.
 */
package org.obnolor.ecalman.feature.home.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.activity.MainMasterDetailActivity;

public final class UpArrowListener implements NavController.OnDestinationChangedListener {
    public final MainMasterDetailActivity hostActivity;

    public UpArrowListener(MainMasterDetailActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // A null host or a missing action bar makes the callback do nothing.
        if (hostActivity != null) {
            ActionBar supportActionBar = hostActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setHomeAsUpIndicator(R.drawable.arrow_back_header);
            }
        }
    }
}
