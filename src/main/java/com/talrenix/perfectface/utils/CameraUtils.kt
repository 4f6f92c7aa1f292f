package com.talrenix.perfectface.utils

import android.hardware.Camera

object CameraUtils {

    /**
     * 指定朝向（前置或后置）摄像头的成像角度，没有该摄像头时为 0
     */
    fun getCameraOrientation(cameraFacing: Int): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == cameraFacing) {
                return info.orientation
            }
        }
        return 0
    }
}
