// Stand-in for the runtime-permission library's callback on return from the app settings screen
// (not served on Maven Central).
package libs.permission.core.api.callback;

import android.content.Intent;

public interface AppSettingsCallback {
    /** data: what the settings screen returned, usually null. */
    void onBackFromAppSettings(Intent data);
}
