/*
 * Reacts to the outcome of a settings and permission request by rechecking Bluetooth and then
 * refreshing the authorization view. It does the same work whether permissions were granted or
 * refused.
 */
package app.home.ui;

import android.annotation.SuppressLint;

import java.util.List;

import app.utils.AppUtils;

import org.obnolor.ecalman.feature.home.ui.AuthorizationView;

import permission.settings.callback.SettingsCallback;

public final class AuthorizationCallback implements SettingsCallback {
    public final AuthorizationView authorizationView;

    public AuthorizationCallback(AuthorizationView authorizationView) {
        this.authorizationView = authorizationView;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onEnabled() {
        AppUtils.checkBluetooth(true);
        authorizationView.updateVisibility();
    }

    @Override
    public void onPermissionsRefused(List<String> refusedPermissions) {
        // The refused list is not inspected; the view re-evaluates its own state afterwards.
        AppUtils.checkBluetooth(true);
        authorizationView.updateVisibility();
    }
}
