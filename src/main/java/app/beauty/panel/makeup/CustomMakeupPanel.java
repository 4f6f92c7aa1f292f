/*
 * Drives the custom and whole-look makeup panel. selectItem applies a saved whole-look combination
 * on a background scheduler and saves the choice. Then, on the main thread, it refreshes the list
 * and reports the item's level to levelListener. The tap listeners fill selectedMap and
 * selectedItems, which setLevel later rescales and re-sends to the renderer. selectedIndex holds
 * the current tab position and is compared against item types.
 */
package app.beauty.panel.makeup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyInfo;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyItemInfo;
import com.obnovan.libbeauty.view.adapter.CustomMakeUpAdapter;
import com.obnovan.libbeauty.view.adapter.CustomMakeUpTitleAdapter;
import com.talrenix.perfectface.App;
import com.talrenix.perfectface.virtual.delegate.LineMYFloatView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.beauty.data.BeautyController;
import app.beauty.data.BeautyGroup;
import app.beauty.data.BeautyScheduler;
import app.beauty.effect2.EffectType;
import app.beauty.listener.BeautyListener;
import app.common.utils.log.BeautyLog;
import makeup.storage.BeautyConfigStore;
import app.effect.core.common.util.BeautyUtil;
import app.makeup.model.BeautyItem;

public class CustomMakeupPanel {

    public LinearLayout container;
    public RecyclerView titleRecycler;
    public RecyclerView itemRecycler;

    public CustomMakeUpTitleAdapter titleAdapter;
    public CustomMakeUpAdapter adapter;

    public BeautyConfigStore repository;
    public BeautyController controller;
    public BeautyListener listener;

    public WholeMakeUpBeautyInfo info;
    public LevelChangeListener levelListener;
    public List<BeautyGroup> groups;

    /**
     * The current custom picks, rebuilt from selectedMap on each item tap and passed whole to the
     * renderer.
     */
    public List<BeautyItem> selectedItems = new ArrayList<>(7);
    /**
     * Raw map from BeautyItem.type to the picked BeautyItem, with at most one pick per type.
     */
    public Map selectedMap = new HashMap(7);
    /**
     * MakeupItemClickListener sets this to the tapped tab position, and setLevel treats it as the
     * item type to rescale.
     */
    public int selectedIndex = 0;

    public void setVisible(boolean visible) {
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Showing the panel re-applies the saved choice without notifying the listener.
        if (visible) {
            if (info != null) {
                selectItem(info.selectedIndex, false, true);
            }
        }
    }

    public void setLevel(int level, boolean save) {
        BeautyLog.d("custom","value=" + level +",save=" + save);
        // With nothing picked, there is nothing to scale or re-send.
        if(selectedItems.size() == 0){
            return;
        }
        // Progress is read as a percentage: 50 gives 0.5, so an item with strength 0.8 then gets
        // level 0.4.
        float value = level * 1.0f / 100;
        for (BeautyItem selectedItem : selectedItems) {
            // Only items of the current tab's type change level, but every picked item is sent to
            // the renderer again.
            if(selectedItem.type == selectedIndex){
                selectedItem.level = value*selectedItem.strength;
            }
            controller.host.renderer.updateMakeupItem(selectedItem);
        }
    }

    /**
     * index must be valid for info.items and also for the combination list, because info.selectedIndex is
     * passed on as the combination level. info is saved after the combination is applied.
     */
    public void selectItem(int index, final boolean notifyListener, final boolean notifyChange) {
        // The lookup, apply and save run on BeautyScheduler.background. Any exception there, such
        // as an index past info.items, goes to the empty onError, and then neither the adapter nor
        // levelListener is updated.
        Observable.create(new ObservableOnSubscribe<WholeMakeUpBeautyItemInfo>() {
            @Override
            public void subscribe(ObservableEmitter<WholeMakeUpBeautyItemInfo> e) {
                info.selectedIndex = index;
                final WholeMakeUpBeautyItemInfo item = info.items.get(info.selectedIndex);

                controller.applyMakeupItem(item, info.selectedIndex, false);

                if (notifyListener) {
                    if (listener != null) {
                        EffectType.fromValue(index);
                        int currentEffect = LineMYFloatView.currentMode;
                    }
                }
                repository.saveWholeMakeUpBeauty(App.getApp(), info);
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
                        WholeMakeUpBeautyItemInfo item = (WholeMakeUpBeautyItemInfo) o;
                        adapter.notifyDataSetChanged();

                        // Converts the stored level back to a seek-bar progress for levelListener.
                        int progress = BeautyUtil.levelToProgress(item.level);
                        // Index 0 is never reported as a change, whatever notifyChange says.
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
