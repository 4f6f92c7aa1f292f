/*
 * A multi-type list adapter that fills each row through data binding. addType registers a layout
 * for each type. createBaseViewHolder gets its holders from QuickViewHolder.create. convert hands
 * each item to that holder's binding. addHeader binds its header object once and then adds the
 * view as a header.
 */
package com.talrenix.perfectface.ui.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talrenix.perfectface.base.VariableId

class QuickMultiAdapter<T: BaseMultiItemViewModel>(mData: MutableList<T>)
    : BaseMultiItemQuickAdapter<T, QuickViewHolder>(mData) {
    /**
     * 添加头部
     * @see BaseQuickAdapter.addHeaderView
     */
    fun addHeader(context: Context, @LayoutRes headerRes: Int, header: VariableId) {
        // The header is inflated with no parent, so no container resolves its layout params here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), headerRes, null, false
        )
        binding.setVariable(header.id(), header)
        // Flushes at once so the header already shows its values when it is attached.
        binding.executePendingBindings()

        addHeaderView(binding.root)
    }

    /**
     * 添加类型布局
     */
    fun addType(@LayoutRes itemLayoutId: Int, layoutType: Int) {
        // The library call takes the type first and the layout second, which is the reverse of
        // this method's parameters.
        addItemType(layoutType, itemLayoutId)
    }

    override fun convert(holder: QuickViewHolder, item: T) {
        // Recycled holders get the new item written over the old variable.
        holder.bind(item)
    }

    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder.create(viewType, parent)
    }
}
