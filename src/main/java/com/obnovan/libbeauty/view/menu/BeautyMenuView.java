/*
 * Concrete menu view whose public recyclerView and adapter are filled in by BaseView.initViews
 * while the superclass constructor runs, so both are set once construction returns.
 */
package com.obnovan.libbeauty.view.menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovan.libbeauty.view.BaseView;

import app.beauty.menu.MenuAdapter;

public class BeautyMenuView extends BaseView {
    //美颜或美妆
    public RecyclerView recyclerView;
    public MenuAdapter adapter;

    public BeautyMenuView(Context context) {
        super(context);
    }
    public BeautyMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
