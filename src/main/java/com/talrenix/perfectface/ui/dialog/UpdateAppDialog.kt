/*
 * Offers an app update, downloads the new APK to a fixed file on external storage and opens the
 * system installer for it. Callers create it with newInstance, then call setActivity and
 * setVersionBean before showing it. The version data supplies the text, the download URL and the
 * forced-update flag. The layout swaps between a prompt body and a progress body: confirm starts
 * the download and shows progress, a failure deletes the partial file and returns to the prompt,
 * and success closes the dialog and installs.
 */
package com.talrenix.perfectface.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.talrenix.perfectface.App
import com.talrenix.perfectface.R
import com.talrenix.perfectface.entity.bean.VersionIndexBean
import com.talrenix.perfectface.utils.showToast
import com.talrenix.perfectface.virtual.utils.DownloadUtil
import kotlinx.android.synthetic.main.dialog_update_app.*
import java.io.File

class UpdateAppDialog constructor() : DialogFragment() {

    /**
     * Directory and file name together form the one download target, which the download, install
     * and delete steps all use.
     */
    private val mSavePath: String = Environment.getExternalStorageDirectory().path + "/update/"
    private val mAppName: String = "beaut_update.apk"

    /**
     * Set through the fluent setters rather than fragment arguments, so both are null again if the
     * system recreates the fragment.
     */
    private var mActivity: AppCompatActivity? = null
    private var mVersionBean: VersionIndexBean.Data? = null

    companion object {
        fun newInstance(): UpdateAppDialog {
            return UpdateAppDialog()
        }
    }

    fun setActivity(activity: AppCompatActivity?): UpdateAppDialog {
        mActivity = activity
        return this
    }

    fun setVersionBean(versionBean: VersionIndexBean.Data?): UpdateAppDialog {
        mVersionBean = versionBean
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.commonDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_update_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // swallow the back key so the dialog cannot be closed with it
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        initView()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(false)
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ScreenUtils.getScreenWidth()
            // Width is the full screen and height three fifths of it; the division comes first, so
            // a 2400px screen gives 2400 / 5 * 3 = 1440.
            attributes.height = ScreenUtils.getScreenHeight() / 5 * 3
            window.attributes = attributes
        }
    }

    private fun initView() {
        // The description replaces the layout's text only when it is non-blank.
        if (mVersionBean?.desc.isNullOrBlank().not()) {
            tvContent.text = mVersionBean?.desc
        }
        rl_prompt_update_body.visibility = View.VISIBLE
        rl_updating_body.visibility = View.GONE
        // Any other value, including a missing bean, shows the cancel button.
        tv_cancel.visibility = if (mVersionBean?.forcedupdate == 1) View.GONE else View.VISIBLE //1为强制更新，不可取消
        tv_cancel.setOnClickListener {
            dismiss()
        }

        tv_confirm.setOnClickListener {
            // A blank or missing URL stops here, so the prompt body stays visible.
            if (mVersionBean?.download.isNullOrBlank()) {
                showToast("下载地址为空")
                return@setOnClickListener
            }
            downloadAPK()
            rl_prompt_update_body.visibility = View.GONE
            rl_updating_body.visibility = View.VISIBLE
        }
    }

    private fun downloadAPK() {
        DownloadUtil.get()
            .download(
                mActivity,
                mVersionBean?.download,
                mSavePath,
                mAppName,
                object : DownloadUtil.OnDownloadListener {
                    // Closes the dialog first, then installs from the same path that was passed to
                    // the download.
                    override fun onDownloadSuccess() {
                        dismiss()
                        installAPK(File(mSavePath, mAppName))
                    }

                    override fun onDownloading(progress: Int) {
                        // Progress is drawn only while the dialog is visible.
                        if (isVisible)
                            refreshProgress(progress)
                    }

                    override fun onDownloadFailed() {
                        deleteAPK()
                    }
                })
    }

    private fun deleteAPK() {
        // Runs on the UI thread because it changes views, whatever thread reports the failure.
        mActivity?.runOnUiThread {
            // Built by string joining, which names the same file as File(mSavePath, mAppName) only
            // because mSavePath ends with a slash.
            val file = File(mSavePath + mAppName)
            if (file.exists()) {
                file.delete()
            }

            showToast("下载失败")
            refreshProgress(0)
            rl_prompt_update_body.visibility = View.VISIBLE
            rl_updating_body.visibility = View.GONE
            // a forced update stays up so that the download can be tried again
            if (mVersionBean?.forcedupdate != 1) dismiss()
        }
    }


    private fun installAPK(file: File) {
        if (!file.exists()) return
        val intent = Intent(Intent.ACTION_VIEW)
        // From Android 7.0 a file URI cannot be handed to another app, so a content URI from the
        // app's FileProvider, with authority packageName plus .fileProvider, is used and read
        // access is granted to the installer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            // 赋予临时权限
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val uri = FileProvider.getUriForFile(
                App.getApp(),
                App.getApp().packageName + ".fileProvider",
                file
            )
            intent.setDataAndType(uri, "application/vnd.android.package-archive")

        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivity(intent)
    }

    /**
     * Posted to the UI thread because download callbacks call it; a value of 0 resets the bar
     * after a failure.
     */
    private fun refreshProgress(progress: Int) {
        mActivity?.runOnUiThread {
            mProgressbar.progress = progress
            tv_progress.text = "$progress%"
        }
    }

}
