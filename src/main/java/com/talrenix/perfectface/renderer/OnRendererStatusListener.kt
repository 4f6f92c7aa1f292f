package com.talrenix.perfectface.renderer

/**
 * 相机渲染器的回调：GL 线程上的 surface 生命周期与每一帧
 */
interface OnRendererStatusListener {

    fun onSurfaceCreated()

    fun onSurfaceChanged(width: Int, height: Int)

    fun onSurfaceDestroy()

    /**
     * 打开了另一个摄像头：朝向与摄像头 id
     */
    fun onCameraChanged(cameraFacing: Int, cameraId: Int)

    /**
     * 一帧相机画面：NV21 数据与相机纹理，返回要画到屏幕上的纹理（0 时不画）
     */
    fun onDrawFrame(img: ByteArray?, texId: Int, w: Int, h: Int, mtx: FloatArray?, tex_mtx: FloatArray?, timestamp: Long): Int
}
