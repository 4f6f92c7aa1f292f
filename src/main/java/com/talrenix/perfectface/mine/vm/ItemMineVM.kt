/*
 * Bindable list row with text, an icon and a click action.
 */
package com.talrenix.perfectface.mine.vm

import android.app.Application
import android.graphics.drawable.Drawable

import com.talrenix.perfectface.R
import com.talrenix.perfectface.ui.rv.BaseItemViewModel
import com.talrenix.perfectface.utils.getResDrawable

import androidx.databinding.ObservableField

class ItemMineVM(app: Application) : BaseItemViewModel(app) {
	/** 内容 **/
	var mContent = ObservableField("")
	/** 图标 **/
	var mIcon = ObservableField<Drawable>(getResDrawable(R.mipmap.mine_lable_icon1))
	/** 点击事件 **/
	var onClick = {}

}
