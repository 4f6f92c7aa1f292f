/*
 * Builds and switches the beauty editing panels (filter, skin, style, whole makeup, custom makeup)
 * that share one parent view, one seek bar and one hold-to-compare button. selectTab hides the
 * current panel, creates the requested one on first use by inflating its ViewStub and wiring its
 * list, adapter and click listener, and then shows it. All panels receive the same
 * BeautyController, BeautyListener and BeautyConfigStore, copied by reference when each panel is
 * created. Seek bar events go to whichever panel is current. Touching the clear button sets the
 * selected makeup item's level to zero while held and applies the seek bar level again on release.
 */
package app.beauty.makeup;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyInfo;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyItemInfo;
import com.obnovan.libbeauty.view.adapter.CustomMakeUpAdapter;
import com.obnovan.libbeauty.view.adapter.CustomMakeUpTitleAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.talrenix.perfectface.App;
import com.talrenix.perfectface.R;
import com.talrenix.perfectface.beauty.activity.BeautyActivity;
import com.talrenix.perfectface.ui.TouchStateImageView;
import com.talrenix.perfectface.ui.seekbar.DiscreteSeekBar;

import app.beauty.data.BeautyConstants;
import app.beauty.data.BeautyController;
import app.beauty.data.BeautyGroup;
import app.beauty.data.BeautyScheduler;
import app.beauty.ui.data.BeautyTab;
import app.beauty.listener.BeautyListener;
import app.beauty.panel.BeautyPanelListener;
import app.beauty.panel.makeup.BeautyItemClickListener;
import app.beauty.panel.makeup.BeautyPanel;
import app.beauty.panel.makeup.CustomMakeupClickListener;
import app.beauty.panel.makeup.EffectAdapter;
import app.beauty.panel.makeup.FaceShapeClickListener;
import app.beauty.panel.makeup.FaceShapeViewHelper;
import app.beauty.panel.makeup.FilterAdapter;
import app.beauty.panel.makeup.FilterItemClickListener;
import app.beauty.panel.makeup.FilterListLoader;
import app.beauty.panel.makeup.ListObserver;
import app.beauty.panel.makeup.MakeupAdapter;
import app.beauty.panel.makeup.MakeupItemClickListener;
import app.beauty.panel.makeup.SkinResetClickListener;
import app.beauty.panel.makeup.StyleItemClickListener;
import app.beauty.panel.makeup.StyleResetClickListener;
import app.beauty.panel.makeup.WholeMakeUpViewHelper;
import app.beauty.slider.CustomMakeupPanel;
import app.beauty.slider.FilterPanel;
import app.beauty.slider.MakeupPanel;
import app.beauty.slider.SkinPanel;
import app.beauty.slider.StylePanel;
import app.beauty.menu.MenuManager;
import app.common.utils.log.BeautyLog;
import makeup.cache.SharedBeautyStore;
import makeup.storage.BeautyConfigStore;
import app.beauty.effect.BeautyEffect;
import makeup.filter.BeautyParams;
import makeup.filter.MakeupGroupProvider;
import app.effect.core.common.util.BeautyUtil;
import app.makeup.model.BeautyItem;
import app.support.data.group.GroupUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the BeautyOption handed to every panel, the seek bar's progress listener and the clear
 * button's touch listener, so one instance drives all tabs.
 */
