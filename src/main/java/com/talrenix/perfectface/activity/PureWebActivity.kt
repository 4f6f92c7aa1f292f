/*
 * Builds a WebView in code as the whole content, turns on JavaScript, exposes a JsInterfaceForBack
 * bound to this activity under AndroidWebView, then loads the web_url extra; without that extra
 * the view stays blank.
 */
package com.talrenix.perfectface.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.talrenix.perfectface.utils.JsInterfaceForBack

/**
 * 只显示网页的界面；网页可通过 AndroidWebView 关闭它
 */
class PureWebActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsInterfaceForBack(this), "AndroidWebView")
        intent.getStringExtra("web_url")?.let { webView.loadUrl(it) }
    }
}
