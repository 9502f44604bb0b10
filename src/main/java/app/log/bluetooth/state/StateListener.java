/*
 * Callback contract for on/off changes; BluetoothStateMonitor calls it for both Bluetooth and
 * location.
 */
package app.log.bluetooth.state;

/**
 * Told by a state monitor when the state it watches turns on or off.
 */
public interface StateListener {
    void onStateOn();

    void onStateOff();
}
