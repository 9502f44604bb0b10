/*
 * Forwards Bluetooth on and off notifications to the authorization view. It triggers the same
 * visibility recomputation for either direction, so the view derives the current state itself
 * rather than from which callback fired.
 */
package app.home.ui;

import app.log.bluetooth.state.StateListener;

import org.obnolor.ecalman.feature.home.ui.AuthorizationView;

public final class AuthorizationStateListener implements StateListener {
    public final AuthorizationView authorizationView;

    public AuthorizationStateListener(AuthorizationView authorizationView) {
        this.authorizationView = authorizationView;
    }

    @Override
    public void onStateOn() {
        authorizationView.updateVisibility();
    }

    @Override
    public void onStateOff() {
        authorizationView.updateVisibility();
    }
}
