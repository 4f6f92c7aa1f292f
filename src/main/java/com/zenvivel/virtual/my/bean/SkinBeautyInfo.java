package com.zenvivel.virtual.my.bean;

/**
 * 美肤: the eight skin levels (0..1) saved under MY_VIDEO_EFFECT_SKIN; a new one holds the
 * defaults that reset puts back.
 */
public class SkinBeautyInfo {
    public float grinding = 0.7f;
    public float white = 0.3f;
    public float ruddy = 0.3f;
    public float sharpen = 0.2f;
    public float eye = 0f;
    public float tooth = 0f;
    public float pouch = 0f;
    public float nasolabial = 0f;
}
