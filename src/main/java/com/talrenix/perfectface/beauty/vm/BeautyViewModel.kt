/*
 * Screen model for BeautyActivity that drives a beauty effect panel over the camera preview. On
 * bind, it asks for the camera permission, then builds a BeautyFloatView around a BeautyEffect
 * whose renderer comes from the activity, loads four tab entries into it and adds it to bodyView.
 * setBodyView must therefore run before onModelBind, or the panel is built but never attached. The
 * remaining methods handle flipping the camera, leaving, toggling the panel and the apply action,
 * keeping mShowToolDialog equal to the panel's visibility.
 */
package com.talrenix.perfectface.beauty.vm

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.obnovan.libbeauty.floatview.BeautyFloatView
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.base.viewmodel.BaseRepositoryViewModel
import com.talrenix.perfectface.beauty.activity.BeautyActivity
import com.talrenix.perfectface.beauty.repository.BeautyRepository
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.utils.PermissionCallback
import com.talrenix.perfectface.utils.PermissionUtil
import com.talrenix.perfectface.virtual.utils.VirtualUtil
import androidx.databinding.ObservableField
import app.effect.clone.host.env.AppEnvironment
import app.camera.CameraSettings
import app.beauty.effect.BeautyEffect
import app.beauty.effect.ConfigEntry
import libs.permission.core.api.PermissionManager
import libs.permission.core.api.SinglePermissionAdapter
import libs.permission.core.api.callback.PermissionListener
import libs.permission.core.api.model.Permission
import libs.permission.core.api.model.PermissionGroup

class BeautyViewModel constructor(activity: BeautyActivity):BaseRepositoryViewModel<BeautyRepository>(activity.application,BeautyRepository()) {
    /**
     * Nullable reference to the owning activity; renderer lookups and the apply flow go through
     * it.
     */
    private var mBeautyActivity:BeautyActivity?=activity
    private var bodyView: RelativeLayout?=null
    /**
     * Observable flag for the panel's shown state; each visibility change made to the panel here
     * also sets this flag to match.
     */
    var mShowToolDialog= ObservableField(true)
    private var mBeautyFloatView:BeautyFloatView?=null
    var mShowMask= ObservableField(false)

    fun setBodyView(bodyView: RelativeLayout?) {
        this.bodyView = bodyView
    }

    override fun onModelBind() {
        super.onModelBind()
        initCameraPermission()
        initBeautyFloatView()
    }

    private fun initBeautyFloatView() {
        val engine = BeautyEffect(
            AppEnvironment.instance.context,
            true,
            2,
            true
        )
        // The engine draws through the activity's mFURenderer; a null activity leaves the renderer
        // null.
        engine.renderer=mBeautyActivity?.mFURenderer
        val view = BeautyFloatView(mBeautyActivity, engine)
        mBeautyFloatView= view
        CameraSettings.setMode(2)
        CameraSettings.setRenderMode(2)

        // tabs of the beauty panel
        val makeup: ArrayList<ConfigEntry> = ArrayList<ConfigEntry>().apply{
            add(ConfigEntry().apply{
                label="美肤"
                path=""
                type=2
            })
            add(ConfigEntry().apply {
                label="美型"
                path=""
                type=3
            })
            add(ConfigEntry().apply {
                label="滤镜"
                path=""
                type=1
            })
            add(ConfigEntry().apply {
                label="美妆"
                path=""
                type=4
            })
        }

        // The tab list is pushed only when the panel has created its beautyMenu.
        if (view.beautyMenu != null) {
            mBeautyFloatView?.refreshMakeUp(makeup)
        }
        // A copy of bodyView's layout params with wrap-content height, so bodyView keeps its own.
        // A null bodyView leaves the panel unattached.
        val layoutParams = bodyView?.layoutParams?.let { ViewGroup.LayoutParams(it) }
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Width is set to the full app screen width from ScreenUtils.
        layoutParams?.width = ScreenUtils.getAppScreenWidth()
        bodyView?.addView(mBeautyFloatView, layoutParams)
    }

    private fun initCameraPermission() {
        val permissionManager = PermissionManager.getInstance()
        permissionManager.checkAndRequestPermissions(PermissionGroup(arrayOf("android.permission.CAMERA")), SinglePermissionAdapter(permissionManager, object : PermissionListener {
            override fun onPermissionOk(per: Permission?) {

                // If this listener runs before initBeautyFloatView assigns mBeautyFloatView, the
                // safe call skips the visibility change, but the flag is still set.
                mBeautyFloatView?.visibility=View.VISIBLE
                mShowToolDialog.set(true)
            }

            override fun onPermissionDenied(per: Permission?) {
            }

        }))
    }

    fun onFlip() {
        // Delegates to the activity's camera renderer and does nothing if either one is null.
        mBeautyActivity?.mCameraRenderer?.switchCamera()
    }

    fun onBack() {
        finish()
    }

    fun onMaskClick() {
    }

    fun showBeautyTool() {
        // A null panel reads as not visible, so the else branch runs and sets the flag to true
        // with no view to show.
        if (mBeautyFloatView?.visibility==View.VISIBLE){
            mBeautyFloatView?.visibility=View.GONE
            mShowToolDialog.set(false)
        }else{
            mBeautyFloatView?.visibility=View.VISIBLE
            mShowToolDialog.set(true)
        }
    }

    fun applyToWeChat() {
        var vipType= HawkUtil.getVipType()
        // Only a stored VIP type of exactly 0 opens the web page; null or any other value goes on
        // to the storage-permission check, which needs mBeautyActivity to be non-null or the !!
        // throws.
        if (vipType!=null&&vipType==0){
            MyWebActivity.startActivity("http://app.example/page/vipView?appid=5")
        } else{
            PermissionUtil.checkStoragePer(mBeautyActivity!!,object : PermissionCallback {
                override fun onAllPermissionOk() {
                    // Runs only after every storage permission is granted; a denial does nothing.
                    VirtualUtil.downloadAndLaunchWeChat(mBeautyActivity,true)
                }

                override fun onPermissionDenied() {

                }
            })
        }
    }
}
