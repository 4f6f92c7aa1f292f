/*
 * Gives JavaScript in a PureWebActivity page two methods, getClose and finishActivity, which both
 * finish the host activity.
 */
package com.talrenix.perfectface.utils

import android.webkit.JavascriptInterface
import com.talrenix.perfectface.activity.PureWebActivity

class JsInterfaceForBack(activity:PureWebActivity) {

    private var mActivity: PureWebActivity? = activity

    //关闭界面
    @JavascriptInterface
    fun getClose() {
        mActivity?.finish()
    }

    @JavascriptInterface
    fun finishActivity() {
        mActivity?.finish()
    }

}
