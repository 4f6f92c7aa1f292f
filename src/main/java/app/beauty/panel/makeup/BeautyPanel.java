/*
 * Drives the skin-beauty panel. loadSkinBeauty builds eight skin items off the main thread, from
 * defaults or stored settings, and hands them to effectAdapter. selectItem marks one item and
 * pushes its value to changeListener as slider progress. applyBeautyValues takes slider changes
 * back, writes them into the selected item and copies the values onto the shared BeautyEngine
 * fields. selectedIndex is the cursor these steps share, and it stays -1 until a load or a
 * selection sets it. loadSkinBeauty and a saving applyBeautyValues both write the same MY_CFG /
 * MY_VIDEO_EFFECT_SKIN preference.
 */
package app.beauty.panel.makeup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.beauty.data.BeautyController;
import app.beauty.data.BeautyScheduler;
import app.beauty.effect2.EffectType;
import app.beauty.listener.BeautyListener;
import app.effect.BeautyEngine;
import makeup.storage.BeautyConfigStore;
import makeup.util.BeautyPrefUtil;
import app.effect.core.common.util.BeautyUtil;
import com.zenvivel.virtual.R;
import com.zenvivel.virtual.my.bean.BeautyItemUiInfo;
import com.zenvivel.virtual.my.bean.SkinBeautyInfo;
import com.talrenix.perfectface.virtual.delegate.LineMYFloatView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class BeautyPanel {
  public BeautyConfigStore settingsStore;
  public BeautyController valueStore;
  public LevelChangeListener changeListener;
  public BeautyListener callback;
  public EffectAdapter effectAdapter;
  public View rootView;
  public View panelContainer;
  public RecyclerView recyclerView;
  /**
   * -1 means nothing is selected yet; setPanelVisible skips re-selection in that case.
   */
  public int selectedIndex = -1;

  public void setPanelVisible(boolean visible) {
    panelContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    // Re-selecting with notify false re-syncs the adapter highlight and the slider with the stored
    // item value each time the panel is shown, passing save true on to changeListener.
    if (visible && selectedIndex != -1) {
      selectItem(selectedIndex, false, true);
    }
  }

  /**
   * Turns the slider level into the selected item's value, then copies all eight skin values to
   * the engine; with save they are also written to preferences on BeautyScheduler.background.
   */
  public void applyBeautyValues(int level, boolean save) {
    List<BeautyItemUiInfo> list = effectAdapter.items;
    // A missing or empty list returns before any index is read, so a slider move before
    // loadSkinBeauty has delivered its items changes nothing.
    if (list == null || list.size() == 0) return;

    // selectedIndex must be a valid position here; it becomes 0 once items load, and each
    // selectItem call updates it.
    BeautyItemUiInfo item = list.get(selectedIndex);
    // update ui info
    item.value = BeautyUtil.progressToLevel(level);

    // Built from every item, not just the changed one, so the engine receives the full set of
    // values on each slider move.
    SkinBeautyInfo info = BeautyUtil.buildSkinBeautyInfo(list);
    BeautyEngine engine = valueStore.host.renderer;

    // Only grinding, white and ruddy are capped, at 1. For example, a grinding of 1.4 becomes 1,
    // while sharpen, eye, tooth, pouch and nasolabial pass through unchanged.
    if (info.grinding > 1) {
      info.grinding = 1;
    }
    if (info.ruddy > 1) {
      info.ruddy = 1;
    }
    if (info.white > 1) {
      info.white = 1;
    }

    // each value is stored on the engine and the engine is flagged to pick it up
    BeautyEngine.grinding = info.grinding;
    engine.paramsChanged = true;
    BeautyEngine.white = info.white;
    engine.paramsChanged = true;
    BeautyEngine.ruddy = info.ruddy;
    engine.paramsChanged = true;

    BeautyEngine.sharpen = info.sharpen;
    engine.paramsChanged = true;
    BeautyEngine.eye = info.eye;
    engine.paramsChanged = true;
    BeautyEngine.tooth = info.tooth;
    engine.paramsChanged = true;
    BeautyEngine.pouch = info.pouch;
    engine.paramsChanged = true;
    BeautyEngine.nasolabial = info.nasolabial;
    engine.paramsChanged = true;

    // The preference write runs on BeautyScheduler.background, while the engine fields above are
    // already set on the calling thread.
    if (save) {
      Observable.just(info).subscribeOn(BeautyScheduler.background).subscribe(new Observer<SkinBeautyInfo>() {
        @Override public void onComplete() {

        }

        @Override public void onSubscribe(Disposable disposable) {

        }

        @Override public void onNext(SkinBeautyInfo info) {
          // Writes the capped values, so stored grinding, white and ruddy never exceed 1.
          BeautyPrefUtil.putObject(recyclerView.getContext(), "MY_CFG", "MY_VIDEO_EFFECT_SKIN", info);
        }

        @Override public void onError(Throwable throwable) {

        }
      });
    }
  }

  /**
   * Sets selectedIndex and the adapter highlight together and redraws every row. It then converts
   * the item's value with levelToProgress for changeListener, passing save through unchanged.
   */
  public void selectItem(int position, boolean notify, boolean save) {
    this.selectedIndex = position;
    effectAdapter.selectedPosition = position;
    effectAdapter.notifyDataSetChanged();

    BeautyItemUiInfo item = (BeautyItemUiInfo) effectAdapter.items.get(selectedIndex);
    // update ui
    changeListener.onItemChanged(
        BeautyUtil.levelToProgress(item.value), save
    );

    if (notify && callback != null) {
      EffectType type = EffectType.skin_buffing;
      int floatMode = LineMYFloatView.currentMode;
    }
  }

  /**
   * Builds the eight skin items on BeautyScheduler.background, from defaults when reset is true or
   * from stored settings otherwise, and always writes them back to preferences.
   */
  public final void loadSkinBeauty(boolean reset, boolean makeItSelected) {
    // The reset flag is emitted on BeautyScheduler.background, so the mapper, including the
    // preference read and write, runs off the main thread.
    Observable<Boolean> source = Observable.just(reset).subscribeOn(BeautyScheduler.background);
    Function<Boolean, List<BeautyItemUiInfo>> mapper = new Function<Boolean, List<BeautyItemUiInfo>>() {
      @Override public List<BeautyItemUiInfo> apply(Boolean reset) {
        Context context = recyclerView.getContext();
        // With reset true, values start from a fresh SkinBeautyInfo instead of stored settings;
        // SkinResetClickListener uses this to restore defaults.
        SkinBeautyInfo info = reset
            ? new SkinBeautyInfo()
            : settingsStore.getSkinBeauty(context);

        List<BeautyItemUiInfo> list = new ArrayList<>();

        BeautyItemUiInfo grindingItem = new BeautyItemUiInfo();
        grindingItem.value = info.grinding;
        grindingItem.nameRes = R.string.bt_skin_06;
        grindingItem.iconRes = R.drawable.select_bt_skin_grinding;

        BeautyItemUiInfo whiteItem = new BeautyItemUiInfo();
        whiteItem.value = info.white;
        whiteItem.nameRes = R.string.bt_skin_03;
        whiteItem.iconRes = R.drawable.select_bt_skin_white;

        BeautyItemUiInfo ruddyItem = new BeautyItemUiInfo();
        ruddyItem.value = info.ruddy;
        ruddyItem.nameRes = R.string.bt_skin_02;
        ruddyItem.iconRes = R.drawable.select_bt_skin_ruddy;

        BeautyItemUiInfo sharpenItem = new BeautyItemUiInfo();
        sharpenItem.value = info.sharpen;
        sharpenItem.nameRes = R.string.beauty_box_sharpen;
        sharpenItem.iconRes = R.drawable.select_bt_skin_sharpen;

        BeautyItemUiInfo eyeItem = new BeautyItemUiInfo();
        eyeItem.value = info.eye;
        eyeItem.nameRes = R.string.bt_skin_05;
        eyeItem.iconRes = R.drawable.select_bt_skin_eye;

        BeautyItemUiInfo toothItem = new BeautyItemUiInfo();
        toothItem.value = info.tooth;
        toothItem.nameRes = R.string.bt_skin_04;
        toothItem.iconRes = R.drawable.select_bt_skin_tooth;

        BeautyItemUiInfo pouchItem = new BeautyItemUiInfo();
        pouchItem.value = info.pouch;
        pouchItem.nameRes = R.string.beauty_micro_pouch;
        pouchItem.iconRes = R.drawable.select_bt_skin_pouch;

        BeautyItemUiInfo nasolabialItem = new BeautyItemUiInfo();
        nasolabialItem.value = info.nasolabial;
        nasolabialItem.nameRes = R.string.beauty_micro_nasolabial;
        nasolabialItem.iconRes = R.drawable.select_bt_skin_nasolabial;

        // The add order fixes item positions: grinding is 0, white 1, ruddy 2, then sharpen, eye,
        // tooth, pouch and nasolabial 3 to 7. After a load, selectedIndex 0 therefore points at
        // grinding.
        list.add(grindingItem);
        list.add(whiteItem);
        list.add(ruddyItem);

        list.add(sharpenItem);
        list.add(eyeItem);
        list.add(toothItem);
        list.add(pouchItem);
        list.add(nasolabialItem);

        // save to pref
        BeautyPrefUtil.putObject(
            recyclerView.getContext(),
            "MY_CFG",
            "MY_VIDEO_EFFECT_SKIN",
            BeautyUtil.buildSkinBeautyInfo(list)
        );

        return list;
      }
    };
    source.map(mapper)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<BeautyItemUiInfo>>() {
          @Override public void accept(List<BeautyItemUiInfo> data) {
            effectAdapter.setItems(data);
            // Each load moves the selection back to the first item. makeItSelected only decides
            // the save flag given to changeListener; notify is always false here.
            selectedIndex = 0;
            selectItem(selectedIndex, false, makeItSelected);
          }
        });
  }
}
