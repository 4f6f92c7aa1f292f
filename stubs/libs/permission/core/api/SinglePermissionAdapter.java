// Stand-in for the runtime-permission library's adapter (not served on Maven Central): turns the
// group answer of a one-permission request into the single-permission listener's call.
package libs.permission.core.api;

import libs.permission.core.api.callback.PermissionListener;
import libs.permission.core.api.callback.PermissionsListener;
import libs.permission.core.api.model.Permission;

public class SinglePermissionAdapter implements PermissionsListener {
    private final PermissionListener listener;

    public SinglePermissionAdapter(PermissionManager manager, PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAllPermissionOk(Permission[] allPermissions) {
        listener.onPermissionOk(allPermissions[0]);
    }

    @Override
    public void onPermissionDenied(Permission[] refusedPermissions) {
        listener.onPermissionDenied(refusedPermissions[0]);
    }
}
