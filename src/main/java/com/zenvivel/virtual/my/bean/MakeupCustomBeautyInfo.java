package com.zenvivel.virtual.my.bean;

/**
 * One custom makeup's saved info, kept in MakeupCache by id; the code reads none of its fields.
 */
public class MakeupCustomBeautyInfo {
}
