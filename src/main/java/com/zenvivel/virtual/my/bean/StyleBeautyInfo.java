package com.zenvivel.virtual.my.bean;

/**
 * 美型: the seventeen face-shape levels (0..1) saved under MY_VIDEO_EFFECT_STYLE. The two-sided
 * items (chin, forehead, long nose, philtrum, eye angle, mouth, eye distance) sit at 0.5, the
 * middle of their -50..50 slider.
 */
public class StyleBeautyInfo {
    public float faceMini = 0f;
    public float vFace = 0.5f;
    public float narrowFace = 0f;
    public float smallFace = 0f;
    public float cheekbones = 0f;
    public float jawbone = 0f;
    public float bigEye = 0.4f;
    public float canthus = 0f;
    public float eyeDistance = 0.5f;
    public float eyeAngle = 0.5f;
    public float nose = 0f;
    public float longNose = 0.5f;
    public float mouth = 0.5f;
    public float smileEye = 0f;
    public float narrowRz = 0.5f;
    public float chin = 0.5f;
    public float forehead = 0.5f;
}
