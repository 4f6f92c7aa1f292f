/*
 * Data binding adapters that link custom layout attributes to view calls. Images go through Glide;
 * the other adapters set listeners, sizes, cursor position, web content and backgrounds. No state
 * is shared between adapters, and each runs whenever binding sets or updates its attribute.
 */
package com.talrenix.perfectface.databinding

import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talrenix.perfectface.App
import com.talrenix.perfectface.R
import com.talrenix.perfectface.utils.getResColor
import com.talrenix.perfectface.utils.logWithTag
import com.talrenix.perfectface.virtual.utils.DensityUtil

/**
 * 加载头像
 */
@BindingAdapter("android:src")
fun setAvatar(imageView: ImageView, path: String) {
    Glide.with(imageView).apply {
        // Default options are set on the RequestManager for this view before the load, so the
        // circle crop applies to this request and to later ones from the same manager.
        applyDefaultRequestOptions(RequestOptions().circleCrop())
        load(path).into(imageView)
    }
}

/**
 * 加载URL图片
 */
@BindingAdapter("imageResource")
fun loadUrl(imageView: ImageView, url: String?) {
    Glide.with(imageView).apply {
        // The placeholder shows while the image loads, and the image is center-cropped once it
        // arrives.
        applyDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.bg_place_holder).centerCrop())
        load(url).into(imageView)
    }
}

/**
 * 以圆角位图加载图片
 */
@BindingAdapter("imageFileResource")
fun loadRoundUrl(imageView: ImageView, file: Any?) {
    // 5 dp is converted to pixels for the corner radius. The request uses the application context,
    // so it is not tied to the view's screen lifecycle, and file can be any model Glide accepts.
    val roundedCorners = RoundedCorners(DensityUtil.dp2px(5f))
    val options = RequestOptions.bitmapTransform(roundedCorners)
    Glide.with(App.getApp()).asBitmap().load(file).apply(options).into(imageView)
}

/**
 * 监听RecyclerView是否滚动
 */
@BindingAdapter("recviewToTop")
fun rvScrollToTop(recyclerView: RecyclerView, isTop: Boolean) {
    // Only true triggers the smooth scroll to the first item; false leaves the list where it is.
    if (isTop) recyclerView.smoothScrollToPosition(0)
}

/**
 * 监听SwipeRefreshLayout的刷新监听事件
 */
@BindingAdapter("onRefreshListener")
fun onRefreshListener(swipeRefreshLayout: SwipeRefreshLayout, listener: (()->Unit)?) {
    // Each binding replaces the previous refresh listener; a null lambda still lets the gesture
    // run but calls nothing.
    swipeRefreshLayout.setOnRefreshListener {
        listener?.invoke()
    }
}

/**
 * 监听RecyclerView是否滚到最底端
 */
@BindingAdapter("loadMoreListener")
fun setLoadMoreListener(recyclerView: RecyclerView, listener: (()->Unit)?) {
    // Each binding adds another scroll listener without removing earlier ones, so rebinding can
    // call the callback more than once.
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Holds the direction of the most recent onScrolled event, which onScrollStateChanged
        // reads when scrolling stops.
        private var isToTop = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val manager = recyclerView.layoutManager
            if (manager is LinearLayoutManager) {
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                val itemCount: Int = recyclerView.adapter?.itemCount ?: 0
                val childCount: Int = recyclerView.childCount
                // 加载更多功能的代码
                if (isToTop && newState == RecyclerView.SCROLL_STATE_IDLE
                    && itemCount != 0 && lastVisibleItem == itemCount - 1 && childCount != 0
                ) {
                    listener?.invoke()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A purely horizontal or zero move (dy 0) also sets this to false.
            isToTop = dy > 0 //大于0表示正在向下滚动
        }
    })
}

/**
 * 普通宽高
 */
@BindingAdapter("heightData")
fun layoutHeight(view: View, height: Int) {
    // Reassigning layoutParams makes the view lay out again; the value is in pixels and
    // layoutParams must already exist.
    view.layoutParams = view.layoutParams.apply { this.height = height }
}

@BindingAdapter("widthData")
fun layoutWidth(view: View, width: Int) {
    // Same as the height adapter, but for width in pixels.
    view.layoutParams = view.layoutParams.apply { this.width = width }
}

/**
 * CheckBox状态变化监听
 */
@BindingAdapter("onCheckChangedListener")
fun setOnCheckedChangeListener(checkBox: CompoundButton, listener: CompoundButton.OnCheckedChangeListener) {
    checkBox.setOnCheckedChangeListener(listener)
}

/**
 * EditText将光标移到指定位置
 */
@BindingAdapter("etSelection")
fun etSetSelect(editText: EditText, pos: Int) {
    // pos must lie between 0 and the text length, or setSelection throws.
    editText.setSelection(pos)
}

/**
 * 浮动按钮大小
 */
@BindingAdapter("fabCustomSize")
fun fabCustomSize(fab: FloatingActionButton, size: Int) {
    // The size is in pixels.
    fab.customSize = size
}

/**
 * 加载资源图片
 */
@BindingAdapter("setUri")
fun setUri(imageView: ImageView, uriValue: Int) {
    // The Int is passed to Glide as a resource id.
    Glide.with(imageView).load(uriValue).into(imageView)
}

/**
 * 加载WebView的URL
 */
@BindingAdapter("adapterWebViewData")
fun webViewLoadUrl(webView: WebView, url: String?) {
    logWithTag("webViewLoadUrl     url = ${url}", "WebActivity")
    // A null or empty URL leaves the current page as it is.
    if (url.isNullOrEmpty())
        return
    webView.loadUrl(url)
}


@BindingAdapter("android:vipBackground")
fun setBackground(relativeLayout: RelativeLayout, type: Int) {
    // Type 1 and 2 pick their own images; any other value, including 0, uses the first background.
    when (type) {
        1 -> relativeLayout.setBackgroundResource(R.mipmap.mine_members_bg2)
        2 -> relativeLayout.setBackgroundResource(R.mipmap.mine_members_bg3)
        else -> relativeLayout.setBackgroundResource(R.mipmap.mine_members_bg1)
    }
}

@BindingAdapter("android:isTop")
fun setBackground(linearLayout: LinearLayoutCompat, isTop: Boolean) {
    // True shows the top dialog image; false clears it to transparent.
    if (isTop) {
        linearLayout.setBackgroundResource(R.mipmap.dialog_top_bg)
    } else {
        linearLayout.setBackgroundColor(getResColor(R.color.transparent))
    }
}
