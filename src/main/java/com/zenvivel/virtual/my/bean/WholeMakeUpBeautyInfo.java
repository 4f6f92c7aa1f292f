package com.zenvivel.virtual.my.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 妆容: one item per whole-makeup combination and the chosen one, saved under
 * MY_VIDEO_EFFECT_WHOLE_MAKEUP.
 */
public class WholeMakeUpBeautyInfo {
    public List<WholeMakeUpBeautyItemInfo> items = new ArrayList<>();
    public int selectedIndex;

    @Override
    public String toString() {
        return "WholeMakeUpBeautyInfo{items=" + items + ", selectedIndex=" + selectedIndex + '}';
    }
}
