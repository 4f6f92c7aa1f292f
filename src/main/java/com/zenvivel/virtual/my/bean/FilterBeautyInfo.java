package com.zenvivel.virtual.my.bean;

import java.util.ArrayList;
import java.util.List;

import makeup.filter.BeautyFilter;

/**
 * 滤镜: every filter's level and the chosen one, saved under MY_VIDEO_EFFECT_FILTER. A new one
 * holds every filter at 0.5 with bailiang2 (index 17) chosen.
 */
public class FilterBeautyInfo {
    public List<FilterBeautyItemInfo> items = new ArrayList<>();
    public int selectedIndex = 17;

    public FilterBeautyInfo() {
        for (BeautyFilter filter : BeautyFilter.values()) {
            FilterBeautyItemInfo item = new FilterBeautyItemInfo();
            item.filter = filter.key;
            item.level = 0.5f;
            items.add(item);
        }
    }
}
