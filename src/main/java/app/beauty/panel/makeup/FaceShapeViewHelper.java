/*
 * Drives the face-shape adjustment list. It loads per-feature values from stored or default config
 * into adapter items, tracks the selected item, and pushes slider changes into the renderer.
 * loadBeautyItems fills the adapter on the main thread. It must finish before selectItem or
 * applyItemValue run, because both index into adapter.items with selectedIndex. selectItem reports
 * the slider range to valueListener. applyItemValue then writes the chosen level back into the
 * item, rebuilds a StyleBeautyInfo from all items, copies it into static BeautyEngine fields and
 * optionally persists it on BeautyScheduler.background.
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
import app.effect.core.common.util.BeautyUtil;
import makeup.storage.BeautyConfigStore;
import makeup.util.BeautyPrefUtil;
import com.zenvivel.virtual.R;
import com.zenvivel.virtual.my.bean.BeautyItemUiInfo;
import com.zenvivel.virtual.my.bean.StyleBeautyInfo;
import com.talrenix.perfectface.virtual.delegate.LineMYFloatView;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 美型
 */
public class FaceShapeViewHelper {


    public View rootView;
    /**
     * Shown or hidden by setPanelVisible; GONE removes it from layout rather than only making it
     * invisible.
     */
    public View panel;
    /**
     * Used here only as the Context source for the preference write in applyItemValue.
     */
    public RecyclerView recyclerView;
    public LevelChangeListener valueListener;
    /**
     * Index into adapter.items of the current item. It stays -1 until loadBeautyItems delivers its
     * list, and setPanelVisible checks it so nothing is selected before then.
     */
    public int selectedIndex = -1;
    public EffectAdapter adapter;
    public BeautyConfigStore config;
    /**
     * Supplies the renderer through host.renderer, whose paramsChanged flag applyItemValue raises.
     */
    public BeautyController settingsManager;
    public BeautyListener callback;


    /**
     * 选择后执行的逻辑
     */
    public void selectItem(int index, boolean apply, boolean user) {
        // Both selectedIndex and the adapter's highlighted position are updated, so later
        // applyItemValue calls target the same item the list shows.
        selectedIndex = index;
        adapter.selectedPosition = index;
        adapter.notifyDataSetChanged();
        //init value
        //初始化值
        BeautyItemUiInfo data = (BeautyItemUiInfo) adapter.items.get(selectedIndex);
        // Items are identified by their title string resource, so the checks below depend on the
        // nameRes values assigned in loadBeautyItems.
        int type = data.nameRes;
        int defValue;
        // Going by the nameRes assignments in loadBeautyItems, these are chin, forehead, long
        // nose, narrowRz, eye angle, mouth and eye distance. They get a range centred on zero
        // instead of one starting at zero.
        if (type == R.string.bt_shape_07 || type == R.string.bt_shape_08 || type == R.string.bt_shape_14 || type == R.string.bt_shape_15 || type == R.string.bt_shape_13 || type == R.string.bt_shape_10 || type == R.string.bt_shape_12) {
            defValue = -50;
        } else {
            defValue = 0;
        }
        //最小值取默认值，最大值为默认值加100
        valueListener.onLevelChanged(BeautyUtil.levelToProgress(data.value), user, defValue, defValue + 100);
        if (apply && callback != null) {
            EffectType effectType = EffectType.style_thin_face;
            int currentMode = LineMYFloatView.currentMode;
        }
    }

