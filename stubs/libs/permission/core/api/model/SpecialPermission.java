// Stand-in for the runtime-permission library's special permissions (not served on Maven Central).
package libs.permission.core.api.model;

public enum SpecialPermission {
    /** Drawing over other apps: Settings.canDrawOverlays. */
    SYSTEM_ALERT
}
