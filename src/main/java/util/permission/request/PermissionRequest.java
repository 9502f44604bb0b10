/*
 * A request is made with builder; the caller then fills callback and permissions and calls
 * request. When some permissions are missing, a RequestFragment added to the enclosing activity
 * asks for them. On the result, the fragment removes itself and reports to the same callback. Both
 * outcomes are judged by refused, which re-checks the permissions the app holds.
 */
package util.permission.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import permission.settings.callback.SettingsCallback;

/**
 * Asks for runtime permissions through the activity that the context belongs to, then tells the
 * callback that all were granted or which ones were refused. Nothing is asked when all are held.
 */
public final class PermissionRequest {
    public final Context context;
    public SettingsCallback callback;
    /**
     * Must be set, with callback, before request, because refused loops over it.
     */
    public String[] permissions;

    private PermissionRequest(Context context) {
        this.context = context;
    }

    public static PermissionRequest builder(Context context) {
        return new PermissionRequest(context);
    }

    public void request() {
        // When all are held, the callback runs at once on the caller's thread and no fragment is
        // added.
        if (refused().isEmpty()) {
            callback.onEnabled();
            return;
        }
        Context base = context;
        // Unwraps ContextWrapper layers until it reaches the activity; a context that neither is
        // nor wraps a FragmentActivity fails the cast.
        while (!(base instanceof FragmentActivity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        RequestFragment fragment = new RequestFragment();
        // Handed over as a field, not as arguments, so it doesn't survive the fragment being
        // recreated.
        fragment.request = this;
        ((FragmentActivity) base).getSupportFragmentManager().beginTransaction().add(fragment, null).commit();
    }

    /** The asked permissions that the app does not hold. */
    List<String> refused() {
        // Keeps the order of permissions; an empty array gives an empty list.
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        return list;
    }

    /** Headless fragment that makes the request and receives its result. */
    public static final class RequestFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only the first creation asks; a fragment restored with saved state does not ask
            // again.
            if (savedInstanceState == null) {
                requestPermissions(request.permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            // Removed before reporting, so the fragment is gone whichever branch runs.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            // A fragment restored after the activity was recreated has lost its request. A cancelled
            // dialog gives no results, so the permissions held now are what counts.
            if (request != null) {
                List<String> refused = request.refused();
                if (refused.isEmpty()) {
                    request.callback.onEnabled();
                } else {
                    request.callback.onPermissionsRefused(refused);
                }
            }
        }
    }
}