    public void setPanelVisible(boolean visible) {
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // Reselects with apply false, so showing the panel only refreshes the highlight and
            // slider. The call is skipped while no list has loaded.
            if (selectedIndex != -1) {
                selectItem(selectedIndex, false, true);
            }
        }
    }

    /**
     * Takes slider progress and stores it as a level in the selected item. It then pushes every
     * shape parameter into the renderer, not only the changed one, so the engine matches the whole
     * list. selectedIndex must be valid; at -1 the get call throws.
     */
    public void applyItemValue(int value, boolean save) {
        List<BeautyItemUiInfo> items = adapter.items;
        BeautyItemUiInfo item = items.get(selectedIndex);
        item.value = BeautyUtil.progressToLevel(value);
        // Rebuilds the full parameter set from all items, so every engine field below is derived
        // from the whole list.
        StyleBeautyInfo beauty = BeautyUtil.toStyleBeautyInfo(items);
        BeautyEngine engine = settingsManager.host.renderer;
        // The targets are static fields shared by every BeautyEngine, while paramsChanged is set
        // on the single instance taken from settingsManager. Each assignment is followed by
        // raising that flag.
        BeautyEngine.faceMini = beauty.faceMini;
        engine.paramsChanged = true;
        BeautyEngine.vFace = beauty.vFace;
        engine.paramsChanged = true;
        // Narrow face and small face are halved on the way to the engine, so a value of 40 reaches
        // the renderer as 20. The other fields pass through unchanged.
        BeautyEngine.narrowFace = beauty.narrowFace / 2.0F;
        engine.paramsChanged = true;
        BeautyEngine.smallFace = beauty.smallFace / 2.0F;
        engine.paramsChanged = true;
        BeautyEngine.bigEye = beauty.bigEye;
        engine.paramsChanged = true;
        BeautyEngine.canthus = beauty.canthus;
        engine.paramsChanged = true;
        BeautyEngine.eyeDistance = beauty.eyeDistance;
        engine.paramsChanged = true;
        BeautyEngine.eyeAngle = beauty.eyeAngle;
        engine.paramsChanged = true;
        BeautyEngine.nose = beauty.nose;
        engine.paramsChanged = true;
        BeautyEngine.longNose = beauty.longNose;
        engine.paramsChanged = true;
        BeautyEngine.smileEye = beauty.smileEye;
        engine.paramsChanged = true;
        BeautyEngine.mouth = beauty.mouth;
        engine.paramsChanged = true;
        BeautyEngine.narrowRz = beauty.narrowRz;
        engine.paramsChanged = true;
        BeautyEngine.chin = beauty.chin;
        engine.paramsChanged = true;
        BeautyEngine.forehead = beauty.forehead;
        engine.paramsChanged = true;
        BeautyEngine.cheekbones = beauty.cheekbones;
        engine.paramsChanged = true;
        BeautyEngine.jawbone = beauty.jawbone;
        engine.paramsChanged = true;
        // The write runs on BeautyScheduler.background to keep it off the caller's thread. The
        // renderer has already been updated above, whether or not save is set.
        if (save) {
            Observable.just(beauty).subscribeOn(BeautyScheduler.background).subscribe(new Observer<StyleBeautyInfo>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(StyleBeautyInfo styleBeautyInfo) {
                    // Written under the same file and key that loadBeautyItems writes after
                    // building its list.
                    BeautyPrefUtil.putObject(recyclerView.getContext(), "MY_CFG", "MY_VIDEO_EFFECT_STYLE", styleBeautyInfo);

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


    /**
     * Builds the seventeen shape items off the main thread and writes them back. It then replaces
     * the adapter items on the main thread and selects the first one.
     */
    public final void loadBeautyItems(Context context, boolean reset, boolean user) {
        // reset travels through the stream so the map runs on BeautyScheduler.background. The
        // captured context is used on that thread for both the config read and the write.
        Observable.just(reset).subscribeOn(BeautyScheduler.background).map(new Function<Boolean, List<BeautyItemUiInfo>>() {
            @Override
            public List<BeautyItemUiInfo> apply(Boolean reset) throws Exception {
                StyleBeautyInfo beauty;
                // With reset, the values come from a freshly constructed StyleBeautyInfo and
                // stored settings are ignored. The write at the end then overwrites storage with
                // those values.
                if (reset) {
                    beauty = new StyleBeautyInfo();
                } else {
                    beauty = config.getStyleBeauty(context);
                }
                List<BeautyItemUiInfo> data = new ArrayList<>();
                // Each item pairs one StyleBeautyInfo field with a title and icon resource. The
                // title resource is what selectItem later uses to pick the slider range.
                BeautyItemUiInfo small_face = new BeautyItemUiInfo();
                small_face.value = beauty.faceMini;
                small_face.nameRes = R.string.bt_shape_02;
                small_face.iconRes = R.drawable.select_bt_shape_face_mini;

                BeautyItemUiInfo v_face = new BeautyItemUiInfo();
                v_face.value = beauty.vFace;
                v_face.nameRes = R.string.bt_shape_03;
                v_face.iconRes = R.drawable.select_bt_shape_vface;

                BeautyItemUiInfo narrow_face = new BeautyItemUiInfo();
                narrow_face.value = beauty.narrowFace;
                narrow_face.nameRes = R.string.bt_shape_04;
                narrow_face.iconRes = R.drawable.select_bt_shape_narrowface;

                BeautyItemUiInfo mini_face = new BeautyItemUiInfo();
                mini_face.value = beauty.smallFace;
                mini_face.nameRes = R.string.bt_shape_05;
                mini_face.iconRes = R.drawable.select_bt_shape_smallface;

                BeautyItemUiInfo big_eye = new BeautyItemUiInfo();
                big_eye.value = beauty.bigEye;
                big_eye.nameRes = R.string.bt_shape_06;
                big_eye.iconRes = R.drawable.select_bt_shape_eye;

                BeautyItemUiInfo eye_canthus = new BeautyItemUiInfo();
                eye_canthus.value = beauty.canthus;
                eye_canthus.nameRes = R.string.beauty_micro_canthus;
                eye_canthus.iconRes = R.drawable.select_bt_shape_canthus;

                BeautyItemUiInfo eye_distance = new BeautyItemUiInfo();
                eye_distance.value = beauty.eyeDistance;
                eye_distance.nameRes = R.string.bt_shape_12;
                eye_distance.iconRes = R.drawable.select_bt_shape_eyedistance;

                BeautyItemUiInfo eye_angle = new BeautyItemUiInfo();
                eye_angle.value = beauty.eyeAngle;
                eye_angle.nameRes = R.string.bt_shape_13;
                eye_angle.iconRes = R.drawable.select_bt_shape_eyeangle;

                BeautyItemUiInfo min_nose = new BeautyItemUiInfo();
                min_nose.value = beauty.nose;
                min_nose.nameRes = R.string.bt_shape_09;
                min_nose.iconRes = R.drawable.select_bt_shape_nose;

                BeautyItemUiInfo long_nose = new BeautyItemUiInfo();
                long_nose.value = beauty.longNose;
                long_nose.nameRes = R.string.bt_shape_14;
                long_nose.iconRes = R.drawable.select_bt_shape_longnose;

                BeautyItemUiInfo mouse = new BeautyItemUiInfo();
                mouse.value = beauty.mouth;
                mouse.nameRes = R.string.bt_shape_10;
                mouse.iconRes = R.drawable.select_bt_shape_mouth;

                BeautyItemUiInfo smile_eye = new BeautyItemUiInfo();
                smile_eye.value = beauty.smileEye;
                smile_eye.nameRes = R.string.bt_shape_16;
                smile_eye.iconRes = R.drawable.select_bt_shape_smileeye;

                BeautyItemUiInfo cheek = new BeautyItemUiInfo();
                cheek.value = beauty.narrowRz;
                cheek.nameRes = R.string.bt_shape_15;
                cheek.iconRes = R.drawable.select_bt_shape_narrowrz;

                BeautyItemUiInfo chiek = new BeautyItemUiInfo();
                chiek.value = beauty.chin;
                chiek.nameRes = R.string.bt_shape_07;
                chiek.iconRes = R.drawable.select_bt_shape_chin;

                BeautyItemUiInfo head = new BeautyItemUiInfo();
                head.value = beauty.forehead;
                head.nameRes = R.string.bt_shape_08;
                head.iconRes = R.drawable.select_bt_shape_forehead;
                BeautyItemUiInfo check = new BeautyItemUiInfo();
                check.value = beauty.cheekbones;
                check.nameRes = R.string.beauty_box_cheekbones;
                check.iconRes = R.drawable.select_bt_shape_cheekbones;
                BeautyItemUiInfo chiek_bone = new BeautyItemUiInfo();
                chiek_bone.value = beauty.jawbone;
                chiek_bone.nameRes = R.string.beauty_box_lower_jaw;
                chiek_bone.iconRes = R.drawable.select_bt_shape_jawbone;

                // The list order differs from the creation order. Cheekbones and jawbone follow
                // the four face items at positions 4 and 5, and chin and forehead come last at 15
                // and 16. Position 0, small face backed by faceMini, is the item the main-thread
                // step selects.
                data.add(small_face);
                data.add(v_face);
                data.add(narrow_face);
                data.add(mini_face);
                data.add(check);
                data.add(chiek_bone);
                data.add(big_eye);
                data.add(eye_canthus);
                data.add(eye_distance);
                data.add(eye_angle);
                data.add(min_nose);
                data.add(long_nose);
                data.add(mouse);
                data.add(smile_eye);
                data.add(cheek);
                data.add(chiek);
                data.add(head);
                // Converts the list back into a StyleBeautyInfo before saving, using the same
                // conversion applyItemValue uses.
                beauty = BeautyUtil.toStyleBeautyInfo(data);
                BeautyPrefUtil.putObject(context, "MY_CFG", "MY_VIDEO_EFFECT_STYLE", beauty);
                return data;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<BeautyItemUiInfo>>() {
            @Override
            public void accept(List<BeautyItemUiInfo> data) throws Exception {
                // Runs on the main thread through observeOn, where adapter updates must happen.
                // selectItem then gets apply false and the caller's user flag, so loading only
                // refreshes highlight and slider.
                adapter.setItems(data);
                selectedIndex = 0;
                selectItem(0, false, user);
            }
        });
    }
}
