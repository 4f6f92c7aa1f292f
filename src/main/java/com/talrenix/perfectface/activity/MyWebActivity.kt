/*
 * Hosts a WebView page and connects it to native features: a JavaScript interface, an image picker
 * for the page's file inputs, and payment results that arrive through the shared wxErrCode
 * LiveData. When the page asks for a file, onShowFileChooser stores the WebView callback in
 * mValueCallback and selectImage launches a system picker. onActivityResult then turns the
 * returned uri into a local File by trying provider path prefixes, document providers and content
 * queries in turn, and copies the stream into the cache as a last resort. It answers the stored
 * callback with a uri or null and then clears it. The payment observer is attached only between
 * onResume and onPause, and onDestroy empties and stops the WebView before destroying it.
 */
package com.talrenix.perfectface.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider

import com.talrenix.perfectface.App
import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.ui.BaseVMRepositoryActivity
import com.talrenix.perfectface.utils.JsInterface
import com.talrenix.perfectface.utils.SettingUtil
import com.talrenix.perfectface.utils.action.ActionUtil
import com.talrenix.perfectface.utils.delay
import com.talrenix.perfectface.utils.showToast
import com.talrenix.perfectface.viewmodel.WebViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.util.concurrent.TimeUnit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_my_webview.*

class MyWebActivity : BaseVMRepositoryActivity<WebViewModel>(R.layout.activity_my_webview) {

    private val TAG = javaClass.simpleName
    // The file chooser callback the page is waiting on; at most one is held, and it is set to null
    // once answered so it is never answered twice.
    private var mValueCallback: ValueCallback<Array<Uri>>? = null
    // Request code that routes the picker result to the image branch of onActivityResult.
    private val SELECT_IMAGE_REQUEST_CODE = 27


    companion object{
        /**
         * Shared by every instance because it lives in the companion object; it rests at 1, which
         * the observer ignores, and other code posts 0, -1 or -2 to report a result.
         */
        var wxErrCode = MutableLiveData(1)
        const val WEB_URL = "web_url"
        const val WEB_TITLE = "web_title"


        /**
         * Starts from the application context rather than an activity, which is why
         * FLAG_ACTIVITY_NEW_TASK is added; the url and an optional title travel as extras under
         * WEB_URL and WEB_TITLE.
         */
        fun startActivity(url:String?, title:String? = null) {
            val intent = Intent(App.getApp(), MyWebActivity::class.java)
            intent.putExtra(WEB_URL, url)
            intent.putExtra(WEB_TITLE, title)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getApp().startActivity(intent)
        }
    }

    // Handles the three result codes; any other value, including the resting value 1, does
    // nothing. Each branch sets the LiveData back to 1, because a new observer is handed the
    // current value, so a code left in place would be handled again on the next onResume. The
    // order and amount fields in WebViewModel are cleared in every branch so that a later result
    // cannot reuse them.
    private var mObserver = Observer<Int> {
        when(it){
            0 -> {
                // Reporting and the user info refresh happen only when an order number is still
                // recorded, so a success without a pending order only resets the state.
                if(WebViewModel.mOrderNumber != null){
                    ActionUtil.purchaseReport(mRealVM, 1, WebViewModel.mMoneyNumber)
                    mRealVM.requestUserInfo()
                }
                wxErrCode.value = 1
                WebViewModel.mOrderNumber = null
                WebViewModel.mMoneyNumber = null
            }
            -1 -> {
                showToast("支付失败")
                wxErrCode.value = 1
                WebViewModel.mOrderNumber = null
                WebViewModel.mMoneyNumber = null
            }
            -2 -> {
                showToast("支付已取消")
                wxErrCode.value = 1
                WebViewModel.mOrderNumber = null
                WebViewModel.mMoneyNumber = null
            }
        }
    }

    // True only between onResume and onPause.
    var onVisible = false

    override fun getViewModel(app: Application): WebViewModel = WebViewModel(this)

    override fun onResume() {
        super.onResume()
        onVisible = true
        // Observing only while resumed means a result posted during a pause is kept as the
        // LiveData value and delivered on the next resume.
        wxErrCode.observe(this, mObserver)
    }

