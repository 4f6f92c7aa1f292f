// Stand-in for the runtime-permission library's single-permission listener (not served on Maven Central).
package libs.permission.core.api.callback;

import libs.permission.core.api.model.Permission;

public interface PermissionListener {
    void onPermissionOk(Permission permission);

    void onPermissionDenied(Permission permission);
}
