/*
 * Reads the saved skin and shape settings and writes the filter and whole-makeup choices, each
 * call given the Context to work through.
 */
package makeup.storage;

import android.content.Context;

import com.zenvivel.virtual.my.bean.FilterBeautyInfo;
import com.zenvivel.virtual.my.bean.SkinBeautyInfo;
import com.zenvivel.virtual.my.bean.StyleBeautyInfo;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyInfo;

/**
 * The beauty panel's saved settings.
 */
public interface BeautyConfigStore {
    SkinBeautyInfo getSkinBeauty(Context context);

    StyleBeautyInfo getStyleBeauty(Context context);

    void saveFilterBeauty(Context context, FilterBeautyInfo beautyInfo);

    void saveWholeMakeUpBeauty(Context context, WholeMakeUpBeautyInfo beautyInfo);
}
