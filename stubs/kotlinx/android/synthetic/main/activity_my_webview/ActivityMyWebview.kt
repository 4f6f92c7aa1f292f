// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_my_webview
// (the kotlin-android-extensions plugin, removed in Kotlin 1.8): views found by id.
package kotlinx.android.synthetic.main.activity_my_webview

import android.app.Activity
import android.webkit.WebView
import com.talrenix.perfectface.R

val Activity.webView: WebView get() = findViewById(R.id.webView)
