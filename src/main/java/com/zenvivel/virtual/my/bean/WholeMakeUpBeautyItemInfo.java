package com.zenvivel.virtual.my.bean;

/**
 * One whole-makeup combination's name and level (0..1).
 */
public class WholeMakeUpBeautyItemInfo {
    public String name;
    public float level;

    @Override
    public String toString() {
        return "WholeMakeUpBeautyItemInfo{name='" + name + "', level=" + level + '}';
    }
}
