package com.talrenix.perfectface.virtual.delegate;

/**
 * The floating beauty window's current mode, read by the beauty panels.
 */
public class LineMYFloatView {
    public static int currentMode;
}
