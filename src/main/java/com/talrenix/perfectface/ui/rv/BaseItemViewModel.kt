package com.talrenix.perfectface.ui.rv

import android.app.Application

/**
 * 描述  用于RecyclerView的Adapter
 *
 *  @see QuickItemViewModel
 */
abstract class BaseItemViewModel(app: Application) : QuickItemViewModel(app)
