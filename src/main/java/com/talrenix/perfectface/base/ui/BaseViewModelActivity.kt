/*
 * Activity base that gets its ViewModel from ViewModelProvider with the application's
 * AndroidViewModelFactory for the class given in the constructor, then binds it with bindModel.
 * bindModel, declared below, is shared with BaseVMRepositoryActivity.
 */
package com.talrenix.perfectface.base.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel

/**
 * 由 ViewModel 的类创建 ViewModel 的界面：布局通过 DataBinding 绑定到 ViewModel
 */
abstract class BaseViewModelActivity<VM : BaseLayoutViewModel>(
    private val layoutId: Int,
    private val vmClass: Class<VM>
) : AppCompatActivity() {

    lateinit var mRealVM: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so the ViewModel outlives the recreated activity.
        mRealVM = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(vmClass)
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

/**
 * 界面传入的数据先交给 ViewModel（onModelBind 时即可读取），布局绑定到 ViewModel，
 * ViewModel 调用 finish() 时关闭界面；然后 onViewInit，最后 onModelBind
 */
internal fun AppCompatActivity.bindModel(layoutId: Int, vm: BaseLayoutViewModel, onViewInit: () -> Unit) {
    // Extras are handed over before binding so both the layout and onModelBind see them; an intent
    // with no extras yields an empty Bundle, never null.
    vm.setBound(intent.extras ?: Bundle())
    val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId)
    // vm.id() must name a variable declared in the layout; otherwise setVariable returns false and
    // nothing is bound.
    binding.setVariable(vm.id(), vm)
    binding.setLifecycleOwner(this)
    // Only true closes the activity; false or null leave it open.
    vm.isFinish.observe(this) { if (it == true) finish() }
    onViewInit()
    vm.onModelBind()
}
