/*
 * Applies and stores the chosen filter and its strength. selectItem sets the index, pushes the
 * filter and level to the renderer and saves, all on a background scheduler. It then updates the
 * adapter's selected position and reports the level to levelListener on the main thread. setLevel
 * changes the current item's level and applies it at once, saving only when asked. ListObserver
 * and FilterItemClickListener both enter through selectItem.
 */
package app.beauty.panel.makeup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivel.virtual.my.bean.FilterBeautyInfo;
import com.zenvivel.virtual.my.bean.FilterBeautyItemInfo;
import com.talrenix.perfectface.virtual.delegate.LineMYFloatView;

import app.beauty.data.BeautyController;
import app.beauty.data.BeautyScheduler;
import app.beauty.effect2.EffectType;
import app.beauty.listener.BeautyListener;
import app.beauty.makeup.BeautyOption;
import app.effect.BeautyEngine;
import makeup.storage.BeautyConfigStore;
import app.effect.core.common.util.BeautyUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * info.selectedIndex is the chosen filter and its item's level is that filter's strength. Both are saved
 * through the store.
 */
public class FilterPanel {

    public RecyclerView recyclerView;
    public FilterAdapter adapter;

    public BeautyController controller;
    public BeautyConfigStore repository;
    public BeautyListener listener;
    public LevelChangeListener levelListener;

    public FilterBeautyInfo info;
    public BeautyOption callback;

    public void setVisible(boolean visible) {
        if (visible) {
            recyclerView.setVisibility(View.VISIBLE);
            // Showing the panel re-applies the saved filter without notifying the listener.
            if (info != null) {
                selectItem(info.selectedIndex, false, true);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the caller's thread; info must be set and info.selectedIndex must be valid for
     * info.items.
     */
    public void setLevel(int progress, final boolean changed) {
        FilterBeautyInfo beauty = info;
        FilterBeautyItemInfo item = beauty.items.get(beauty.selectedIndex);
        // The progress is stored into the item's level, so the saved info keeps the new strength.
        item.level = BeautyUtil.progressToLevel(progress);

        BeautyEngine renderer = controller.host.renderer;
        // The filter and its level are both set each time, keeping the renderer in step with the
        // current item.
        renderer.setFilter(item.filter);
        renderer.setFilterLevel(item.level);

        // Only a changed level is written. The save runs on BeautyScheduler.background, and no
        // result is sent back.
        if (changed) {
            Observable.just(info).subscribeOn(BeautyScheduler.background).subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object o) {
                    repository.saveFilterBeauty(recyclerView.getContext(), info);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public void selectItem(int index, final boolean notifyListener, final boolean notifyChange) {
        // The lookup, renderer calls and save all happen on BeautyScheduler.background. An
        // exception there, such as a bad index, reaches the empty onError, and the list and level
        // display are left as they were.
        Observable.create(new ObservableOnSubscribe<FilterBeautyItemInfo>() {
            @Override
            public void subscribe(ObservableEmitter<FilterBeautyItemInfo> e) {
                info.selectedIndex = index;
                final FilterBeautyItemInfo item = info.items.get(info.selectedIndex);

                BeautyEngine renderer = controller.host.renderer;
                renderer.setFilter(item.filter);
                renderer.setFilterLevel(item.level);

                if (notifyListener) {
                    if (listener != null) {
                        EffectType.fromValue(index);
                        int currentEffect = LineMYFloatView.currentMode;
                    }
                }
                repository.saveFilterBeauty(recyclerView.getContext(), info);
                e.onNext(item);
            }
        }).subscribeOn(BeautyScheduler.background)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        FilterBeautyItemInfo item = (FilterBeautyItemInfo) o;
                        // The adapter's selectedPosition is updated on the main thread before the
                        // list is redrawn.
                        adapter.selectedPosition = info.selectedIndex;
                        adapter.notifyDataSetChanged();

                        int progress = BeautyUtil.levelToProgress(item.level);
                        // Index 0 never counts as a change, so selecting it reports none.
                        boolean changed = notifyChange && info.selectedIndex != 0;
                        levelListener.onItemChanged(progress, changed);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
