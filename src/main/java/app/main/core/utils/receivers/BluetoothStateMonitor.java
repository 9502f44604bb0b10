/*
 * A broadcast receiver that maps two system broadcasts onto one listener: Bluetooth adapter state
 * changes and location provider changes. Both sources share onStateOn and onStateOff, so the
 * listener cannot tell which one fired.
 */
package app.main.core.utils.receivers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import app.log.bluetooth.state.StateListener;
import app.utils.AppUtils;

/**
 * Turns Bluetooth adapter and location provider broadcasts into on/off calls on a listener.
 */
public final class BluetoothStateMonitor extends BroadcastReceiver {
    public final StateListener listener;

    public BluetoothStateMonitor(StateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            // ERROR is the default when the extra is missing. Like the TURNING_ON and TURNING_OFF
            // states, it matches neither branch, so no call is made.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON) {
                listener.onStateOn();
            } else if (state == BluetoothAdapter.STATE_OFF) {
                listener.onStateOff();
            }
        } else if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            // The provider broadcast carries no on/off state of its own, so the current setting is
            // read back through LocationManager.
            if (AppUtils.isLocationEnabled(context)) {
                listener.onStateOn();
            } else {
                listener.onStateOff();
            }
        }
    }
}
