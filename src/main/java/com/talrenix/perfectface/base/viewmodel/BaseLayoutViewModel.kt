/*
 * Gives BaseViewModel a VariableId whose id() returns 2 unless a subclass overrides it.
 */
package com.talrenix.perfectface.base.viewmodel

import android.app.Application
import com.talrenix.perfectface.base.VariableId

/**
 * 描述： 带有布局的ViewModel
 */
open class BaseLayoutViewModel(app:Application):BaseViewModel(app),VariableId{

    override fun id(): Int {
       return 2
    }
}
