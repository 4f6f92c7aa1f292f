// Stand-in for the runtime-permission library's special-permission listener (not served on Maven Central).
package libs.permission.core.api.callback;

import libs.permission.core.api.model.SpecialPermission;

public interface SpecialPermissionListener {
    void onGranted(SpecialPermission permission);

    void onDenied(SpecialPermission permission);
}
