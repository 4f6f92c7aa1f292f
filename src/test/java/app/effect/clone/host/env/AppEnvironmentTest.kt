/*
 * Installs a package file into the space and checks its install record for each user. apk() starts
 * the local backend, copies the download into the cache directory and stops the server before the
 * install. A plain text file given instead is refused with status 1.
 */
package app.effect.clone.host.env

import android.net.Uri
import backend.BackendServer
import backend.HostRedirect
import com.zenvivel.virtual.os.VUserInfo
import com.zenvivel.virtual.os.VUserManager
import com.zenvivel.virtual.remote.VAppInstallerParams
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AppEnvironmentTest {
    private val space = AppEnvironment.instance

    private fun apk(): Uri {
        val server = BackendServer.start()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "wx.apk")
        URL(HostRedirect.url("http://app.example/downloadWxPacket")).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        server.stop()
        return Uri.fromFile(file)
    }

    @Test
    fun installedPackageIsRecordedForUserZeroThenAnotherUser() {
        // The package is not installed for user 0 before the install; afterwards it must be
        // installed, launchable and recorded as the current package name.
        assertFalse(space.isAppInstalledAsUser(0, "com.tencent.mm"))

        val result = space.installPackage(apk(), VAppInstallerParams())!!
        assertEquals(0, result.status)
        assertTrue(space.isAppInstalledAsUser(0, "com.tencent.mm"))
        assertTrue(space.isPackageLaunchable("com.tencent.mm"))
        assertEquals("com.tencent.mm", AppEnvironment.mCurPkgName)

        val user = VUserManager.get().createUser("Space 2", VUserInfo.FLAG_ADMIN)
        assertTrue(space.getService().installPackageAsUser(user.id, "com.tencent.mm"))
        // Installing for the new user adds to user 0's install, giving user ids 0 and 1 in that
        // order.
        assertArrayEquals(intArrayOf(0, 1), space.getInstalledAppInfo("com.tencent.mm", 0)!!.installedUsers)
    }

    @Test
    fun aFileThatIsNoPackageIsRefused() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "broken.apk").apply { writeText("not a package") }
        assertEquals(1, space.installPackage(Uri.fromFile(file), VAppInstallerParams())!!.status)
        assertFalse(space.isAppInstalled("com.tencent.mm"))
    }
}
