/*
 * Runs a web page screen that can also sell VIP access and collect payment. A page supplies a JSON
 * string to createOrder, which creates the order through WebViewRepository. requestOrdersPay then
 * fetches the signed payment data and sends it to WeChat or Alipay. Alipay runs on a worker thread
 * and returns its result through mAliHandler; on success, requestUserInfo re-reads VIP status,
 * shows the outcome and closes the page. The order number and amount sit in companion fields
 * shared by every instance. onModelBind fills the title bar and URL from the launch bundle.
 */
package com.talrenix.perfectface.viewmodel

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import com.alipay.sdk.app.PayTask
import com.talrenix.perfectface.App
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.base.viewmodel.BaseRepositoryViewModel
import com.talrenix.perfectface.entity.PayResult
import com.talrenix.perfectface.entity.WeixinSignBean
import com.talrenix.perfectface.network.launch
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.utils.PermissionUtil
import com.talrenix.perfectface.utils.action.ActionUtil
import com.talrenix.perfectface.utils.log
import com.talrenix.perfectface.utils.showToast
import com.talrenix.perfectface.virtual.utils.VirtualUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

class WebViewModel(activity: MyWebActivity) : BaseRepositoryViewModel<WebViewRepository>(activity.application,WebViewRepository()) {

    /* 标题-vm */
    var mTitleVM =
        TitleViewModel(leftAction = { finish() }, title = "", isVisible = View.GONE)

    /* 地址 */
    val mUrl = ObservableField("")

    /**
     * PayTask and VirtualUtil.initWeChat both receive this activity.
     */
    private var mActivity:AppCompatActivity = activity

    /* 存放订单号与金额 */
    companion object{
        /**
         * Being in the companion, these are shared by all instances, so each new order overwrites
         * them. mMoneyNumber is the amount passed to purchaseReport after an Alipay success.
         */
        var mOrderNumber:String? = null;
        var mMoneyNumber:Int? = null
    }

    /* 支付宝支付，标志 */
    private val SDK_PAY_FLAG = 1

    @SuppressLint("HandlerLeak")
    private val mAliHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * The no-argument Handler attaches to the Looper of the thread that builds the view model, so
     * Alipay results posted from the worker thread are handled there.
     */
    object : Handler(){
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The cast is unchecked and relies on payV2 returning a String map.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    // 支付结果信息
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ActionUtil.purchaseReport(this@WebViewModel,1,mMoneyNumber)
                        requestUserInfo()
                    }

                    if (TextUtils.equals(resultStatus, "6001")) {
                        showToast( "支付已取消")
                    }
                }
            }
        }
    }

    /**
     * 百度App上报
     */
    fun postBaiduAppAppear(pos:Int , money:Int? = 1){
        // The request is fire-and-forget and its response is ignored.
        launch(false) {
            mRepo.postBaiduAppAppear(pos,money)
        }
    }

    /**
     * 哔哩哔哩App上报
     */
    fun postBiliAppAppear(pos:Int , money:Int? = 1){
        launch(false) {
            mRepo.postBiliAppAppear(pos,money)
        }
    }

    fun reqReportPay(pos: Int){
        launch(false) {
            mRepo.postAppear(pos)
        }
    }
    /* 支付宝支付 */
    private fun aliPay(payInfo: String?) {
        // A null payInfo makes the payment attempt end silently.
        if (payInfo != null){
            val payRunnable = Runnable {
                val alipay = PayTask(mActivity)

                // payV2 blocks until the Alipay flow finishes, which is why this runs on its own
                // thread rather than the caller's.
                val result: Map<String, String>  = alipay.payV2(payInfo,true)

                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mAliHandler.sendMessage(msg)
            }
            // 在子线程中调用
            val thread = Thread(payRunnable)
            thread.start()
        }
    }


    private fun requestOrdersPay(orderNumber: String,type: Int) {
        launch {
            // If data is null, nothing follows and no message is shown.
            mRepo.postOrdersPay(orderNumber,type).data?.apply {
                /* 填充订单号， 金额 */
                mOrderNumber = order_num
                mMoneyNumber = money
                /*
                    1 表示微信支付
                    2 表示支付宝支付
                 */
                when (pay_mode) {
                    // This file only starts the WeChat payment; unlike the Alipay path, it does
                    // not refresh user info afterwards.
                    1 -> weixin_data?.let { wxPay(it) }
                    2 -> aliPay(ali_data)
                    else -> {
                        showToast("支付方式错误")
                    }
                }
            }
        }
    }

    /* 微信支付 */
    private fun wxPay(bean : WeixinSignBean) {
        // A new IWXAPI is created and registered on every payment.
        val mWXApi: IWXAPI = WXAPIFactory.createWXAPI(App.getApp(), "YOUR_WECHAT_APP_ID")
        // 将该app注册到微信
        mWXApi.registerApp("YOUR_WECHAT_APP_ID")
        // 判断当前微信的版本是否支持微信支付
        val isPaySupported: Boolean = mWXApi.wxAppSupportAPI >= 570425345
        // An unsupported WeChat version is only logged, so the user sees nothing.
        if (!isPaySupported) {
            log("当前微信版本不支持支付")
            return
        }
        // 支持微信支付
        val req = PayReq()
        req.appId = bean.appid
        req.partnerId = bean.partnerid
        req.prepayId = bean.prepayid
        req.nonceStr = bean.noncestr
        req.timeStamp = bean.timestamp
        req.packageValue = bean.packageValue
        req.sign = bean.sign
        // 发起支付
        mWXApi.sendReq(req)
    }


    fun requestUserInfo() {
        launch(false) {
            mRepo.getUserInfo().data?.apply {
                HawkUtil.saveVipType(is_vip)
                // For is_vip 2, a fixed constant is stored as the expiry instead of end_time.
                HawkUtil.saveValue("key_vip_expire_time", if (is_vip == 2) 2100000000L else end_time)
                // Any non-zero is_vip counts as success, so 1 and 2 both show success and close
                // the page.
                when (is_vip) {
                    0 -> {
                        showToast("支付失败")
                    }
                    else -> {
                        showToast("支付成功")
                        if (PermissionUtil.checkStoragePer()) {
                            VirtualUtil.initWeChat(mActivity)
                        }
                        finish()
                    }
                }
            }
        }
    }

    fun createOrder(orderInfo:String) {
        // Malformed JSON or a missing "type" or "pay_mode" key throws JSONException here, before
        // any request is made.
        val orderJson = JSONObject(orderInfo)
        val type = orderJson.getInt("type")
        val paymode = orderJson.getInt("pay_mode")
        launch {
            // When up is 1, App.isUpdatePay is set. A missing response or a null order_num stops
            // the flow before payment.
            mRepo.postOrdersIndex(type).data?.apply {
                App.isUpdatePay = up == 1
            }?.let {
                it.order_num?.apply {
                    requestOrdersPay(this,paymode)
                }
            }
        }
    }

    /**
     * 此函数中处理 Activity 传递过来的参数
     * */
    override fun onModelBind() {
        super.onModelBind()
        val url = mBundle.getString("web_url")
        val title = mBundle.getString("web_title", null)
        // The title bar starts hidden (GONE) and is shown only for a non-blank title.
        if (!title.isNullOrBlank()) {
            mTitleVM.apply {
                mIsVisible.set(View.VISIBLE)
                mTitle.set(title)
            }
        }
        url?.apply {
            mUrl.set(this)
        }
    }
}
