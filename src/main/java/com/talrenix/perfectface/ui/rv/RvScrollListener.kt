package com.talrenix.perfectface.ui.rv

import androidx.recyclerview.widget.RecyclerView

/**
 * 描述  滚动事件
 */
open class RvScrollListener: RecyclerView.OnScrollListener()
