/*
 * Dialog base that binds a layout to its own ViewModel: the ViewModel is made when the dialog
 * object is built, and onCreate inflates the layout, sets the ViewModel as its variable, sets the
 * root as content, then calls onViewInit and onModelBind in that order.
 */
package com.talrenix.perfectface.base.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel

/**
 * 布局绑定到 ViewModel 的弹框；第一次 show() 时创建视图
 */
abstract class BaseDialog<VM : BaseLayoutViewModel>(
    private val layoutId: Int,
    vmClass: Class<VM>,
    activity: AppCompatActivity,
    theme: Int
) : Dialog(activity, theme) {

    // 每个弹框一个 ViewModel，不与同一界面的其他弹框共用
    protected val mRealVM: VM =
        ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application).create(vmClass)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with no parent and setting the root afterwards lets the Dialog supply its own
        // window container.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, null, false)
        binding.setVariable(mRealVM.id(), mRealVM)
        setContentView(binding.root)
        onViewInit()
        mRealVM.onModelBind()
    }

    /**
     * 视图创建后调用
     */
    open fun onViewInit() {}
}
