package com.talrenix.perfectface.base.viewmodel

import android.app.Application
import com.talrenix.perfectface.base.BaseRepository

/**
 * 描述： 带有数据层的ViewModel
 */
abstract class BaseRepositoryViewModel<T : BaseRepository>(app: Application, val mRepo: T) : BaseLayoutViewModel(app) {

}
