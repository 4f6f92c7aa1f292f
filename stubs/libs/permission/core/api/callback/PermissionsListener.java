// Stand-in for the runtime-permission library's group listener (not served on Maven Central).
package libs.permission.core.api.callback;

import libs.permission.core.api.model.Permission;

public interface PermissionsListener {
    void onAllPermissionOk(Permission[] allPermissions);

    /** Gets only the permissions that stay refused. */
    void onPermissionDenied(Permission[] refusedPermissions);
}
