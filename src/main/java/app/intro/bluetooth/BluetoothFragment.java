/*
 * An AppIntro slide whose one button reflects whether Bluetooth is enabled and permitted, and
 * toggles Bluetooth when pressed. onCreateView sets the label, registers a state-change receiver
 * on the host activity and attaches the click listener; onDestroy unregisters that receiver. A
 * click applies the toggle through AppUtils.checkBluetooth when there is no activity or the
 * permissions are held. Otherwise it starts a location permission request whose callbacks enable
 * Bluetooth and refresh the label. The receiver, the click path and the callbacks all relabel the
 * button through updateActivateButton.
 */
package app.intro.bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.github.appintro.AppIntroBaseFragment;
import com.github.appintro.SlidePolicy;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.utils.AppUtils;

import org.obnolor.ecalman.R;

import permission.settings.callback.SettingsCallback;
import util.permission.request.PermissionRequest;

/**
 * Intro slide with one button whose label follows the Bluetooth state. It listens for adapter state
 * broadcasts so the label stays current while the slide is shown.
 */
public final class BluetoothFragment extends AppIntroBaseFragment implements SlidePolicy {
    /**
     * Holds no members; its constructor ignores the marker argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Returns false as soon as Bluetooth is off. Only after that does it check the permissions with
     * the host activity, and requireActivity throws if the fragment is detached.
     */
    public final boolean isBluetoothReady() {
        if (!AppUtils.isBluetoothEnabled()) {
            return false;
        }
        FragmentActivity activity = requireActivity();
        return AppUtils.hasBluetoothPermissions(activity);
    }

    /**
     * When ready, the label is bluetooth_button_off; when not ready, it is bluetooth_button. A
     * null button makes the call do nothing in both cases.
     */
    public final void updateActivateButton(Button button, boolean bluetoothReady) {
        int labelId = R.string.bluetooth_button_off;
        if (bluetoothReady) {
            if (button == null) {
                return;
            }
        } else if (button == null) {
            return;
        } else {
            labelId = R.string.bluetooth_button;
        }
        button.setText(getString(labelId));
    }

    @Override // com.github.appintro.AppIntroBaseFragment
    public int getLayoutId() {
        return R.layout.app_intro_fragment_bluetooth;
    }

    /**
     * Always true, so this slide never blocks moving to the next page, whatever the Bluetooth
     * state.
     */
    @Override // com.github.appintro.SlidePolicy
    public boolean isPolicyRespected() {
        return true;
    }

    @Override // com.github.appintro.SlidePolicy
    public void onUserIllegallyRequestedNextPage() {
    }

    @Override // androidx.fragment.app.Fragment, com.github.appintro.AppIntroBaseFragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The button is null when the base class returns no view, and every later use checks for
        // that.
        Button button = view != null ? (Button) view.findViewById(R.id.btActivate) : null;
        // The label is set before the receiver is registered, so it is correct even before the
        // first broadcast arrives.
        updateActivateButton(button, isBluetoothReady());
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        Activity activity = getActivity();
        if (activity != null) {
            // Registered on the activity rather than the fragment. It has to be unregistered on
            // that same activity, which onDestroy does.
            activity.registerReceiver(bluetoothReceiver, intentFilter);
        }
        if (button != null) {
            button.setOnClickListener(new ActivateClickListener(this, button));
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        if (activity != null) {
            // The receiver stays registered past onDestroyView. A broadcast in that gap finds
            // getView null, so the button is null and no label is changed.
            activity.unregisterReceiver(bluetoothReceiver);
        }
    }

    @Override // com.github.appintro.AppIntroBaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Keeps the fragment and its button so that the permission callbacks can refresh the label
     * after an asynchronous result.
     */
    public final class ActivateClickListener implements View.OnClickListener {
        private final Button button;
        private final BluetoothFragment fragment;

        public ActivateClickListener(BluetoothFragment bluetoothFragment, Button button) {
            this.fragment = bluetoothFragment;
            this.button = button;
        }

        /**
         * Receives the outcome of the permission request made in onClick.
         */
        public final class PermissionCallbacks implements SettingsCallback {
            private final ActivateClickListener listener;

            public PermissionCallbacks(ActivateClickListener activateClickListener) {
                this.listener = activateClickListener;
            }

            /**
             * Posted to the UI thread by onPermissionsRefused so that the button is changed on
             * that thread.
             */
            public final class EnableBluetoothRunnable implements Runnable {
                private final PermissionCallbacks callbacks;

                public EnableBluetoothRunnable(PermissionCallbacks permissionCallbacks) {
                    this.callbacks = permissionCallbacks;
                }

                @Override // java.lang.Runnable
                public final void run() {
                    // Always passes true, whatever toggle target onClick computed.
                    AppUtils.checkBluetooth(true);
                    BluetoothFragment bluetoothFragment = this.callbacks.listener.fragment;
                    bluetoothFragment.updateActivateButton(this.callbacks.listener.button, bluetoothFragment.isBluetoothReady());
                }
            }

            @Override // permission.settings.callback.SettingsCallback
            public void onPermissionsRefused(List<String> list) {
                // If the fragment has no activity, nothing is posted and the label is not
                // refreshed.
                Activity activity = this.listener.fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new EnableBluetoothRunnable(this));
                }
            }

            @Override // permission.settings.callback.SettingsCallback
            @SuppressLint({"MissingPermission"})
            public void onEnabled() {
                // Also passes true. Unlike onPermissionsRefused, this refreshes the button directly
                // instead of posting to the UI thread.
                AppUtils.checkBluetooth(true);
                ActivateClickListener activateClickListener = this.listener;
                BluetoothFragment bluetoothFragment = activateClickListener.fragment;
                bluetoothFragment.updateActivateButton(activateClickListener.button, bluetoothFragment.isBluetoothReady());
            }
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The toggle target is the opposite of the current AppUtils.isBluetoothEnabled() result.
            boolean enable = !AppUtils.isBluetoothEnabled();
            // With no activity to check the permissions with, the toggle is applied at once.
            if (this.fragment.getActivity() == null) {
                AppUtils.checkBluetooth(enable);
                return;
            }
            FragmentActivity activity = this.fragment.requireActivity();
            // When the permissions are granted, no permission request is made and the toggle is
            // applied.
            if (AppUtils.hasBluetoothPermissions(activity)) {
                AppUtils.checkBluetooth(enable);
                return;
            }
            // The builder is configured by assigning its fields directly; the callback must be set
            // before request() is called.
            PermissionRequest builder = PermissionRequest.builder(this.fragment.getActivity());
            builder.callback = new PermissionCallbacks(this);
            builder.permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            builder.request();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Created with the fragment, so it already exists when onCreateView registers it and when
     * onDestroy unregisters it.
     */
    public final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, even though the filter admits only this action, before
            // the label is refreshed.
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
                View view = getView();
                Button button = view != null ? (Button) view.findViewById(R.id.btActivate) : null;
                updateActivateButton(button, isBluetoothReady());
            }
        }
    };
}
