/*
 * A broadcast receiver that refreshes the authorization view's visibility whenever a Bluetooth
 * adapter state-change broadcast arrives.
 */
package app.home.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.obnolor.ecalman.feature.home.ui.AuthorizationView;

public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final AuthorizationView authorizationView;

    public BluetoothStateReceiver(AuthorizationView authorizationView) {
        super();
        this.authorizationView = authorizationView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Putting the constant first means an intent with a null action compares false instead of
        // throwing. Any other action is ignored.
        if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
            authorizationView.updateVisibility();
        }
    }
}
