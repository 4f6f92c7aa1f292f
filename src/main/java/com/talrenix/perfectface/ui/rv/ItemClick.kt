/*
 * A single no-argument callback that list items use to handle a click.
 */
package com.talrenix.perfectface.ui.rv

interface ItemClick {

    /**
     * 条目点击事件
     */
    fun onItemClick()
}
