package com.zenvivel.virtual.my.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 美发: the hair entries and the chosen one, saved under MY_VIDEO_EFFECT_HAIEDRES.
 */
public class HairdresBeautyInfo {
    public List<HairdresBeautyItemInfo> items = new ArrayList<>();
    public int selectedIndex;
}
