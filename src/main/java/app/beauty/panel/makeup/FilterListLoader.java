/*
 * Works as an Observable source. It builds FilterItem entries for the first 56 BeautyFilter
 * values, loads the stored FilterBeautyInfo and rebuilds it when needed, then stores it on the
 * panel before emitting the item list. Subscribers can therefore read panel.info as soon as the
 * list arrives.
 */
package app.beauty.panel.makeup;

import android.content.Context;

import makeup.storage.BeautyConfigStore;
import makeup.filter.BeautyFilter;
import makeup.util.BeautyPrefUtil;
import app.effect.core.common.util.BeautyUtil;
import app.render.filter.FilterItem;
import com.zenvivel.virtual.my.bean.FilterBeautyInfo;
import com.zenvivel.virtual.my.bean.FilterBeautyItemInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class FilterListLoader implements ObservableOnSubscribe<List<FilterItem>> {
  public final FilterPanel panel;

  public FilterListLoader(FilterPanel panel) {
    this.panel = panel;
  }

  @Override public void subscribe(ObservableEmitter<List<FilterItem>> e) {
    BeautyFilter[] filterEnums = BeautyFilter.values();
    final List<FilterItem> items = new ArrayList<>(56);
    // Expects BeautyFilter to declare at least 56 values; only the first 56 are listed.
    for (int i = 0; i < 56; ++i) {
      BeautyFilter filter = filterEnums[i];
      items.add(new FilterItem(filter.key, filter.iconRes, filter.nameRes));
    }

    BeautyConfigStore repository = panel.repository;
    Context context = panel.recyclerView.getContext();
    FilterBeautyInfo info = (FilterBeautyInfo) BeautyPrefUtil.getObject(context, "MY_CFG", "MY_VIDEO_EFFECT_FILTER",
        FilterBeautyInfo.class);
    if (info == null) {
      info = new FilterBeautyInfo();
    }
    // A missing, empty or out-of-range saved record is rebuilt. With 56 items, a saved
    // selectedIndex of 56 or more triggers this, giving every filter level 0.5 and selecting index
    // 17.
    if (BeautyUtil.isEmpty(info.items) || info.selectedIndex >= items.size()) {
      List<FilterBeautyItemInfo> infos = new ArrayList<>();
      int size = items.size();
      for (int i = 0; i < size; i++) {
        FilterBeautyItemInfo itemInfo = new FilterBeautyItemInfo();
        itemInfo.filter = items.get(i).key;
        itemInfo.level = 0.5F;
        infos.add(itemInfo);
      }
      info.items = infos;
      info.selectedIndex = 17;
      // Saved through the panel's repository, while the read above goes through BeautyPrefUtil
      // directly.
      repository.saveFilterBeauty(context, info);
    }
    panel.info = info;

    e.onNext(items);
  }
}
