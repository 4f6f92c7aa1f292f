package com.zenvivel.virtual.my.bean;

/**
 * One filter's saved level: filter is the BeautyFilter key, level 0..1.
 */
public class FilterBeautyItemInfo {
    public String filter;
    public float level;
}
