package com.talrenix.perfectface.ui.rv

import android.app.Application

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrenix.perfectface.base.viewmodel.BaseViewModel

/**
 * 描述  lay_rv 的 ViewModel: 布局、适配器、滚动与加载更多
 */
class RecyclerViewVM(app: Application) : BaseViewModel(app) {
    var mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(app)
    var mAdapterObservable = ObservableField<RecyclerView.Adapter<QuickViewHolder>>()
    /** The binding adds this listener to the list, so it starts with one that does nothing. */
    var mOnScrollListener = ObservableField(RvScrollListener())
    var mScrollToTop = ObservableField(false)
    var mOnLoadMoreListener: (() -> Unit)? = null
}
