package com.zenvivel.virtual.my.bean;

/**
 * One hair entry: style 1 female, 0 male; the colour within that style and its intensity.
 */
public class HairdresBeautyItemInfo {
    public int style;
    public int colorIndex;
    public float intensity = 0.5f;
}
