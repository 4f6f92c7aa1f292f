package com.talrenix.perfectface.virtual.utils

import android.app.Activity
import android.os.Looper
import app.effect.clone.host.env.AppEnvironment
import backend.BackendServer
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.base.AppConstant
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.virtual.model.AppInfoLite
import com.yaoxiaowen.download.service.DownloadService
import com.zenvivel.virtual.client.stub.WxPreviewActivity
import com.zenvivel.virtual.os.VUserManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VirtualUtilTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server = BackendServer.start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        VirtualUtil.wxDownLoadDialog = null
        HawkUtil.saveVipType(1)
    }

    @After
    fun tearDown() = server.stop()

    private fun runDownload() {
        Robolectric.buildService(DownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun launched() = shadowOf(activity).peekNextStartedActivity()?.component?.className == WxPreviewActivity::class.java.name

    @Test
    fun vipUserGetsTheAppDownloadedInstalledAndOpened() {
        VirtualUtil.downloadAndLaunchWeChat(activity, true)
        assertTrue(VirtualUtil.wxDownLoadDialog!!.dialog!!.isShowing)
        runDownload()

        waitFor(::launched)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.tencent.mm", opened.getStringExtra(WxPreviewActivity.EXTRA_PACKAGE))
        assertEquals(0, opened.getIntExtra(WxPreviewActivity.EXTRA_USER_ID, -1))
        assertTrue(AppEnvironment.instance.isAppInstalledAsUser(0, "com.tencent.mm"))
        assertEquals("美颜版微信安装成功", ShadowToast.getTextOfLatestToast())

        VirtualUtil.addApp(false, AppInfoLite("com.tencent.mm", AppConstant.ARCHIVE_FILE_PATH, "微信", false), false)
        waitFor { AppEnvironment.instance.getInstalledAppInfo("com.tencent.mm", 0)!!.installedUsers.size == 2 }
        assertArrayEquals(intArrayOf(0, 1), AppEnvironment.instance.getInstalledAppInfo("com.tencent.mm", 0)!!.installedUsers)
        assertEquals("Space 2", VUserManager.get().getUserInfo(1).name)
    }

    @Test
    fun failedDownloadDeletesTheFileWithItsToast() {
        File(AppConstant.ARCHIVE_FILE_DIR).mkdirs()
        File(AppConstant.ARCHIVE_FILE_PATH).writeText("part of a package")
        server.stop()

        VirtualUtil.downloadAndLaunchWeChat(activity, true)
        runDownload()

        waitFor { ShadowToast.getTextOfLatestToast() == "下载失败" }
        assertFalse(File(AppConstant.ARCHIVE_FILE_PATH).exists())
        assertFalse(VirtualUtil.wxDownLoadDialog!!.dialog!!.isShowing)
    }

    @Test
    fun nonVipUserGetsTheVipPage() {
        HawkUtil.saveVipType(0)

        VirtualUtil.downloadAndLaunchWeChat(activity, true)

        val page = shadowOf(app).nextStartedActivity
        assertEquals(MyWebActivity::class.java.name, page.component!!.className)
        assertEquals("http://app.example/page/vipView?appid=5", page.getStringExtra(MyWebActivity.WEB_URL))
        assertFalse(File(AppConstant.ARCHIVE_FILE_PATH).exists())
    }
}
