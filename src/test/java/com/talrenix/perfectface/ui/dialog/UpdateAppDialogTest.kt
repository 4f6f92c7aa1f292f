/*
 * Shows UpdateAppDialog in a set-up activity and drives its confirm button against a local
 * BackendServer. One test downloads a real package and checks the file's versionName and the
 * install intent. The other checks the toast for an empty address and for a download the server
 * cannot serve. confirmAndWait polls until the dialog leaves or the failure toast appears, idling
 * the main looper between checks.
 */
package com.talrenix.perfectface.ui.dialog

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.talrenix.perfectface.R
import com.talrenix.perfectface.entity.bean.VersionIndexBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateAppDialogTest {
    private val server = BackendServer.start()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * The file the dialog is expected to write; the tests read it back or check that it is gone.
     */
    private val apk = File(Environment.getExternalStorageDirectory(), "update/beaut_update.apk")

    @After
    fun stop() = server.stop()

    private fun show(download: String?): UpdateAppDialog {
        val dialog = UpdateAppDialog.newInstance()
            .setVersionBean(VersionIndexBean.Data("2.0.0", 1, "新版本", 1, 1, download)).setActivity(activity)
        dialog.show(activity.supportFragmentManager, "")
        // Idling the main looper commits the fragment transaction, so requireView() works once
        // show() returns.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun confirmAndWait(dialog: UpdateAppDialog) {
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // At most 300 rounds of 10 ms; it exits early once the dialog is removed after a download
        // or the failure toast is shown.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!dialog.isAdded || ShadowToast.getTextOfLatestToast() == "下载失败") break
            Thread.sleep(10)
        }
    }

    @Test
    fun downloadsTheUpdateThenAsksToInstall() {
        // Set after start() so that the package served at UPDATE_PACKAGE carries versionName
        // 2.0.0, which is read back from the downloaded file below.
        server.state.latestVersion = "2.0.0" // offered after the server started
        val dialog = show("http://app.example" + BackendServer.UPDATE_PACKAGE)
        // a forced update hides the cancel button
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.tv_cancel).visibility)
        confirmAndWait(dialog)
        assertEquals("2.0.0", activity.packageManager.getPackageArchiveInfo(apk.path, 0)!!.versionName)
        // The next started activity is taken to be the install request: a view intent for the
        // package type, with a content URI from the app's FileProvider authority.
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.talrenix.perfectface.fileProvider", install.data!!.authority)
    }

    @Test
    fun emptyAddressAndFailedDownloadEachSayWhy() {
        // With an empty address, confirm only shows a toast; the dialog stays added and nothing is
        // downloaded.
        val empty = show("")
        empty.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("下载地址为空", ShadowToast.getTextOfLatestToast())
        assertTrue(empty.isAdded)
        empty.dismiss()

        // A path the server has no file for, so the download ends in the failure toast.
        val missing = show("http://app.example/update/none.apk")
        confirmAndWait(missing)
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
        // The failed download leaves no package file behind.
        assertFalse(apk.exists())
        // a forced update stays, back at its prompt
        assertTrue(missing.isAdded)
        assertEquals(View.VISIBLE, missing.requireView().findViewById<View>(R.id.rl_prompt_update_body).visibility)
    }
}
