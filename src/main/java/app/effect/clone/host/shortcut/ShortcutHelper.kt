package app.effect.clone.host.shortcut

import android.app.Activity
import android.content.Intent
import app.effect.clone.host.env.AppEnvironment
import com.zenvivel.virtual.client.stub.WxPreviewActivity

/** Opens an app of the virtual space from the pinned shortcut. */
class ShortcutHelper private constructor() {

    companion object {
        @JvmStatic
        val instance = ShortcutHelper()
    }

    /** Launches [packageName] as the space's user [userId], from the activity on screen. */
    fun sendShortcut(userId: Int, packageName: String) {
        val context = AppEnvironment.instance.currentActivity ?: AppEnvironment.instance.context
        val intent = Intent(context, WxPreviewActivity::class.java)
        intent.putExtra(WxPreviewActivity.EXTRA_PACKAGE, packageName)
        intent.putExtra(WxPreviewActivity.EXTRA_USER_ID, userId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
