/*
 * Shows a prompt card while location permission, the location service or Bluetooth is missing, and
 * lets a single button take the user through them in turn. Construction inflates the card into
 * this layout and runs updateVisibility, which sets the card and its two rows from the current
 * state and rewires the button. While the view is attached to a window, two broadcast receivers
 * built with this view listen for Bluetooth state changes and location provider changes. They are
 * registered in onAttachedToWindow and unregistered in onDetachedFromWindow.
 */
package org.obnolor.ecalman.feature.home.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.main.core.databinding.ViewEmptyAuthBinding
import app.home.ui.AuthorizationCallback
import app.home.ui.AuthorizationStateListener
import app.home.ui.BluetoothStateReceiver
import app.main.core.utils.receivers.BluetoothStateMonitor
import app.utils.AppUtils.hasLocationPermission
import app.utils.AppUtils.isBluetoothEnabled
import app.utils.AppUtils.isLocationEnabled
import app.utils.AppUtils.setLocationPermissionAsked
import util.permission.request.PermissionRequest

class AuthorizationView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    var mBinding: ViewEmptyAuthBinding
    /**
     * Built with this view; it is registered for BluetoothAdapter.ACTION_STATE_CHANGED only while
     * the view is attached.
     */
    private val bluetoothReceiver = BluetoothStateReceiver(this)
    private val locationReceiver = BluetoothStateMonitor(AuthorizationStateListener(this))

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the card becomes a child of this layout; inflation has to come
        // before updateVisibility, which reads mBinding.
        mBinding = ViewEmptyAuthBinding.inflate(inflater, this, true)
        updateVisibility()
    }

    // Shows the card only while location permission, location or bluetooth is missing
    fun updateVisibility() {
        if (!hasLocationPermission(context) || !isBluetoothEnabled() || !isLocationEnabled(context)) {
            mBinding.authView.visibility = VISIBLE
            // The listener is set again on every pass that shows the card. A click deals with the
            // missing permission first; only once it is granted does the click open location
            // settings and re-check.
            mBinding.btActivate.setOnClickListener {
                if (!hasLocationPermission(context)) {
                    val request = PermissionRequest.builder(context)
                    // The callback is set before request() so that the permission result reaches
                    // an AuthorizationCallback holding this view.
                    request.callback = AuthorizationCallback(this)
                    request.permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    request.request()
                } else {
                    if (!isLocationEnabled(context)) {
                        val intent = Intent((Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        context.startActivity(intent)
                    }
                    // startActivity returns at once, so this re-check sees the state from before
                    // the user comes back from settings.
                    setLocationPermissionAsked(true)
                    updateVisibility()
                }
            }
        } else {
            mBinding.authView.visibility = GONE
            return
        }

        // check location permission and adjust UI
        if (hasLocationPermission(context)) {
            if (isLocationEnabled(context)) {
                mBinding.location.visibility = GONE
            } else {
                mBinding.location.visibility = VISIBLE
            }
        } else {
            mBinding.location.visibility = VISIBLE
        }

        // check bluetooth adapter state and adjust UI
        if (isBluetoothEnabled()) {
            mBinding.bluetooth.visibility = GONE
        } else {
            mBinding.bluetooth.visibility = VISIBLE
        }

        // Hide the card when both rows are hidden
        if (mBinding.location.visibility == GONE && mBinding.bluetooth.visibility == GONE) {
            mBinding.authView.visibility = GONE
        }
    }

    override fun onDetachedFromWindow() {
        // Pairs with the two registerReceiver calls in onAttachedToWindow.
        context.unregisterReceiver(bluetoothReceiver)
        context.unregisterReceiver(locationReceiver)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        context.registerReceiver(bluetoothReceiver, filter)
        filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        context.registerReceiver(locationReceiver, filter)
    }
}
