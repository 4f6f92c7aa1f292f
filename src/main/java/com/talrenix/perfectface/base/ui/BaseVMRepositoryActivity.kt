/*
 * Activity base whose subclass supplies its ViewModel through getViewModel, called once in
 * onCreate with the Application; the ViewModel is then bound to the layout with bindModel, which
 * runs onViewInit before onModelBind.
 */
package com.talrenix.perfectface.base.ui

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talrenix.perfectface.base.viewmodel.BaseRepositoryViewModel

/**
 * 带数据层 ViewModel 的界面：布局通过 DataBinding 绑定到 ViewModel
 */
abstract class BaseVMRepositoryActivity<VM : BaseRepositoryViewModel<*>>(private val layoutId: Int) :
    AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var mRealVM: VM

    abstract fun getViewModel(app: Application): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRealVM = getViewModel(application)
        bindModel(layoutId, mRealVM) { onViewInit() }
    }

    /**
     * 视图初始化，在 onModelBind 之前调用
     */
    open fun onViewInit() {}

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }
}
