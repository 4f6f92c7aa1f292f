/*
 * The default list-item view model: id() returns binding variable id 1, and onItemClick does
 * nothing until a subclass overrides it.
 */
package com.talrenix.perfectface.ui.rv

import android.app.Application

import com.talrenix.perfectface.base.VariableId
import com.talrenix.perfectface.base.viewmodel.BaseViewModel

/**
 * 描述 条目ViewModel
 */
open class QuickItemViewModel(app: Application) : BaseViewModel(app), ItemClick, VariableId {
    override fun id(): Int {
        return 1
    }

    override fun onItemClick() {

    }
}
