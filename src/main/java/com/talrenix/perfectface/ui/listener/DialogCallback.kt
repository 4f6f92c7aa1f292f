/*
 * A listener with two no-argument callbacks, one for cancel and one for confirm.
 */
package com.talrenix.perfectface.ui.listener

interface DialogCallback {

    /**
     * 取消事件回调
     */
    fun onCancel()

    /**
     * 确定事件回调
     */
    fun onConfirm()
}
