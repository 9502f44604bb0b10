/*
 * Inflates the activation layout, installs its navigation bar as the action bar, and wires the two
 * buttons. The permission request reports back through SettingsCallback, and both of its outcomes
 * end in activate(), so the flow goes on whatever the user answers. Every path finishes in
 * goToMainHome.
 */
package org.obnolor.ecalman.feature.bluetooth;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import app.common.ui.BindingHost;
import app.databinding.ActivationBinding;
import app.utils.AppUtils;

import org.obnolor.ecalman.R;

import permission.settings.callback.SettingsCallback;
import util.permission.request.PermissionRequest;

/**
 * Asks for what the beacon quizzes need before the main home. "Activate" asks for the location
 * permission, then (granted or not, as the home card does) switches Bluetooth on and opens the
 * location settings when location is off. "Ignore" stores the auth_ignored preference that
 * HomeFragment reads. Both then go on to the main home.
 */
public final class BluetoothLocalizationFragment extends Fragment implements BindingHost, SettingsCallback {
    public ActivationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bluetooth_loc, container, false);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // setSupportActionBar must run before getSupportActionBar, which would otherwise return
        // the activity's previous bar or null.
        activity.setSupportActionBar(binding.navigationBar.toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.arrow_back_header);

        binding.primaryButton.setOnClickListener(view -> {
            // A new request is built on each tap with this fragment as its callback, so the answer
            // reaches onEnabled or onPermissionsRefused.
            PermissionRequest request = PermissionRequest.builder(requireContext());
            request.callback = this;
            request.permissions = new String[] {
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            request.request();
        });
        binding.secondaryButton.setOnClickListener(view -> {
            // apply() writes to disk in the background, so the navigation that follows does not
            // wait for the write.
            requireActivity().getSharedPreferences(getString(R.string.ecalman_preferences), Context.MODE_PRIVATE)
                    .edit().putBoolean(getString(R.string.auth_ignored), true).apply();
            goToMainHome();
        });
        return binding.getRoot();
    }

    @Override
    public void onEnabled() {
        activate();
    }

    @Override
    public void onPermissionsRefused(List<String> refusedPermissions) {
        activate();
    }

    private void activate() {
        // Bluetooth is switched on here even when the location permission was refused.
        AppUtils.checkBluetooth(true);
        if (!AppUtils.isLocationEnabled(requireContext())) {
            // startActivity returns at once and the navigation below still runs, so the user lands
            // on the main home after leaving the settings screen.
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        goToMainHome();
    }

    private void goToMainHome() {
        // AppUtils.navigate drops the action when the current destination lacks it, for example
        // when a second callback arrives after the fragment has already left.
        AppUtils.navigate(NavHostFragment.findNavController(this),
                new ActionOnlyNavDirections(R.id.action_bluetoothFragment_to_mainHomeFragment));
    }
}
