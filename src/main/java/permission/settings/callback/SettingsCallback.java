/*
 * Receives the outcome of PermissionRequest: onEnabled when all asked permissions are held,
 * otherwise the ones still missing, never as an empty list.
 */
package permission.settings.callback;

import java.util.List;

/**
 * Outcome of a permission request: every permission granted, or the list of those refused.
 */
public interface SettingsCallback {
    void onEnabled();

    void onPermissionsRefused(List<String> refusedPermissions);
}
