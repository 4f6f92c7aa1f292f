/*
 * Base for camera renderers whose static switch Camera1Renderer checks on every drawn frame.
 */
package com.talrenix.perfectface.renderer

/**
 * 相机渲染器的基类
 */
abstract class BaseCameraRenderer {

    companion object {
        /**
         * 是否在预览上画出人脸点位
         */
        @JvmField
        var ENABLE_DRAW_LANDMARKS = false
    }
}
