/*
 * Holds the bindable state of the feedback form: title bar, content, contact and submit flag,
 * backed by FeedbackRepository.
 */
package com.talrenix.perfectface.mine.vm

import android.app.Application

import com.talrenix.perfectface.base.viewmodel.BaseRepositoryViewModel
import com.talrenix.perfectface.mine.repository.FeedbackRepository
import com.talrenix.perfectface.viewmodel.TitleViewModel

import androidx.databinding.ObservableField

class FeedbackViewModel(app:Application): BaseRepositoryViewModel<FeedbackRepository>(app, FeedbackRepository()) {

	var mTitleVM = TitleViewModel(leftAction = { finish() },title = "意见反馈") //标题栏
	//反馈内容
	var mContent = ObservableField<String>()
	//联系方式
	var mPhone = ObservableField<String>()
	//提交按钮
	var mSubmitEnabled = ObservableField(false)

	override fun onModelBind() {
		super.onModelBind()
	}
}
