package com.talrenix.perfectface.utils.encoder

import java.lang.Object as JObject

/**
 * 录制的视频编码器：GL 线程通知有新的一帧纹理，编码线程取走后绘制到编码器的输入上
 */
class MediaVideoEncoder {

    private val lock = JObject()
    private var texId = 0
    private val texMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)
    private var pendingFrames = 0

    /**
     * 记下要编码的纹理与矩阵，唤醒等待的编码线程
     */
    fun frameAvailableSoon(texId: Int, texMatrix: FloatArray?, mvpMatrix: FloatArray?): Boolean {
        synchronized(lock) {
            this.texId = texId
            texMatrix?.copyInto(this.texMatrix)
            mvpMatrix?.copyInto(this.mvpMatrix)
            pendingFrames++
            lock.notifyAll()
        }
        return true
    }
}
