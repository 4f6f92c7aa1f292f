/*
 * Binds BeautyParams rows given at construction, showing each entry's tone in title_name and
 * tinting it app_color when enabled or color_ccc when not.
 */
package com.obnovan.libbeauty.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrenix.perfectface.R;

import makeup.filter.BeautyParams;

import java.util.List;

public class CustomMakeUpTitleAdapter extends BaseQuickAdapter {
    public CustomMakeUpTitleAdapter(int layoutId, List data) {
        super(layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Each data element must be a BeautyParams, or this cast throws.
        BeautyParams item = (BeautyParams) o;
        holder.setText(R.id.title_name, item.tone);
        holder.setTextColorRes(R.id.title_name, item.enabled ? R.color.app_color : R.color.color_ccc);
    }
}
