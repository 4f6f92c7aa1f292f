package com.talrenix.perfectface.ui.rv

import android.app.Application

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 描述  用于RecyclerView的MultiAdapter
 *
 *  @see QuickItemViewModel
 */
abstract class BaseMultiItemViewModel(app: Application) : QuickItemViewModel(app), MultiItemEntity
