package com.talrenix.perfectface.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talrenix.perfectface.R
import com.youth.banner.adapter.BannerAdapter

/**
 * 美颜引导弹框的轮播页：数据 1、2、3 各对应一页引导图
 */
class MultipleTypesAdapter(private val context: Context, datas: MutableList<Int>) :
    BannerAdapter<Int, MultipleTypesAdapter.ImageHolder>(datas) {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: Int, position: Int, size: Int) {
        holder.imageView.setImageResource(
            when (data) {
                1 -> R.drawable.guide_page_1
                2 -> R.drawable.guide_page_2
                else -> R.drawable.guide_page_3
            }
        )
    }
}
