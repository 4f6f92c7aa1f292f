/*
 * Binds BeautyItem rows for a BaseQuickAdapter list. Each row shows the item's name in title_name,
 * tinted app_color when selected and color_ccc otherwise; the data is supplied after construction.
 */
package com.obnovan.libbeauty.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrenix.perfectface.R;

import app.makeup.model.BeautyItem;

public class CustomMakeUpAdapter extends BaseQuickAdapter {
    public CustomMakeUpAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        BeautyItem item = (BeautyItem) o;
        holder.setText(R.id.title_name, item.name);
        holder.setTextColorRes(R.id.title_name, item.selected ? R.color.app_color : R.color.color_ccc);
    }
}
