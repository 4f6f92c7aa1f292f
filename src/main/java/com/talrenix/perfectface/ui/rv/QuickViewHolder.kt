/*
 * A view holder that keeps its layout's binding. bind stores the item under the variable id the
 * item reports, then flushes the binding.
 */
package com.talrenix.perfectface.ui.rv

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrenix.perfectface.base.VariableId

class QuickViewHolder(private val mBinding: ViewDataBinding) : BaseViewHolder(mBinding.root) {
    fun <T: VariableId> bind(item: T) {
        mBinding.setVariable(item.id(), item)
        // Flushing here lets the row show the new values right away instead of waiting for the
        // next frame.
        mBinding.executePendingBindings()
    }

    companion object {
        fun create(@LayoutRes itemLayoutId: Int, parent: ViewGroup): QuickViewHolder {
            // Inflates against parent to get its layout params but does not attach, because
            // RecyclerView adds the view itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), itemLayoutId, parent, false
            )
            return QuickViewHolder(binding)
        }
    }
}
