package com.talrenix.perfectface.virtual.utils

import android.content.res.Resources

/**
 * 尺寸转换
 */
object DensityUtil {
    /** dp to whole pixels on this screen, rounded. */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