public class BeautyMakeUpPanel implements BeautyOption, DiscreteSeekBar.OnProgressChangeListener,
        TouchStateImageView.OnTouchStateListener {
    /**
     * Makeup state handed to the hair panel when that panel is created; applyLevel replaces it
     * with a fresh load from configStore on every call.
     */
    public WholeMakeUpBeautyInfo makeUpInfo;
    /**
     * Target of every applied effect. It is passed to each panel as its host and is switched on
     * and off by the compare button.
     */
    public BeautyController controller;
    /**
     * Copied into each panel only when that panel is first built, so it must be set before
     * selectTab; later assignments do not reach panels that already exist.
     */
    public BeautyListener beautyListener;
    public ViewGroup parent;
    public RecyclerView colorList;
    /**
     * One seek bar shared by all tabs. Its progress (0 to 100 per applyLevel's division) is read
     * back when the compare button is released.
     */
    public DiscreteSeekBar levelSeekBar;
    /**
     * Panel that receives seek bar events and is shown at the end of selectTab; it stays null
     * until the first tab is selected.
     */
    public BeautyPanelListener currentPanel;
    public TouchStateImageView clearButton;
    /**
     * Each of the panel fields below is null until its tab is first selected and is then reused
     * for the lifetime of this object.
     */
    public FilterPanel filterPanel;
    public SkinPanel skinPanel;
    public StylePanel stylePanel;
    public MakeupPanel hairPanel;
    public CustomMakeupPanel customPanel;
    /**
     * Single store instance shared by every panel and by applyLevel, so settings saved by one
     * panel are seen by the others.
     */
    public BeautyConfigStore configStore = new SharedBeautyStore();
    public MenuManager menuManager;

    /**
     * bindViews must run first because the following lines dereference the three looked-up views;
     * a layout without those ids would make them null and fail here.
     */
    public BeautyMakeUpPanel(ViewGroup root, BeautyController host) {
        this.parent = root;
        this.controller = host;
        bindViews();
        colorList.setVisibility(View.INVISIBLE);
        levelSeekBar.setVisibility(View.INVISIBLE);
        clearButton.setVisibility(View.INVISIBLE);
        levelSeekBar.setOnProgressChangeListener(this);
        clearButton.setOnTouchStateListener(this);
    }

    /**
     * Looks up the shared controls inside parent, which must contain the beauty_temp_clear,
     * seek_bar and color_list views.
     */
    public void bindViews() {
        clearButton = parent.findViewById(R.id.beauty_temp_clear);
        levelSeekBar = parent.findViewById(R.id.seek_bar);
        colorList = parent.findViewById(R.id.color_list);
    }

    /**
     * Call on the main thread since it inflates views and changes visibility. Each tab's panel and
     * ViewStub are built on its first selection only; later selections just show the cached panel
     * through the call at the end.
     */
    public void selectTab(int index) {
        BeautyTab tab = BeautyTab.fromIndex(index);
        // Hides the outgoing panel before the new one is built, so two panels never overlap in the
        // shared parent.
        if (currentPanel != null) {
            currentPanel.setPanelVisible(false);
        }
        // The shared controls are reset on every switch; in this class only clearButton is made
        // visible again, by each handled tab.
        colorList.setVisibility(View.INVISIBLE);
        levelSeekBar.setVisibility(View.INVISIBLE);
        clearButton.setVisibility(View.INVISIBLE);
        // Tabs without a case keep the previous panel, which is shown again below
        switch (tab) {
            case E_TAB_FILTER:
                // First-time construction. A ViewStub can be inflated only once and throws
                // IllegalStateException if asked again, which is why this block must not run twice
                // for the same panel.
                if (filterPanel == null) {
                    filterPanel = new FilterPanel(parent);
                    // Wiring is copied onto the panel first because the builder below reads it
                    // back from the panel rather than from this object.
                    filterPanel.callback = beautyListener;
                    filterPanel.host = controller;
                    filterPanel.option = this;
                    filterPanel.model = configStore;
                    if (filterPanel.control == null) {
                        filterPanel.control = new app.beauty.panel.makeup.FilterPanel();
                        Context context = parent.getContext();
                        ViewStub stub = filterPanel.stub;
                        BeautyController host = filterPanel.host;
                        BeautyOption option = filterPanel.option;
                        BeautyConfigStore repository = filterPanel.model;
                        BeautyListener callback = filterPanel.callback;
                        // Inflation replaces the stub with the filter layout; beauty_list is then
                        // found inside the inflated view, not inside parent.
                        View view = stub.inflate();
                        filterPanel.control.recyclerView = view.findViewById(R.id.beauty_list);
                        // Filter thumbnails are laid out five per row.
                        filterPanel.control.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                        filterPanel.control.adapter = new FilterAdapter(context);
                        filterPanel.control.recyclerView.setAdapter(filterPanel.control.adapter);
                        // The click listener is given the control object, so item taps reach the
                        // same state the loader fills.
                        filterPanel.control.adapter.itemClickListener = new FilterItemClickListener(filterPanel.control);
                        filterPanel.control.controller = host;
                        filterPanel.control.levelListener = filterPanel;
                        filterPanel.control.repository = repository;
                        filterPanel.control.listener = callback;
                        filterPanel.control.callback = option;
                        // The loader is the Observable's source: it runs on
                        // BeautyScheduler.background, and ListObserver then receives the list on
                        // the main thread, where adapter updates are allowed. The list can
                        // therefore arrive after this method has returned.
                        FilterListLoader loader = new FilterListLoader(filterPanel.control);
                        // Load the filter list in the background and deliver it on the main thread
                        Observable.create(loader)
                                .subscribeOn(BeautyScheduler.background)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ListObserver(filterPanel.control, true));
                    }
                    // Shown right away, even before the background load delivers the list.
                    filterPanel.control.setVisible(true);
                }
                // Set in both the new and the cached case, so the final setPanelVisible call shows
                // this panel.
                currentPanel = filterPanel;
                clearButton.setVisibility(View.VISIBLE);
                break;
            case E_TAB_SKIN:
                // Skin panel, built like the filter panel but with a four-column grid and a reset
                // view that clears the skin settings.
                if (skinPanel == null) {
                    skinPanel = new SkinPanel(parent);
                    skinPanel.callback = beautyListener;
                    skinPanel.host = controller;
                    skinPanel.option = this;
                    skinPanel.model = configStore;
                    if (skinPanel.panel == null) {
                        skinPanel.panel = new BeautyPanel();
                        Context context = parent.getContext();
                        ViewStub stub = skinPanel.stub;
                        BeautyController host = skinPanel.host;
                        BeautyConfigStore model = skinPanel.model;
                        BeautyListener callback = skinPanel.callback;
                        // panelContainer holds the inflated layout; both the list and the
                        // beauty_clear reset view are looked up inside it.
                        skinPanel.panel.panelContainer = stub.inflate();
                        skinPanel.panel.recyclerView = skinPanel.panel.panelContainer.findViewById(R.id.beauty_list);
                        skinPanel.panel.rootView = skinPanel.panel.panelContainer.findViewById(R.id.beauty_clear);
                        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                        skinPanel.panel.recyclerView.setLayoutManager(layoutManager);
                        skinPanel.panel.effectAdapter = new EffectAdapter(context);
                        skinPanel.panel.recyclerView.setAdapter(skinPanel.panel.effectAdapter);
                        skinPanel.panel.effectAdapter.itemClickListener = new BeautyItemClickListener(skinPanel.panel);
                        // The reset view found as beauty_clear gets its own listener, separate
                        // from the item clicks on the list.
                        skinPanel.panel.rootView.setOnClickListener(new SkinResetClickListener(skinPanel.panel));
                        // The controller is stored as valueStore, and the SkinPanel wrapper
                        // becomes the change listener that receives the item's level changes.
                        skinPanel.panel.valueStore = host;
                        skinPanel.panel.changeListener = skinPanel;
                        skinPanel.panel.settingsStore = model;
                        skinPanel.panel.callback = callback;
                        // Skin items are loaded synchronously here, after every field they depend
                        // on has been assigned.
                        skinPanel.panel.loadSkinBeauty(false,true);
                    } else {
                        skinPanel.panel.setPanelVisible(true);
                    }
                }
                currentPanel = skinPanel;
                clearButton.setVisibility(View.VISIBLE);
                break;
            case E_TAB_STYLE:
                // Style (face shape) panel: a four-column EffectAdapter grid with a reset view,
                // mirroring the skin setup.
                if (stylePanel == null) {
                    stylePanel = new StylePanel(parent);
                    stylePanel.callback = beautyListener;
                    stylePanel.host = controller;
                    stylePanel.option = this;
                    stylePanel.model = configStore;
                    if (stylePanel.helper == null) {
                        stylePanel.helper = new FaceShapeViewHelper();
                        Context context = parent.getContext();
                        ViewStub stub = stylePanel.stub;
                        BeautyController host = stylePanel.host;
                        BeautyConfigStore config = stylePanel.model;
                        BeautyListener callback = stylePanel.callback;
                        stylePanel.helper.panel = stub.inflate();
                        stylePanel.helper.recyclerView = stylePanel.helper.panel.findViewById(R.id.beauty_list);
                        stylePanel.helper.rootView = stylePanel.helper.panel.findViewById(R.id.beauty_clear);
                        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                        stylePanel.helper.recyclerView.setLayoutManager(layoutManager);
                        stylePanel.helper.adapter = new EffectAdapter(context);
                        stylePanel.helper.recyclerView.setAdapter(stylePanel.helper.adapter);
                        stylePanel.helper.adapter.itemClickListener = new StyleItemClickListener(stylePanel.helper);
                        // The reset listener also receives the context, unlike the skin reset
                        // listener.
                        stylePanel.helper.rootView.setOnClickListener(new StyleResetClickListener(stylePanel.helper, context));
                        stylePanel.helper.settingsManager = host;
                        stylePanel.helper.valueListener = stylePanel;
                        stylePanel.helper.config = config;
                        stylePanel.helper.callback = callback;
                        // Items load after the adapter, listeners and stores are assigned, because
                        // loading can select an item and notify them.
                        stylePanel.helper.loadBeautyItems(context,false,true);
                    } else {
                        stylePanel.helper.setPanelVisible(true);
                    }
                }
                currentPanel = stylePanel;
                clearButton.setVisibility(View.VISIBLE);
                break;
            case E_TAB_HAIR:
                // Whole-makeup panel. It starts from makeUpInfo as it stands at this moment, so a
                // null makeUpInfo leads to a fresh load below.
                if (hairPanel == null) {
                    hairPanel = new MakeupPanel(parent);
                    hairPanel.info = makeUpInfo;
                    hairPanel.callback = beautyListener;
                    hairPanel.host = controller;
                    hairPanel.option = this;
                    hairPanel.model = configStore;
                    if (hairPanel.helper == null) {
                        hairPanel.helper = new WholeMakeUpViewHelper();
                        // The helper works on the snapshot held by the panel; later reassignments
                        // of makeUpInfo by applyLevel do not replace it.
                        hairPanel.helper.data = hairPanel.info;
                        Context context = parent.getContext();
                        ViewStub stub = hairPanel.stub;
                        BeautyController host = hairPanel.host;
                        BeautyOption option = hairPanel.option;
                        BeautyConfigStore model = hairPanel.model;
                        BeautyListener callback = hairPanel.callback;
                        View view = stub.inflate();
                        hairPanel.helper.recyclerView = view.findViewById(R.id.beauty_list);
                        // Makeup looks are laid out five per row.
                        hairPanel.helper.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                        hairPanel.helper.adapter = new MakeupAdapter(context);
                        hairPanel.helper.recyclerView.setAdapter(hairPanel.helper.adapter);
                        hairPanel.helper.adapter.itemClickListener = new FaceShapeClickListener(hairPanel.helper);
                        hairPanel.helper.settingsManager = host;
                        hairPanel.helper.valueListener = hairPanel;
                        hairPanel.helper.config = model;
                        hairPanel.helper.makeUpCallback = callback;
                        // The helper gets two callbacks: the shared BeautyListener as
                        // makeUpCallback and this object as its BeautyOption.
                        hairPanel.helper.callback = option;
                        List groups = MakeupGroupProvider.getAll();
                        // Data is loaded from configStore only when none was passed in, using the
                        // list's context and the same groups shown in the adapter.
                        if (hairPanel.helper.data == null) {
                            hairPanel.helper.data = BeautyUtil.loadMakeUpInfo(hairPanel.helper.recyclerView.getContext(), groups, hairPanel.helper.config);
                        }
                        // The adapter shows the full group list from MakeupGroupProvider.getAll,
                        // in the same order as the data's indices.
                        hairPanel.helper.adapter.setItems(groups);
                        // Restores the previously saved selection. selectedIndex must be a valid
                        // position in the group list set just above.
                        hairPanel.helper.selectItem(hairPanel.helper.data.selectedIndex, false, true);
                        BeautyLog.log("jdoe", "VideoEffectBeautyWholeMakeUpViewHelp->initData");
                    }
                    // Called on every first build, whether or not the helper already existed.
                    hairPanel.helper.setPanelVisible(true);
                }
                currentPanel = hairPanel;
                clearButton.setVisibility(View.VISIBLE);
                break;
            case E_TAB_CUSTOM:
                // Custom makeup panel: one row of category titles and one row of items for the
                // chosen category.
                if (customPanel == null) {
                    customPanel = new CustomMakeupPanel(parent);
                    customPanel.callback = beautyListener;
                    BeautyController host = controller;
                    BeautyConfigStore store = configStore;
                    customPanel.host = host;
                    customPanel.option = this;
                    customPanel.model = store;
                    if (customPanel.control == null) {
                        customPanel.control = new app.beauty.panel.makeup.CustomMakeupPanel();
                        // The context comes from the panel's own root view rather than from parent
                        // as in the other tabs.
                        Context context = customPanel.root.getContext();
                        ViewStub stub = customPanel.stub;
                        BeautyController host2 = customPanel.host;
                        BeautyConfigStore model = customPanel.model;
                        BeautyListener callback = customPanel.callback;
                        // The categories are built in a fixed order (lipstick, blusher, eyebrow,
                        // eye shadow, eyeliner, eyelash, pupil), and that order is the index space
                        // used by selectedIndex and by the title row.
                        ArrayList<BeautyGroup> groups = new ArrayList<>();
                        BeautyGroup lipstickGroup = new BeautyGroup();
                        ArrayList<BeautyItem> lipsticks = new ArrayList<>();
                        // 16 lipstick entries; numbers 04 to 09 are not listed, so the list jumps
                        // from 03 to 10.
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_01.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_02.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_03.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_10.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_11.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_12.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_13.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_14.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_15.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_16.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_17.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_18.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_19.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_20.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_21.toItem(1));
                        lipsticks.add(MakeupGroupProvider.MAKEUP_LIPSTICK_22.toItem(1));
                        lipstickGroup.items = lipsticks;
                        // Each GroupUtil.addGroup call takes the list and the group just filled,
                        // and returns the group object that the next category's items are assigned
                        // to.
                        BeautyGroup blusherGroup = GroupUtil.addGroup(groups, lipstickGroup);
                        ArrayList<BeautyItem> blushers = new ArrayList<>();
                        // 24 blusher entries, 01 through 24.
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_01.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_02.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_03.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_04.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_05.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_06.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_07.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_08.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_09.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_10.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_11.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_12.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_13.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_14.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_15.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_16.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_17.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_18.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_19.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_20.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_21.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_22.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_23.toItem(1));
                        blushers.add(MakeupGroupProvider.MAKEUP_BLUSHER_24.toItem(1));
                        blusherGroup.items = blushers;
                        BeautyGroup eyebrowGroup = GroupUtil.addGroup(groups, blusherGroup);
                        ArrayList<BeautyItem> eyebrows = new ArrayList<>();
                        // 19 eyebrow entries, 01 through 19.
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_01.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_02.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_03.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_04.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_05.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_06.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_07.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_08.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_09.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_10.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_11.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_12.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_13.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_14.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_15.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_16.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_17.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_18.toItem(1));
                        eyebrows.add(MakeupGroupProvider.MAKEUP_EYEBROW_19.toItem(1));
                        eyebrowGroup.items = eyebrows;
                        BeautyGroup eyeShadowGroup = GroupUtil.addGroup(groups, eyebrowGroup);
                        ArrayList<BeautyItem> eyeShadows = new ArrayList<>();
                        // 22 eye shadow entries, 01 through 22.
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_01.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_02.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_03.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_04.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_05.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_06.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_07.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_08.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_09.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_10.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_11.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_12.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_13.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_14.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_15.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_16.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_17.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_18.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_19.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_20.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_21.toItem(1));
                        eyeShadows.add(MakeupGroupProvider.MAKEUP_EYE_SHADOW_22.toItem(1));
                        eyeShadowGroup.items = eyeShadows;
                        BeautyGroup eyelinerGroup = GroupUtil.addGroup(groups, eyeShadowGroup);
                        ArrayList<BeautyItem> eyeliners = new ArrayList<>();
                        // Eight eyeliner entries.
                        eyeliners.add(MakeupGroupProvider.MAKEUP_EYELINER_01.toItem(1));
                        eyeliners.add(MakeupGroupProvider.MAKEUP_EYELINER_02.toItem(1));
                        eyeliners.add(MakeupGroupProvider.MAKEUP_EYELINER_03.toItem(1));
                        eyeliners.add(MakeupGroupProvider.MAKEUP_EYELINER_04.toItem(1));
                        eyeliners.add(MakeupGroupProvider.MAKEUP_EYELINER_05.toItem(1));
                        eyeliners.add(MakeupGroupProvider.MAKEUP_EYELINER_06.toItem(1));
                        eyeliners.add(MakeupGroupProvider.MAKEUP_EYELINER_07.toItem(1));
                        eyeliners.add(MakeupGroupProvider.MAKEUP_EYELINER_08.toItem(1));
                        eyelinerGroup.items = eyeliners;
                        BeautyGroup eyelashGroup = GroupUtil.addGroup(groups, eyelinerGroup);
                        ArrayList<BeautyItem> eyelashes = new ArrayList<>();
                        // Eight eyelash entries.
                        eyelashes.add(MakeupGroupProvider.MAKEUP_EYELASH_01.toItem(1));
                        eyelashes.add(MakeupGroupProvider.MAKEUP_EYELASH_02.toItem(1));
                        eyelashes.add(MakeupGroupProvider.MAKEUP_EYELASH_03.toItem(1));
                        eyelashes.add(MakeupGroupProvider.MAKEUP_EYELASH_04.toItem(1));
                        eyelashes.add(MakeupGroupProvider.MAKEUP_EYELASH_05.toItem(1));
                        eyelashes.add(MakeupGroupProvider.MAKEUP_EYELASH_06.toItem(1));
                        eyelashes.add(MakeupGroupProvider.MAKEUP_EYELASH_07.toItem(1));
                        eyelashes.add(MakeupGroupProvider.MAKEUP_EYELASH_08.toItem(1));
                        eyelashGroup.items = eyelashes;
                        BeautyGroup eyePupilGroup = GroupUtil.addGroup(groups, eyelashGroup);
                        ArrayList<BeautyItem> eyePupils = new ArrayList<>();
                        // Nine pupil entries.
                        eyePupils.add(MakeupGroupProvider.MAKEUP_EYEPUPIL_01.toItem(1));
                        eyePupils.add(MakeupGroupProvider.MAKEUP_EYEPUPIL_02.toItem(1));
                        eyePupils.add(MakeupGroupProvider.MAKEUP_EYEPUPIL_03.toItem(1));
                        eyePupils.add(MakeupGroupProvider.MAKEUP_EYEPUPIL_04.toItem(1));
                        eyePupils.add(MakeupGroupProvider.MAKEUP_EYEPUPIL_05.toItem(1));
                        eyePupils.add(MakeupGroupProvider.MAKEUP_EYEPUPIL_06.toItem(1));
                        eyePupils.add(MakeupGroupProvider.MAKEUP_EYEPUPIL_07.toItem(1));
                        eyePupils.add(MakeupGroupProvider.MAKEUP_EYEPUPIL_08.toItem(1));
                        eyePupils.add(MakeupGroupProvider.MAKEUP_EYEPUPIL_09.toItem(1));
                        eyePupilGroup.items = eyePupils;
                        // The last group has no following addGroup call, so it is appended
                        // directly.
                        groups.add(eyePupilGroup);
                        customPanel.control.groups = groups;
                        // Inflated only after groups is stored, because setList below reads from
                        // customPanel.control.groups.
                        View view = stub.inflate();
                            customPanel.control.container = view.findViewById(R.id.ll_custom_body);
                            customPanel.control.titleRecycler = view.findViewById(R.id.rv_makeup_title);
                            // Titles scroll horizontally in a single row.
                            customPanel.control.titleRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                            // One title entry per makeup category; the first one starts selected
                            ArrayList<BeautyParams> params = new ArrayList<>();
                            // Builds one title per entry of iconResIds. iconIndexes must be at
                            // least as long, or the read below throws
                            // ArrayIndexOutOfBoundsException.
                            int iconIndex = 0;
                            while (true) {
                                if (iconIndex >= BeautyConstants.iconResIds.length) {
                                    break;
                                }
                                BeautyParams param = new BeautyParams();
                                // The icon resource id is stored in tone and the matching entry of
                                // iconIndexes in smooth. For iconIndex 0 the first entry of each
                                // array is used, and only that title starts enabled.
                                param.tone = BeautyConstants.iconResIds[iconIndex];
                                param.smooth = BeautyConstants.iconIndexes[iconIndex];
                                if (iconIndex == 0) {
                                    param.enabled = true;
                                }
                                params.add(param);
                                iconIndex++;
                            }
                            // The title adapter takes the prepared list and its row layout. Taps
                            // go to MakeupItemClickListener, which is handed the control holding
                            // the groups.
                            customPanel.control.titleAdapter = new CustomMakeUpTitleAdapter(R.layout.item_beauty_custom_makeup_title, params);
                            customPanel.control.titleRecycler.setAdapter(customPanel.control.titleAdapter);
                            customPanel.control.titleAdapter.setOnItemClickListener(new MakeupItemClickListener(customPanel.control));
                            customPanel.control.itemRecycler = view.findViewById(R.id.custom_list);
                            // Items also scroll horizontally, below the titles.
                            customPanel.control.itemRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                            customPanel.control.adapter = new CustomMakeUpAdapter(R.layout.item_beauty_custom_makeup);
                            customPanel.control.itemRecycler.setAdapter(customPanel.control.adapter);
                            // selectedIndex must lie within 0 to 6, the seven groups built above. Any
                            // other value makes get() throw IndexOutOfBoundsException.
                            customPanel.control.adapter.setList(customPanel.control.groups.get(customPanel.control.selectedIndex).items);
                            // Item taps are handled by CustomMakeupClickListener using the same
                            // control object.
                            customPanel.control.adapter.setOnItemClickListener(new CustomMakeupClickListener(customPanel.control));
                            customPanel.control.controller = host2;
                            customPanel.control.levelListener = customPanel;
                            customPanel.control.repository = model;
                            customPanel.control.listener = callback;
                            // Saved makeup state is loaded with the application context only when
                            // the control has none yet.
                            List items2 = MakeupGroupProvider.getAll();
                            if (customPanel.control.info == null) {
                                customPanel.control.info = BeautyUtil.loadMakeUpInfo(App.getApp(), items2, customPanel.control.repository);
                            }
                            // Restores the saved selection after the listeners and stores are in
                            // place, because selecting an item may notify them.
                            customPanel.control.selectItem(customPanel.control.info.selectedIndex, false, true);
                        } else {
                            // Reached only if the CustomMakeupPanel constructor already created
                            // the control.
                            customPanel.control.setVisible(true);
                        }
                }
                // currentPanel is assigned in every handled case, so the seek bar starts driving
                // this panel at once.
                currentPanel = customPanel;
                clearButton.setVisibility(View.VISIBLE);
                break;
        }
        // Shows the selected panel, or the previous one again for an unhandled tab; it does
        // nothing if no panel was ever selected.
        if (this.currentPanel != null) {
            this.currentPanel.setPanelVisible(true);
        }
    }

    /**
     * Reloads the saved makeup state, sets the selected item's level from the seek bar (apply
     * true) or to zero (apply false), and pushes it to the controller. The apply argument must not
     * be null, because it is unboxed.
     */
    public void applyLevel(Boolean apply) {
        List items = MakeupGroupProvider.getAll();
        // A fresh load on every call means the level written below goes to a new object, not to
        // the one the hair panel holds.
        makeUpInfo = BeautyUtil.loadMakeUpInfo(App.getApp(), items, configStore);
        // selectedIndex must be a valid position in items, or get() throws
        // IndexOutOfBoundsException.
        WholeMakeUpBeautyItemInfo itemInfo = makeUpInfo.items.get(makeUpInfo.selectedIndex);
        boolean build = apply.booleanValue();
        if (build) {
            // The cast turns the progress into a float before dividing, so a progress of 60 gives
            // 0.6 rather than the 0 that integer division would give.
            itemInfo.level = (float) levelSeekBar.getProgress() / 100;
        } else {
            itemInfo.level = 0;
        }
        Log.e("level____seekBar", "BLV");
        Log.e("level____seekBar", "" + levelSeekBar.getProgress());
        Log.e("level____", "" + itemInfo.level);

        // Index 0 is never sent to the controller, so with it selected the compare button changes
        // nothing on screen.
        if (makeUpInfo.selectedIndex != 0) {
            controller.applyMakeupItem(itemInfo, makeUpInfo.selectedIndex, true);
        }
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        if (currentPanel != null) {
            currentPanel.onProgressChanged(seekBar, value, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        if (currentPanel != null) {
            currentPanel.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        if (currentPanel != null) {
            currentPanel.onStopTrackingTouch(seekBar);
        }
    }

    // While pressed the makeup level is dropped to zero for comparison; releasing restores it.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_MOVE is treated like ACTION_DOWN, so applyLevel(false) and the controller call
        // run again on every move event while the finger is down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The dimmed alpha shows that the button is held.
                v.setAlpha(0.7f);
                // The controller is switched off before the zero level is applied.
                controller.setEnabled(false);
                applyLevel(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL restores the level as well, so a gesture taken over by a parent
                // view does not leave the makeup at zero.
                v.setAlpha(1f);
                // First activity in the stack that is still alive
                Activity activity = null;
                // Scans ActivityUtils.getActivityList in order and takes the first activity still
                // alive; activity stays null when none is alive.
                for (Activity act : ActivityUtils.getActivityList()) {
                    if (ActivityUtils.isActivityAlive(act)) {
                        activity = act;
                        break;
                    }
                }
                // A null activity fails instanceof, so it falls through to the else branch.
                if (activity instanceof BeautyActivity) {
                    controller.setEnabled(true);
                    applyLevel(true);
                    break;
                } else {
                    // Outside BeautyActivity, the controller and the level are restored only when
                    // BeautyEffect.initialized is true; otherwise the level stays at zero and the
                    // controller stays off.
                    controller.setEnabled(BeautyEffect.initialized);
                    applyLevel(BeautyEffect.initialized);
                    break;
                }
        }
        // Returning true consumes every event, including unhandled actions, so the button keeps
        // receiving the rest of the gesture.
        return true;
    }
}
