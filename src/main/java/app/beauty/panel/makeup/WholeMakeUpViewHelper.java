/*
 * Manages the whole-makeup list, whose state, its items and selectedIndex, lives in the shared
 * data object. selectItem records the new index, applies that item through settingsManager and
 * saves data on BeautyScheduler.background. It then updates the adapter highlight and
 * valueListener on the main thread. applyItemValue changes the selected item's level from slider
 * progress and reapplies it synchronously, saving only when asked. data must be set before
 * selectItem or applyItemValue is called.
 */
package app.beauty.panel.makeup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.beauty.data.BeautyController;
import app.beauty.data.BeautyScheduler;
import app.beauty.effect2.EffectType;
import app.beauty.listener.BeautyListener;
import app.beauty.makeup.BeautyOption;
import app.common.utils.log.BeautyLog;
import app.effect.core.common.util.BeautyUtil;
import makeup.storage.BeautyConfigStore;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyInfo;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyItemInfo;
import com.talrenix.perfectface.virtual.delegate.LineMYFloatView;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 妆容
 */
public class WholeMakeUpViewHelper {
    public RecyclerView recyclerView;
    public LevelChangeListener valueListener;
    public MakeupAdapter adapter;
    public BeautyController settingsManager;
    public BeautyOption callback;
    public BeautyListener makeUpCallback;
    public BeautyConfigStore config;
    /**
     * selectItem writes selectedIndex on the background thread and reads it back on the main
     * thread.
     */
    public WholeMakeUpBeautyInfo data;

    /**
     * Showing the panel selects the stored data.selectedIndex again without notify. This is skipped while
     * data is null.
     */
    public void setPanelVisible(boolean visible) {
        if (visible) {
            recyclerView.setVisibility(View.VISIBLE);
            if (data != null) {
                selectItem(data.selectedIndex, false, true);
                BeautyLog.log("lihua", "VideoEffectBeautyWholeMakeUpViewHelp->select");
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike selectItem, this applies with the third argument true and, when saving, writes on the
     * calling thread. data must be non-null and data.selectedIndex valid.
     */
    public void applyItemValue(int value, boolean save) {
        WholeMakeUpBeautyItemInfo beautyItem = data.items.get(data.selectedIndex);
        beautyItem.level = BeautyUtil.progressToLevel(value);
        settingsManager.applyMakeupItem(beautyItem, data.selectedIndex, true);
        if (save) {
            config.saveWholeMakeUpBeauty(recyclerView.getContext(), data);
        }
    }

    /**
     * index must be a valid position in data.items. An out-of-range index throws inside the
     * background subscribe, which routes to the empty onError, so no main-thread update happens.
     */
    public void selectItem(int index, boolean notify, boolean save) {
        Observable.create(new ObservableOnSubscribe<WholeMakeUpBeautyItemInfo>() {
            @Override
            public void subscribe(ObservableEmitter<WholeMakeUpBeautyItemInfo> emitter) throws Exception {
                data.selectedIndex = index;
                WholeMakeUpBeautyItemInfo beautyItem = data.items.get(data.selectedIndex);
                settingsManager.applyMakeupItem(beautyItem, data.selectedIndex, false);
                if (notify && makeUpCallback != null) {
                    EffectType.fromValue(index);
                    int currentMode = LineMYFloatView.currentMode;
                }
                // Saves on every selection regardless of the save flag; save only affects the flag
                // sent to valueListener.
                config.saveWholeMakeUpBeauty(recyclerView.getContext(), data);
                emitter.onNext(beautyItem);
            }
        }).subscribeOn(BeautyScheduler.background)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WholeMakeUpBeautyItemInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WholeMakeUpBeautyItemInfo beautyItem) {
                        adapter.selectedPosition = data.selectedIndex;
                        adapter.notifyDataSetChanged();
                        BeautyLog.log("lihua", "index" + data.selectedIndex);
                        int level = BeautyUtil.levelToProgress(beautyItem.level);
                        if (valueListener != null) {
                            // The second argument is false for index 0 even when save is true.
                            // Selecting item 0 with save true passes false, while item 3 passes
                            // true.
                            valueListener.onItemChanged(level, save && data.selectedIndex != 0);
                        }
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
