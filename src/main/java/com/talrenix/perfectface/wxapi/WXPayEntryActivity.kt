/*
 * Receives payment results from the WeChat SDK. Each intent, whether it arrives at creation or
 * when the running activity is reused, goes to the SDK, which calls onResp back on this handler.
 */
package com.talrenix.perfectface.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talrenix.perfectface.activity.MyWebActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果回调：把 errCode 交给 MyWebActivity.wxErrCode
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            MyWebActivity.wxErrCode.value = resp.errCode
        }
        // Runs for every response type, not only payments, so the activity closes after any
        // callback.
        finish()
    }
}
