/*
 * Screen-level AndroidViewModel holding LiveData flags for dialog visibility and finishing, a
 * bundle passed in at binding, and a helper that launches activities. mBundle is lateinit, so
 * setBound must run before anything reads it, or the read throws. startActivity copies typed pairs
 * into Intent extras and starts the Intent from the application context.
 */
package com.talrenix.perfectface.base.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.Serializable

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    //界面绑定时传递的数据
    lateinit var mBundle :Bundle
    /**
     * Evaluated on the runtime subclass, so each subclass gets its own simple name rather than
     * BaseViewModel.
     */
    var mTag: String = this.javaClass.simpleName

    //Dialog是否显示
    var isDialogShow = MutableLiveData<Boolean>()
    //Activity是否关闭
    var isFinish = MutableLiveData<Boolean>()

    /**
     * 视图与ViewModel绑定完成时调用
     */
    open fun onModelBind(){}

    fun finish(){
        // MutableLiveData.setValue must be called on the main thread; it throws if called from a
        // background thread.
        isFinish.value = true
    }

    fun setBound(bundle: Bundle){
        mBundle = bundle
    }

    fun startActivity(clazz: Class<*>, vararg data: Pair<String, Any?>) {
        val application = getApplication<Application>()
        val intent = Intent(application, clazz)
        // 按值的类型放入对应的 extra，不支持的类型和 null 会被跳过
        for (pair in data) {
            val value = pair.second
            when (value) {
                is Boolean -> intent.putExtra(pair.first, value)
                is Byte -> intent.putExtra(pair.first, value)
                is Int -> intent.putExtra(pair.first, value)
                is Short -> intent.putExtra(pair.first, value)
                is Long -> intent.putExtra(pair.first, value)
                is Float -> intent.putExtra(pair.first, value)
                is Double -> intent.putExtra(pair.first, value)
                is Char -> intent.putExtra(pair.first, value)
                is String -> intent.putExtra(pair.first, value)
                is Serializable -> intent.putExtra(pair.first, value)
                is Parcelable -> intent.putExtra(pair.first, value)
            }
        }
        // The application context is not an Activity, so starting an activity from it without
        // NEW_TASK fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

}