    override fun onPause() {
        super.onPause()
        onVisible = false
        wxErrCode.removeObserver(mObserver)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(){
        // The infix and binds tighter than !=, so this reads 0 != (flags and FLAG_DEBUGGABLE):
        // remote debugging of page content is on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled(0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        val webSettings: WebSettings = webView.settings
        //在userAgent中添加一些额外的信息，不影响网页内容
        webSettings.userAgentString = Build.BRAND + " " + Build.MODEL + " " + webSettings.userAgentString
        webSettings.javaScriptEnabled = true
        //支持js
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        // An https page will not load any http subresource.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW // 安全页面不加载http内容

        // Page scripts reach JsInterface through the global object name AndroidWebView.
        webView.addJavascriptInterface(JsInterface(this), "AndroidWebView")

        webView.webViewClient = object: WebViewClient() {

        }

        webView.webChromeClient = object: WebChromeClient(){

            // Returning true tells the WebView that the app owns this request and will call
            // filePathCallback later. An earlier request that is still open is first answered with
            // null, so it ends as cancelled and is not overwritten unanswered.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                resetWebSelectImageCallBack()
                mValueCallback = filePathCallback
                selectImage()
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initWebView()
    }

    // The result comes back to onActivityResult under SELECT_IMAGE_REQUEST_CODE. The chooser
    // wrapper lets the user pick between apps that can open image content.
    fun selectImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), SELECT_IMAGE_REQUEST_CODE)
    }

    @SuppressLint("CheckResult")
    private fun onBackClick() {
        // The back action runs after a 200 ms timer that is delivered on the main thread. It steps
        // back through the WebView history first and falls back to the superclass back handling
        // only when there is no history and the activity is not already finishing.
        Observable.timer(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (webView.canGoBack()) webView.goBack() else if (!isFinishing) super.onBackPressed()
            }
    }

    // Resolves relative against base and keeps the result only when it is base itself or lies
    // beneath it. Canonical paths collapse "..", so base "/storage/emulated/0" with "/DCIM/a.jpg"
    // gives "/storage/emulated/0/DCIM/a.jpg", while "/../../data/x" ends up outside base and gives
    // null. An IOException while resolving also gives null.
    private fun fileInside(base: String, relative: String): File? {
        return try {
            val baseFile = File(base).canonicalFile
            val file = File(baseFile, relative).canonicalFile
            if (file.path == baseFile.path || file.path.startsWith(baseFile.path + File.separator)) file else null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * The file behind a content uri, from its "_data" column; null when the provider has none.
     */
    private fun getFileFromUri(uri: Uri, selection: String?, selectionArgs: Array<String>?, code: String): File? {
        // A null cursor means the provider could not answer, so there is no file. The use block
        // closes the cursor on every exit, including the early return of a found path.
        val cursor = Utils.getApp().contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)
            ?: return null
        cursor.use {
            val index = it.getColumnIndex("_data")
            // The path is taken from the first row only; a missing column (index -1), an empty
            // result or a null value falls through to the log line and null.
            if (it.moveToFirst() && index > -1) {
                it.getString(index)?.let { path -> return File(path) }
            }
        }
        Log.d("UriUtils", "$uri parse failed. -> $code")
        return null
    }

    // Answering with null tells the page that the pick was cancelled; clearing the field
    // afterwards keeps the callback from being answered again.
    private fun resetWebSelectImageCallBack() {
        mValueCallback?.onReceiveValue(null)
        mValueCallback = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The SDK level is read once and used both for the path mapping and for choosing the kind
        // of uri returned to the page.
        val sdkInt = Build.VERSION.SDK_INT
        super.onActivityResult(requestCode, resultCode, intent)
        // returning from adding the desktop shortcut
        if (requestCode == 555) {
            // When the check passes the activity reports success and closes. Otherwise it calls
            // the shortcut fallback and checks again after 500 ms, closing only if that second
            // check passes and staying open without a message if it fails.
            val isOk = SettingUtil.getInstance().checkIcon()
            if (isOk) {
                showToast("快捷方式已添加")
                finish()
            } else {
                SettingUtil.getInstance().addShortcutBelowAndroidN(null)
                delay(500) {
                    val isOk = SettingUtil.getInstance().checkIcon()
                    if (isOk) {
                        finish()
                    }
                }
            }
        } else if (requestCode == SELECT_IMAGE_REQUEST_CODE) {
            if (Activity.RESULT_OK == resultCode) {
                // With no page waiting there is nothing to answer, so the picked uri is ignored.
                if (null == mValueCallback) {
                    return
                }
                val result = intent?.data
                if (null != mValueCallback) {
                    var destFile: File? = null
                    if (null != result) {
                        Log.d("UriUtils", result.toString())
                        val authority = result.authority
                        val scheme = result.scheme
                        val mFilePath = result.path
                        val isNougatOrLater = sdkInt >= Build.VERSION_CODES.N
                        //EXTERNAL_FILS_DIR = "/storage/emulated/0/Android/data/packageName/files"
                        if (isNougatOrLater && null != mFilePath) {
                            val externals = arrayOf(
                                "/external/",
                                "/external_path/"
                            )
                            for (external in externals) {
                                if (mFilePath.startsWith(external)) {
                                    destFile = fileInside(
                                        Environment.getExternalStorageDirectory().absolutePath,
                                        mFilePath.replace(external, "/")
                                    )
                                    if (null != destFile && destFile.exists()) {
                                        Log.d("UriUtils", result.toString() + " -> " + external)
                                        break
                                    } else {
                                        destFile = null
                                    }
                                }
                            }
                            // The app's own roots are tried next: files, cache, external files and
                            // external cache each map their prefix onto the matching directory. A
                            // result is kept only if it exists, so later stages still run when the
                            // mapping misses.
                            if (null == destFile) {
                                if (mFilePath.startsWith("/files_path/")) {
                                    destFile =
                                        fileInside(
                                            Utils.getApp().filesDir.absolutePath,
                                            mFilePath.replace(
                                                "/files_path/",
                                                "/"
                                            )
                                        )
                                } else if (mFilePath.startsWith("/cache_path/")) {
                                    destFile =
                                        fileInside(
                                            Utils.getApp().cacheDir.absolutePath,
                                            mFilePath.replace(
                                                "/cache_path/",
                                                "/"
                                            )
                                        )
                                } else if (mFilePath.startsWith("/external_files_path/")) {
                                    destFile =
                                        fileInside(
                                            Utils.getApp().getExternalFilesDir(
                                                null
                                            )!!.absolutePath,
                                            mFilePath.replace(
                                                "/external_files_path/",
                                                "/"
                                            )
                                        )
                                } else if (mFilePath.startsWith("/external_cache_path/")) {
                                    destFile =
                                        fileInside(
                                            Utils.getApp().externalCacheDir!!.absolutePath,
                                            mFilePath.replace(
                                                "/external_cache_path/",
                                                "/"
                                            )
                                        )
                                }
                                if (null != destFile && destFile.exists()) {
                                    Log.d("UriUtils", result.toString() + " -> " + mFilePath)
                                } else {
                                    destFile = null
                                }
                            }
                        }
                        // Second stage, only when the path mapping found nothing. Each branch
                        // either sets destFile and leaves through break@parse, or falls out to the
                        // line that sets destFile to null at the end of the block.
                        if (null == destFile) {
                            // runs once; each break@parse ends the lookup with the current destFile
                            parse@ do {
                                // schema: ContentResolver.SCHEME_FILE
                                // 形如：file:///storage/emulated/0/DCIM/ABC.jpg
                                if ("file" == scheme) {
                                    if (null != mFilePath) {
                                        // a file of the app's own storage is not handed to the page
                                        val privateDir = File(Utils.getApp().applicationInfo.dataDir).canonicalPath + File.separator
                                        // A refused file leaves destFile null. Because the scheme
                                        // is file, the copy stage below is also skipped, so the
                                        // page gets null.
                                        destFile =
                                            File(mFilePath).takeUnless { it.canonicalPath.startsWith(privateDir) }
                                        break@parse
                                    }
                                    Log.d("UriUtils", "$result parse failed. -> 0")
                                } else if (DocumentsContract.isDocumentUri(Utils.getApp(), result)) {
                                    if ("com.android.externalstorage.documents" == authority) { // 1. ExternalStorageProvider
                                        val docId = DocumentsContract.getDocumentId(result)
                                        // A document id such as "primary:DCIM/a.jpg" splits into
                                        // the volume type "primary" and the relative path
                                        // "DCIM/a.jpg".
                                        val split = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                                        val type = split[0]
                                        // android os included
                                        if ("primary".equals(type, ignoreCase = true)) {
                                            // The primary volume maps straight onto the external
                                            // storage directory, with the same containment check
                                            // as the other roots.
                                            destFile =
                                                fileInside(
                                                    Environment.getExternalStorageDirectory()
                                                        .toString(), split[1]
                                                )
                                            break@parse
                                        }
                                        // other than android os included
                                        val mStorageManager =
                                            Utils.getApp().getSystemService(
                                                Context.STORAGE_SERVICE
                                            ) as StorageManager
                                        try {
                                            // Any other volume is looked up by reflection on
                                            // StorageManager.getVolumeList and the StorageVolume
                                            // getters. A volume matches when its uuid equals the
                                            // type part of the document id. Any reflection failure
                                            // is caught, logged, and ends this branch without a
                                            // file.
                                            val storageVolumeClazz =
                                                Class.forName("android.os.storage.StorageVolume")
                                            val getVolumeList =
                                                mStorageManager.javaClass.getMethod("getVolumeList")
                                            val getPath = storageVolumeClazz.getMethod("getPath")
                                            val getUuid = storageVolumeClazz.getMethod("getUuid")
                                            val getState = storageVolumeClazz.getMethod("getState")
                                            val isEmulated =
                                                storageVolumeClazz.getMethod("isEmulated")
                                            val isPrimary = storageVolumeClazz.getMethod("isPrimary")
                                            val result = getVolumeList.invoke(mStorageManager)
                                            val length = ReflectArray.getLength(result)
                                            for (i in 0 until length) {
                                                val storageVolumeElement = ReflectArray.get(result, i)
                                                // A volume reported as "mounted" or "mounted_ro"
                                                // counts as mounted; any other state is skipped.
                                                val mounted =
                                                    "mounted" == getState.invoke(
                                                        storageVolumeElement
                                                    ) || "mounted_ro" == getState.invoke(
                                                        storageVolumeElement
                                                    )
                                                // if the media is not mounted, we need not get the volume details
                                                if (!mounted) {
                                                    continue
                                                }
                                                // don't return emulated storage here as they will rarely be the
                                                // part of removable drives, even if they are, they are not
                                                // guaranteed to be unique for SD cards (fuse-based storage)
                                                val isPrimary =
                                                    isPrimary.invoke(
                                                        storageVolumeElement
                                                    ) as Boolean
                                                val isEmulated =
                                                    isEmulated.invoke(
                                                        storageVolumeElement
                                                    ) as Boolean
                                                // The primary emulated volume is skipped here
                                                // because primary ids were already handled above.
                                                if (isPrimary && isEmulated) continue

                                                // Primary storage is already handled.
                                                val uuid = getUuid.invoke(storageVolumeElement) as String?
                                                if (uuid != null && uuid == type) {
                                                    destFile =
                                                        fileInside(getPath.invoke(storageVolumeElement)
                                                            .toString(), split[1])
                                                    break@parse
                                                }
                                            }
                                        } catch (ex: Exception) {
                                            Log.d("UriUtils", "$result parse failed. $ex -> 1_0")
                                        }
                                        // No volume matched, so control falls out to the null
                                        // assignment at the end of the block.
                                        Log.d("UriUtils", "$result parse failed. -> 1_0")
                                    } else if ("com.android.providers.downloads.documents" == authority) { // 2. DownloadsProvider
                                        val id = DocumentsContract.getDocumentId(result)
                                        // An empty id cannot be resolved, so the lookup ends and
                                        // the copy stage takes over.
                                        if (TextUtils.isEmpty(id)) {
                                            Log.d("UriUtils", "$result parse failed(id is null). -> 1_1")
                                            break@parse
                                        }
                                        // A "raw:" id carries the path itself:
                                        // "raw:/storage/emulated/0/Download/a.jpg" gives that
                                        // absolute path after the first four characters.
                                        if (id.startsWith("raw:")) {
                                            destFile = File(id.substring(4))
                                            break@parse
                                        }
                                        var contentUriPrefixesToTry = id
                                        // An "msf:" id keeps only the part after the colon, so
                                        // "msf:42" becomes "42".
                                        if (id.startsWith("msf:")) {
                                            val splits =
                                                id.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                                            contentUriPrefixesToTry = splits[1]
                                        }
                                        var newId = 0L
                                        // Only a numeric id can be appended to a downloads uri;
                                        // anything else ends the lookup and leaves the copy stage
                                        // to read the stream.
                                        try {
                                            newId =
                                                contentUriPrefixesToTry.toLong()
                                        } catch (e: NumberFormatException) {
                                            break@parse
                                        }
                                        val contentUriPrefixes =
                                            arrayOf(
                                                "content://downloads/public_downloads",
                                                "content://downloads/all_downloads",
                                                "content://downloads/my_downloads"
                                            )
                                        // The id is appended to each downloads uri in turn, and
                                        // the first one whose query gives a "_data" path wins. A
                                        // failing query is ignored so that the next uri is still
                                        // tried.
                                        for (contentUriPrefix in contentUriPrefixes) {
                                            val contentUri = ContentUris.withAppendedId(
                                                Uri.parse(contentUriPrefix),
                                                newId
                                            )
                                            try {
                                                destFile = getFileFromUri(contentUri, null, null, "1_1")
                                                if (null != destFile) {
                                                    break@parse
                                                }
                                            } catch (ignore: Exception) {
                                            }
                                        }
                                        Log.d("UriUtils", "$result parse failed. -> 1_1")
                                        break@parse
                                    } // 3. MediaProvider
                                    else if ("com.android.providers.media.documents" == authority) {
                                        // A document id such as "image:42" picks the media table
                                        // by its type part and queries it for the row whose _id is
                                        // 42; any other type ends the lookup.
                                        val docId = DocumentsContract.getDocumentId(result)
                                        val split =
                                            docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                                        val type = split[0]
                                        val contentUri = if ("image" == type) {
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        } else if ("video" == type) {
                                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                        } else if ("audio" == type) {
                                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                        } else {
                                            Log.d("UriUtils", "$result parse failed. -> 1_2")
                                            break@parse
                                        }
                                        destFile =
                                            getFileFromUri(
                                                contentUri,
                                                "_id=?", arrayOf(split[1]),
                                                "1_2"
                                            )
                                        break@parse
                                    } else if ("content" == scheme) { // 4. MediaStore (and general)
                                        destFile =
                                            getFileFromUri(result, null, null, "1_3")
                                        break@parse
                                    } else {
                                        Log.d("UriUtils", "$result parse failed. -> 1_4")
                                    }
                                } else {
                                    // A plain content uri that is not a document uri is queried
                                    // directly in the same way.
                                    if ("content" == scheme) { // 4. MediaStore (and general)
                                        destFile =
                                            getFileFromUri(result, null, null, "2")
                                        break@parse
                                    }
                                    Log.d("UriUtils", "$result parse failed. -> 3")
                                }
                                // Reached only when no branch left through break@parse, so a
                                // partial value never survives.
                                destFile = null
                            } while (false)
                        }
                        // Third stage: whatever could not be mapped to a path is copied from the
                        // content stream into a cache file named by the current time in
                        // milliseconds. A file uri is never copied, so a file refused for lying in
                        // the app's own storage stays refused.
                        if (null == destFile && "file" != scheme) {
                            Log.d("UriUtils", "copyUri2Cache() called")
                            var stream: InputStream? = null
                            try {
                                stream = Utils.getApp().contentResolver.openInputStream(result)
                                destFile = File(Utils.getApp().cacheDir, "" + System.currentTimeMillis())
                                FileIOUtils.writeFileFromIS(destFile.absolutePath, stream)
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                                // When the stream cannot be opened the page receives null; the
                                // stream is closed in finally whether or not the copy succeeded.
                                destFile = null
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    var uri: Uri? = null
                    // Only an existing file is handed to the page. From Android N on it is wrapped
                    // in a content uri through the FileProvider registered under the package name
                    // plus ".utilcode.provider"; earlier versions get a plain file uri.
                    if (destFile != null && (destFile.exists() || FileUtils.isFileExists(destFile.absolutePath))) {
                        uri = if (sdkInt >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().packageName + ".utilcode.provider", destFile)
                        } else {
                            Uri.fromFile(destFile)
                        }
                    }
                    // a pick that cannot be turned into a uri cancels the file chooser
                    mValueCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
                }
                // The callback has been answered above, so it is dropped here; leaving it set
                // would let resetWebSelectImageCallBack answer it a second time.
                mValueCallback = null
            } else {
                // A cancelled or failed pick answers the page with null so that its file input is
                // released.
                resetWebSelectImageCallBack()
            }
        }
    }

    override fun onBackPressed() {
        // The superclass back handling is not called directly; onBackClick decides between WebView
        // history and leaving the activity.
        onBackClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Loading stops and the page is replaced with a blank one before history and cache are
        // cleared. This ends the page's scripts and JsInterface calls before the view goes away.
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.clearHistory()
        webView.removeAllViews()
        webView.pauseTimers()
        webView.clearCache(true)
        webView.settings.javaScriptEnabled = false
        webView.tag = null
        // destroy is the last call because no other WebView method may be used after it.
        webView.destroy()
    }
}
