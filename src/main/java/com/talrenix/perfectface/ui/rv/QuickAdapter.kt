package com.talrenix.perfectface.ui.rv

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 单一布局的 Adapter, 每个条目以 QuickItemViewModel 绑定
 *
 * @see QuickMultiAdapter
 */
class QuickAdapter<T: QuickItemViewModel>(@LayoutRes layoutId: Int, mData: MutableList<T>)
    : BaseQuickAdapter<T, QuickViewHolder>(layoutId, mData) {

    override fun convert(holder: QuickViewHolder, item: T) {
        holder.bind(item)
    }

    override fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): QuickViewHolder {
        return QuickViewHolder.create(layoutResId, parent)
    }
}
