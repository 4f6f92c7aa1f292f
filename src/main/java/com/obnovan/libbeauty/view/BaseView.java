/*
 * Abstract RelativeLayout base whose constructors each run initViews. initViews inflates the menu
 * layout into the view, attaches a MenuAdapter to its RecyclerView, fills the adapter with two
 * fixed entries and installs a click listener.
 */
package com.obnovan.libbeauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnovan.libbeauty.view.menu.BeautyMenuView;
import com.talrenix.perfectface.R;

import app.beauty.effect.ConfigEntry;
import app.beauty.menu.MenuAdapter;
import app.beauty.menu.MenuClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends RelativeLayout {

    public BaseView(Context context) {
        super(context);
        initViews();
    }

    public void initViews() {
        BeautyMenuView beautyMenuView = (BeautyMenuView) this;
        LayoutInflater.from(beautyMenuView.getContext()).inflate(R.layout.layout_audio_effect_menu, beautyMenuView, true);
        beautyMenuView.recyclerView = beautyMenuView.findViewById(R.id.recycler_enmu);

        beautyMenuView.adapter = new MenuAdapter(beautyMenuView.getContext());
        beautyMenuView.recyclerView.setAdapter(beautyMenuView.adapter);

        // Two fixed entries with ids 1 and 2 and empty third arguments. The grid below gets one
        // column per entry, so both sit in a single row.
        List<ConfigEntry> items = new ArrayList<>();
        items.add(new ConfigEntry(1, "美颜", ""));
        items.add(new ConfigEntry(2, "美妆", ""));
        beautyMenuView.recyclerView.setLayoutManager(new GridLayoutManager(beautyMenuView.getContext(), items.size()));
        MenuAdapter menuAdapter = beautyMenuView.adapter;
        menuAdapter.items = items;
        menuAdapter.notifyDataSetChanged();
        // The listener is attached after the items are in place and receives the menu view itself.
        beautyMenuView.adapter.itemClickListener = new MenuClickListener(beautyMenuView);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
}
