package com.zenvivel.virtual.my.bean;

/**
 * One row of the skin or shape list: its level (0..1), name string and icon drawable.
 */
public class BeautyItemUiInfo {
    public float value;
    public int nameRes;
    public int iconRes;
}
